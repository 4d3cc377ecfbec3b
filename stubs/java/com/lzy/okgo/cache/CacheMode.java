// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.cache;

/** How a request may use a cache. This stand-in keeps no cache: every mode sends the request. */
public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
