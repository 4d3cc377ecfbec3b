/*
 * Binds a dialog's views into the target's fields and routes its clicks, following the Butterknife
 * Unbinder contract. The constructor looks up each view by id under source and casts it, and fails
 * at once if a view is missing or has another type. The agree and cancel views both get debounced
 * listeners that call target.onViewClicked, which tells them apart by view id. unbind reverses all
 * of this and may run only once per instance.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class umeOneEditTextDialog_ViewBinding<T extends umeOneEditTextDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has been cleared.
     */
    private View agreeView;
    private View cancelView;

    @UiThread
    public umeOneEditTextDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.z1, "field 'mTvTitle'", TextView.class);
        target.mEditContent = Utils.findRequiredViewAsType(source, R.id.jc, "field 'mEditContent'", EditText.class);
        target.mImeCaveat = Utils.findRequiredViewAsType(source,R.id.mh,"field 'mImeCaveat'",TextView.class);
        // Fetched as a plain View first, so one object both fills mAgree and receives the
        // listener; the message names both uses for the failure text.
        View agree = Utils.findRequiredView(source, R.id.d, "field 'mAgree' and method 'onViewClicked'");
        target.mAgree = Utils.castView(agree, R.id.d, "field 'mAgree'", TextView.class);
        agreeView = agree;
        agree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View cancel = Utils.findRequiredView(source, R.id.a_, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(cancel, R.id.a_, "field 'mCancel'", TextView.class);
        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mImeCaveat2 = Utils.findRequiredViewAsType(source, R.id.mi, "field 'mImeCaveat2'", TextView.class);
        target.mImeCaveat3 = Utils.findRequiredViewAsType(source, R.id.mj, "field 'mImeCaveat3'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.o5, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvTitle = null;
        target.mEditContent = null;
        target.mImeCaveat = null;
        target.mAgree = null;
        target.mCancel = null;
        target.mImeCaveat2 = null;
        target.mImeCaveat3 = null;
        target.mLinearLayout = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference target.
        agreeView.setOnClickListener(null);
        agreeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        this.target = null;
    }
}
