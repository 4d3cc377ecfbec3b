// Stand-in for Stripe Android 4.1.6 (com.stripe.android), a billing service: a plain stand-in with only the members this app calls.
package com.stripe.android.model;

/** A card token. */
public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
