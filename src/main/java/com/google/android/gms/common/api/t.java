/*
 * Declares an abstract type whose subclasses each take an int through one abstract method,
 * alongside static fields that all instances share.
 */
package com.google.android.gms.common.api;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class t {
    // Weakly keyed map of instances.
    private static final Map<Object, t> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakHashMap();
    private static final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Object();

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value);
}
