// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.model;

/** How far an upload has got. */
public class Progress {

    /** Bytes sent so far. */
    public long currentSize;
    /** Bytes to send in all, or -1 when unknown. */
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1. */
    public float fraction;
    /** Bytes per second since the start. */
    public long speed;
}
