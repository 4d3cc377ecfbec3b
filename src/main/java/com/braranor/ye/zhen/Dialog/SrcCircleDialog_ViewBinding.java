/*
 * Binds SrcCircleDialog's single button to its btn field and forwards debounced taps to the
 * no-argument onViewClicked. The button is required, so the constructor throws if R.id.fp is
 * missing or is not a Button. unbind clears the field and the listener, and throws if called a
 * second time.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SrcCircleDialog_ViewBinding<T extends SrcCircleDialog> implements Unbinder {
    protected T target;
    private View btnView;

    @UiThread
    public SrcCircleDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fp, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.fp, "field 'btn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn = null;

        // Removing the listener drops its reference to target.
        btnView.setOnClickListener(null);
        btnView = null;
        this.target = null;
    }
}
