/*
 * Connects the riding dialog's checkbox and close button to its fields, and sends debounced
 * close-button taps to onViewClicked. Both views are required, so a layout without either makes
 * the constructor throw. unbind nulls the fields and removes the listener, and a second unbind
 * throws.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class RidingDialog_ViewBinding<T extends RidingDialog> implements Unbinder {
    protected T target;
    private View guanView;

    @UiThread
    public RidingDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mDSCheckBox = Utils.findRequiredViewAsType(source, R.id.al, "field 'mDSCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.li, "field 'mGuan' and method 'onViewClicked'");
        target.mGuan = Utils.castView(view, R.id.li, "field 'mGuan'", ImageButton.class);
        guanView = view;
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

        target.mDSCheckBox = null;
        target.mGuan = null;

        // Removing the listener drops the anonymous class's reference to target, so the view stops
        // holding the dialog after unbinding.
        guanView.setOnClickListener(null);
        guanView = null;
        this.target = null;
    }
}
