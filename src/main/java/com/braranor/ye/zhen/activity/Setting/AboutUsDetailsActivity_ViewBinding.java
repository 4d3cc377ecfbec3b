/*
 * Binds AboutUsDetailsActivity's two fields to their views by id and hooks the k2 view to the
 * no-argument onViewClicked through a debouncing listener. unbind clears the fields, detaches that
 * listener and nulls the target. A second unbind throws.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AboutUsDetailsActivity_ViewBinding<T extends AboutUsDetailsActivity> implements Unbinder {
    protected T target;

    private View fanhuiView;

    @UiThread
    public AboutUsDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        // Stored separately so unbind can still reach the view after the activity's field is
        // nulled.
        fanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is ignored because the target method takes no argument.
                target.onViewClicked();
            }
        });
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;

        fanhuiView.setOnClickListener(null);
        fanhuiView = null;

        this.target = null;
    }
}
