/*
 * Connects ChangePhoneSetActivity's annotated fields to its layout views and sends clicks on the
 * back, send-code and submit views to onViewClicked. The constructor finds each view by id in
 * source, casts it to the field's type, and keeps the three clickable views so unbind can detach
 * their listeners. unbind may run once after construction: it nulls the activity's fields, clears
 * the listeners and drops target, and a repeat call throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ChangePhoneSetActivity_ViewBinding<T extends ChangePhoneSetActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and a null value means the bindings were already
     * released.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listeners attached in the constructor.
     */
    private View fanhuiView;
    private View logInUpView;
    private View sendCodeView;

    @UiThread
    public ChangePhoneSetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and this text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked applies its
        // own clickFilter check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
        // Both input fields are bound as EditText, so the activity reads their typed text when
        // sending requests.
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.s6, "field 'mPhoneNumber'", EditText.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.mw, "field 'mInputPassword'", EditText.class);
        // The send-code view is also where the countdown text appears, so it is bound as mSendCode
        // and also receives a listener.
        view = Utils.findRequiredView(source, R.id.cf, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.cf, "field 'mSendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oy, "field 'mLogInUp' and method 'onViewClicked'");
        target.mLogInUp = Utils.castView(view, R.id.oy, "field 'mLogInUp'", TextView.class);
        logInUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind here instead of dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mPhoneNumber = null;
        target.mInputPassword = null;
        target.mSendCode = null;
        target.mLogInUp = null;

        // Removing the listeners breaks the reference from each view back to the activity through
        // the anonymous listener classes.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        logInUpView.setOnClickListener(null);
        logInUpView = null;

        // Cleared last, after every field and listener has been released.
        this.target = null;
    }
}
