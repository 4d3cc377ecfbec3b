/*
 * Connects ChangePhoneGetCodeActivity's annotated fields to the views in its layout and sends
 * clicks on three of them to onViewClicked. The constructor looks up each view in source by id,
 * casts it to the field's type, and keeps the clickable ones so unbind can later detach their
 * listeners. unbind must follow the constructor exactly once: it nulls the activity's fields,
 * removes the listeners and drops target, and a second call throws.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ChangePhoneGetCodeActivity_ViewBinding<T extends ChangePhoneGetCodeActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View fanhuiView;
    private View nextView;
    private View timeView;

    @UiThread
    public ChangePhoneGetCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before they reach
        // onViewClicked, which then applies its own clickFilter check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call, and no reference is
        // kept for unbind.
        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bz, "field 'mPhoneNumber'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.hi, "field 'mCode'", EditText.class);
        // The countdown text view is also the send-code button, so it is bound to mTime and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.x7, "field 'mTime' and method 'onViewClicked'");
        target.mTime = Utils.castView(view, R.id.x7, "field 'mTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r1, "field 'mNext' and method 'onViewClicked'");
        target.mNext = Utils.castView(view, R.id.r1, "field 'mNext'", TextView.class);
        nextView = view;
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
        // Calling unbind a second time fails fast here instead of working on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mHeadTime = null;
        target.mPhoneNumber = null;
        target.mCode = null;
        target.mTime = null;
        target.mNext = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        // Cleared last, after all field and listener cleanup is done.
        this.target = null;
    }
}
