// Stand-in for Stripe Android 4.1.6 (com.stripe.android), a billing service: a plain stand-in with only the members this app calls.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * The card-token client. Billing is not done here: every token request is declined through
 * onError. Only test code may set answerPaidForTests, to get a token instead.
 */
public class Stripe {

    /** Set by tests alone: token requests then succeed. Nothing in the app sets it. */
    public static volatile boolean answerPaidForTests = false;

    private static int tokenCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context) {
    }

    /** Answers on the main thread: declined, or a token when a test has set answerPaidForTests. */
    public void createToken(final Card card, final String publishableKey, final TokenCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (answerPaidForTests) {
                    callback.onSuccess(new Token("tok_test_" + (++tokenCount)));
                } else {
                    callback.onError(new Exception("Your card was declined (Stripe " + c.g.a.a_2.VERSION_NAME
                            + " stand-in: no payments are made)."));
                }
            }
        });
    }
}
