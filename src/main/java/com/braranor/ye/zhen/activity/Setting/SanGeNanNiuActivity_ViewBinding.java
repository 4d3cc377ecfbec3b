/*
 * Binds SanGeNanNiuActivity's eight fields to views by id. Four clickable views, the k2 image and
 * three buttons, get debouncing listeners that forward the clicked view to onViewClicked, and
 * those views are also kept in private fields. The other four are only looked up by type. unbind
 * nulls all eight fields, detaches the four listeners and clears the target; calling it twice
 * throws.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SanGeNanNiuActivity_ViewBinding<T extends SanGeNanNiuActivity> implements Unbinder {
    protected T target;

    /**
     * There is one private field per clickable view so unbind can remove each listener without
     * relying on the activity's own fields.
     */
    private View fanhuiView;

    private View buSoView;

    private View buWeView;

    private View buSqView;

    @UiThread
    public SanGeNanNiuActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Clickable ids use findRequiredView and then castView, because the raw view is needed
        // both for the listener and for the saved field. Views without listeners use
        // findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHeadTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTitle'", TextView.class);
        // mImHelp is bound here but gets no listener, so tapping it triggers nothing through this
        // binding.
        target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
        target.mBaiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRelativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fu, "field 'mBuSo' and method 'onViewClicked'");
        target.mBuSo = Utils.castView(view, R.id.fu, "field 'mBuSo'", Button.class);
        buSoView = view;
        // All three buttons share the same forwarding. onViewClicked tells them apart by id,
        // mapping fu to 1, fw to 2 and fv to 3.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fw, "field 'mBuWe' and method 'onViewClicked'");
        target.mBuWe = Utils.castView(view, R.id.fw, "field 'mBuWe'", Button.class);
        buWeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fv, "field 'mBuSq' and method 'onViewClicked'");
        target.mBuSq = Utils.castView(view, R.id.fv, "field 'mBuSq'", Button.class);
        buSqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCenten = Utils.findRequiredViewAsType(source, R.id.yf, "field 'mTvCenten'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind completed, so this stops a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTitle = null;
        target.mImHelp = null;
        target.mBaiRelativeLayout = null;
        target.mBuSo = null;
        target.mBuWe = null;
        target.mBuSq = null;
        target.mTvCenten = null;

        // The listeners are removed through the private view fields, which are still set even
        // though the activity's fields were just cleared.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        buSoView.setOnClickListener(null);
        buSoView = null;
        buWeView.setOnClickListener(null);
        buWeView = null;
        buSqView.setOnClickListener(null);
        buSqView = null;

        // Clearing the target last makes any later unbind hit the guard at the top.
        this.target = null;
    }
}
