// Stand-in for VerificationCodeEditText (com.jkb.vcedittext), not served by Maven Central: only the members this app calls.
package com.jkb.vcedittext;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A plain text field for a code of a fixed number of figures (4 unless set): longer input is
 * cut, and the listener hears each change and the completed code.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction, TextWatcher {

    private int figures = 4;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        addTextChangedListener(this);
    }

    @Override
    public void setFigures(int figures) {
        this.figures = figures;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    /**
     * Empty in this stub, as are the bottom-line colour and height setters: the field is drawn as
     * a plain EditText, unlike the library, which draws one box per figure spaced by this margin,
     * with a bottom line under each.
     */
    @Override
    public void setVerCodeMargin(int margin) {
    }

    @Override
    public void setBottomSelectedColor(int bottomSelectedColor) {
    }

    @Override
    public void setBottomNormalColor(int bottomNormalColor) {
    }

    @Override
    public void setSelectedBackgroundColor(int selectedBackground) {
        setBackgroundColor(ContextCompat.getColor(getContext(), selectedBackground));
    }

    @Override
    public void setBottomLineHeight(int bottomLineHeight) {
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onVerCodeChanged(getText(), start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null && s.length() == figures) {
            listener.onInputCompleted(s);
        }
    }
}
