/*
 * Lets a result free what it holds; ResultCallbacks calls release on failed results that implement
 * this interface.
 */
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
