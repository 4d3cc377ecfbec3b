/*
 * Binds SignUpActivity's annotated view fields from a source view, failing fast if a required view
 * is absent or has the wrong type. Clicks on the ox and cf views go through debouncing listeners
 * to onViewClicked. unbind clears all fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.usmeew.ume.R;

public class SignUpActivity_ViewBinding<T extends SignUpActivity> implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener it attached.
     */
    private View logInInView;

    private View sendCodeView;

    @UiThread
    public SignUpActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mFanhui = Utils.findRequiredViewAsType(source, R.id.k2, "field 'mFanhui'",
                ImageView.class);
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'",
                TextView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.s6, "field 'mPhoneNumber'",
                EditText.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.mw, "field 'mInputPassword'",
                VerificationCodeEditText.class);
        target.mLogInUp = Utils.findRequiredViewAsType(source, R.id.oy, "field 'mLogInUp'",
                TextView.class);
        View view;
        // Fetched as a plain View first because it serves both as a typed field and as the host
        // for the click listener.
        view = Utils.findRequiredView(source, R.id.ox, "field 'mLogInIn' and method 'onViewClicked'");
        target.mLogInIn = Utils.castView(view, R.id.ox, "field 'mLogInIn'", TextView.class);
        logInInView = view;

        // The debouncing listener forwards only the clicks it lets through, so quick repeated taps
        // do not all reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cf view is bound the same way, and both clickable views share the single
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.cf, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.cf, "field 'mSendCode'", TextView.class);
        sendCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.h7, "field 'mCheckBox'",
                CheckBox.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.vn, "field 'spinner'",
                Spinner.class);
        target.mVerificationCode = Utils
                .findRequiredViewAsType(source, R.id.d5, "field 'mVerificationCode'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, after the target has already been cleared.
        if (target == null) {
 throw new IllegalStateException("Bindings already cleared.");
}

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mPhoneNumber = null;
        target.mInputPassword = null;
        target.mLogInUp = null;
        target.mLogInIn = null;
        target.mSendCode = null;
        target.mCheckBox = null;
        target.spinner = null;
        target.mVerificationCode = null;

        // Listeners are removed before the stored views are released so the views no longer call
        // into the activity.
        logInInView.setOnClickListener(null);
        logInInView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;

        this.target = null;
    }
}
