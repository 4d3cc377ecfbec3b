package c.g.a;

import com.stripe.android.model.Token;

/**
 * Stripe's TokenCallback: onSuccess gets the card's token, onError what went wrong.
 */
public interface c_2 {

    public void onSuccess(Token response);

    public void onError(Exception exception);

}
