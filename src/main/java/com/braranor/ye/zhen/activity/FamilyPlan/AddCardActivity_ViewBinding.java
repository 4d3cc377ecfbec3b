/*
 * Wires AddCardActivity to its layout. The constructor looks up each bound view in source, stores
 * it in the activity's field, and routes clicks on the back image and both buttons to
 * onViewClicked through debouncing listeners. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears everything and may run only once per binding,
 * because a second call throws.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddCardActivity_ViewBinding<T extends AddCardActivity> implements Unbinder {
    /**
     * This is null once unbind has run, and unbind uses it as its already-cleared check.
     */
    protected T target;

    private View fanhuiView;

    private View umecardView;

    private View otherView;

    @UiThread
    public AddCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the error Butter Knife raises
        // if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // All three listeners forward to the same onViewClicked, which tells the views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mHeadTime gets no listener, so it is found and cast in one step and is not kept for
        // unbind.
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zc, "field 'mUmecrad' and method 'onViewClicked'");
        target.mUmecrad = Utils.castView(view, R.id.zc, "field 'mUmecrad'", Button.class);
        umecardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rg, "field 'mOther' and method 'onViewClicked'");
        target.mOther = Utils.castView(view, R.id.rg, "field 'mOther'", Button.class);
        otherView = view;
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
        // Calling unbind a second time reaches this line with target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mUmecrad = null;
        target.mOther = null;

        // Removing the listeners stops these views from holding the anonymous listeners, each of
        // which references target.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        umecardView.setOnClickListener(null);
        umecardView = null;
        otherView.setOnClickListener(null);
        otherView = null;

        this.target = null;
    }
}
