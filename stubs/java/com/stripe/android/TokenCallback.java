// Stand-in for Stripe Android 4.1.6 (com.stripe.android), a billing service: a plain stand-in with only the members this app calls.
package com.stripe.android;

/**
 * The answer of createToken: onSuccess(Token) or onError(Exception). Its members are declared by
 * the tree's copy of Stripe's TokenCallback, c.g.a.c_2.
 */
public interface TokenCallback extends c.g.a.c_2 {
}
