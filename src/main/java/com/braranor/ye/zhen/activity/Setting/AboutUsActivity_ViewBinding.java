/*
 * Wires AboutUsActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's field, and attaches debouncing click listeners that pass the clicked view
 * to onViewClicked. unbind reverses this. The constructor must run before the activity uses its
 * fields, and unbind works once per binding because a second call throws.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity's field so unbind can still reach the view to detach its
     * listener.
     */
    private View fanhuiView;

    private View qitaView;

    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing-view error says
        // which binding needed this id.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // Each click reaches doClick, which passes the view on so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
        target.mHao = Utils.findRequiredViewAsType(source, R.id.lj, "field 'mHao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.t6, "field 'mQita' and method 'onViewClicked'");
        target.mQita = Utils.castView(view, R.id.t6, "field 'mQita'", ImageView.class);
        qitaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBgRl = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBgRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass over the
        // cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mHao = null;
        target.mQita = null;
        target.mBgRl = null;

        // Removing the listeners means these views no longer hold callbacks into the activity once
        // the references are dropped.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        qitaView.setOnClickListener(null);
        qitaView = null;

        this.target = null;
    }
}
