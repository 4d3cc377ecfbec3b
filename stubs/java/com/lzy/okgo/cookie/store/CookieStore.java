// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where CookieJarImpl keeps cookies, by the host of the url. */
public interface CookieStore {

    void saveCookie(HttpUrl url, Cookie cookie);

    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /** The host's cookies that have not expired. */
    List<Cookie> loadValidCookies(HttpUrl url);

    List<Cookie> getCookies(HttpUrl url);

    List<Cookie> getAllCookies();

    boolean removeCookie(HttpUrl url, Cookie cookie);

    boolean removeCookies(HttpUrl url);

    boolean removeAllCookies();
}
