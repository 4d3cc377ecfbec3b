/*
 * Wires the refund dialog's views into the target's fields and routes its two text buttons to the
 * target's click handler. The constructor looks up each required view in the source layout and
 * throws if one is missing. It keeps the two clickable views so that unbind can detach their
 * listeners later. unbind undoes every step and can run only once; a second call throws.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class RefundDialog_ViewBinding<T extends RefundDialog> implements Unbinder {
    protected T target;
    private View cancelView;
    private View okView;

    @UiThread
    public RefundDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once, putting the quoted description in its message, so a layout
        // without R.id.jf stops here rather than at first use.
        target.mEditTime = Utils.findRequiredViewAsType(source, R.id.jf, "field 'mEditTime'", EditText.class);
        target.mRbYes = Utils.findRequiredViewAsType(source, R.id.ta, "field 'mRbYes'", RadioButton.class);
        target.mRbNo = Utils.findRequiredViewAsType(source, R.id.t_, "field 'mRbNo'", RadioButton.class);
        target.mRgWhetherStop = Utils.findRequiredViewAsType(source, R.id.tk, "field 'mRgWhetherStop'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.ye, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.ye, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a double tap fires onViewClicked once. Cancel and ok both pass their own view,
        // which is the one thing that differs between the two calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yw, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.yw, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared last, so this check guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditTime = null;
        target.mRbYes = null;
        target.mRbNo = null;
        target.mRgWhetherStop = null;
        target.mTvCancel = null;
        target.mTvOk = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
        this.target = null;
    }
}
