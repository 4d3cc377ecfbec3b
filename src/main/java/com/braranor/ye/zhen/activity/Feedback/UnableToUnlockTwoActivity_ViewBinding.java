/*
 * Butter Knife binding for UnableToUnlockTwoActivity: the constructor looks up each required view
 * in source, casts it and stores it in the target's fields. The back, scan and submit views get
 * debouncing click listeners that all call onViewClicked, and those views are kept so unbind can
 * detach the listeners. unbind clears every field and listener and throws if it is called again.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class UnableToUnlockTwoActivity_ViewBinding<T extends UnableToUnlockTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listeners it attached.
     */
    private View view2131820905;
    private View view2131820982;
    private View view2131821051;

    @UiThread
    public UnableToUnlockTwoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, so a
        // renamed id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
       target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
        view2131820905 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
        target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.tv_saoma, "field 'mTvSaoma'", EditText.class);
        view =Utils.findRequiredView(source, R.id.saoma, "field 'mSaoma' and method 'onViewClicked'");
        target.mSaoma = Utils.castView(view, R.id.saoma, "field 'mSaoma'", ImageButton.class);
        view2131820982 = view;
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
        view2131821051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRelative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelative'", LinearLayout.class);
        target.mShu = Utils.findRequiredViewAsType(source, R.id.shu, "field 'mShu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mTvSaoma = null;
        target.mSaoma = null;
        target.mTijiaoConten = null;
        target.mRecycler = null;
        target.mSubmit = null;
        target.mRelative = null;
        target.mShu = null;

        // Detaching listeners drops their reference to the target, so the activity can be
        // collected after unbind.
        view2131820905.setOnClickListener(null);
        view2131820905 = null;
        view2131820982.setOnClickListener(null);
        view2131820982 = null;
        view2131821051.setOnClickListener(null);
        view2131821051 = null;

        this.target = null;

    }
}
