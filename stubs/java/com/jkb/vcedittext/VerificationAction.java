// Stand-in for VerificationCodeEditText (com.jkb.vcedittext), not served by Maven Central: only the members this app calls.
package com.jkb.vcedittext;

/** What a verification-code field offers: its look, its length and a listener. */
public interface VerificationAction {

    void setFigures(int figures);

    void setVerCodeMargin(int margin);

    void setBottomSelectedColor(int bottomSelectedColor);

    void setBottomNormalColor(int bottomNormalColor);

    void setSelectedBackgroundColor(int selectedBackground);

    void setBottomLineHeight(int bottomLineHeight);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /** Each change of the text. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its figures. */
        void onInputCompleted(CharSequence s);
    }
}
