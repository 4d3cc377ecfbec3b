// Stand-in for Stripe Android 4.1.6 (com.stripe.android), a billing service: a plain stand-in with only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

/** Three fields in a row: card number, expiry (MM/YY) and CVC. */
public class CardInputWidget extends LinearLayout {

    private final EditText numberEditText;
    private final EditText expiryEditText;
    private final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numberEditText = addField(context, "1234 1234 1234 1234", 3f);
        expiryEditText = addField(context, "MM/YY", 1.2f);
        cvcEditText = addField(context, "CVC", 1f);
    }

    private EditText addField(Context context, String hint, float weight) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if ("MM/YY".equals(hint)) {
            editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        }
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    /** The card entered, or null while the number or the expiry cannot be read. */
    public Card getCard() {
        String number = numberEditText.getText().toString().replaceAll("[\\s-]", "");
        String[] expiry = expiryEditText.getText().toString().trim().split("/");
        if (number.isEmpty() || expiry.length != 2) {
            return null;
        }
        try {
            int month = Integer.parseInt(expiry[0].trim());
            int year = Integer.parseInt(expiry[1].trim());
            return new Card(number, month, year, cvcEditText.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
