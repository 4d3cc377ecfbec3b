/*
 * Binds the special-bike dialog's seven views to its fields. Its three clickable views, the close
 * image button and the confirm and green-zone texts, go through debounced listeners to the shared
 * onViewClicked(View). Every lookup is required, so the constructor throws at the first id missing
 * from the layout and names the field. unbind clears the fields, detaches the listeners and nulls
 * target, so a second call throws.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SpecialBikeDialog_ViewBinding<T extends SpecialBikeDialog> implements Unbinder {
    protected T target;
    private View quxiaoView;
    private View confirmView;
    private View greenzoneView;

    @UiThread
    public SpecialBikeDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Finding and casting are separate steps because the same view is stored in a field and
        // also kept for unbind. castView throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.t8, "field 'quxiao' and method 'onViewClicked'");
        target.quxiao = Utils.castView(view, R.id.t8, "field 'quxiao'", ImageButton.class);
        quxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked switch on its id; the other two listeners do the
                // same, so one handler serves all three buttons.
                target.onViewClicked(v);
            }
        });
        target.mBikeId = Utils.findRequiredViewAsType(source, R.id.f6, "field 'mBikeId'", TextView.class);
        target.mBikePrice = Utils.findRequiredViewAsType(source, R.id.fc, "field 'mBikePrice'", TextView.class);
        target.mImportant = Utils.findRequiredViewAsType(source, R.id.mq, "field 'mImportant'", TextView.class);
        target.parkContent = Utils.findRequiredViewAsType(source, R.id.rx, "field 'parkContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hp, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.hp, "field 'confirmBtn'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ld, "field 'greenzoneBtn' and method 'onViewClicked'");
        target.greenzoneBtn = Utils.castView(view, R.id.ld, "field 'greenzoneBtn'", TextView.class);
        greenzoneView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.quxiao = null;
        target.mBikeId = null;
        target.mBikePrice = null;
        target.mImportant = null;
        target.parkContent = null;
        target.confirmBtn = null;
        target.greenzoneBtn = null;

        // Listeners are removed through the kept views, since the target fields were nulled just
        // above.
        quxiaoView.setOnClickListener(null);
        quxiaoView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        greenzoneView.setOnClickListener(null);
        greenzoneView = null;
        this.target = null;
    }
}
