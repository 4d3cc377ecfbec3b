/*
 * Empty holder with no members; its private constructor prevents any instance.
 */
package com.google.android.gms.tagmanager.h;

public final class a_2 {
    private a_2() {}
}
