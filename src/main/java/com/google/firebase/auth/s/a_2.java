/*
 * Declares an empty final class whose private constructor stops outside code from creating
 * instances.
 */
package com.google.firebase.auth.s;

public final class a_2 {
    private a_2() {
    }
}
