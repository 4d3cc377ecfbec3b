/*
 * Binds OtherIssuesActivity's annotated fields to views in the layout and routes clicks on the
 * back, scan and submit views to onViewClicked. The constructor looks up each required view by ID,
 * and unbind later clears the fields and click listeners in one pass.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

/**
 * 其他问题
 */

public class OtherIssuesActivity_ViewBinding<T extends OtherIssuesActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields have been cleared.
     */
    private View fanhuiView;
    private View saomaView;
    private View submitView;

    /**
     * findRequiredView fails if an ID is missing from the layout, and castView fails if the view's
     * class does not match.
     */
    @UiThread
    public OtherIssuesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // DebouncingOnClickListener drops closely repeated taps, so a quick double tap on submit
        // runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
        target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.tv_saoma, "field 'mTvSaoma'", EditText.class);

        view = Utils.findRequiredView(source, R.id.saoma, "field 'mSaoma' and method 'onViewClicked'");
        target.mSaoma = Utils.castView(view, R.id.saoma, "field 'mSaoma'", ImageButton.class);
        saomaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.tijiao_conten, "field 'mTijiaoConten'", EditText.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mShu = Utils.findRequiredViewAsType(source, R.id.shu, "field 'mShu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mTvSaoma = null;
        target.mSaoma = null;
        target.mTijiaoConten = null;
        target.mRecycler = null;
        target.mSubmit = null;
        target.mShu = null;

        // Removing the listeners stops later clicks from calling into an activity whose view
        // fields are now null.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        saomaView.setOnClickListener(null);
        saomaView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
