/*
 * Connects SettingsActivity's annotated fields and click methods to views in a given root. The
 * constructor looks up each required view by id, casts it to the field's type, and assigns it to
 * the activity. For each clickable row it keeps a private reference and installs a
 * DebouncingOnClickListener that calls target.onViewClicked, with or without the View. unbind
 * reverses this: it clears the activity fields, detaches every listener, drops the kept views and
 * the target, so a second call throws IllegalStateException.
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

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener without looking it
     * up again.
     */
    private View backView;
    private View updateView;
    private View aboutView;
    private View agreementView;
    private View logoutView;
    private View operationView;
    private View theerView;
    private View permissionView;

    @UiThread
    public SettingsActivity_ViewBinding(final T target, View source){
        this.target = target;

        View view;
        // findRequiredView raises an error that includes this description when the id is missing
        // from source. castView does the same when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before the previous one has
        // been reset, so rapid taps do not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);

        view = Utils.findRequiredView(source, R.id.xf, "field 'mToUpdate' and method 'onViewClicked'");
        target.mToUpdate = Utils.castView(view, R.id.xf, "field 'mToUpdate'", RelativeLayout.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.c, "field 'mAdout' and method 'onViewClicked'");
        target.mAdout = Utils.castView(view, R.id.c, "field 'mAdout'", RelativeLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.e6, "field 'mAgreement' and method 'onViewClicked'");
        target.mAgreement = Utils.castView(view, R.id.e6, "field 'mAgreement'", RelativeLayout.class);
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.v1, "field 'mSetOut' and method 'onViewClicked'");
        target.mSetOut = Utils.castView(view, R.id.v1, "field 'mSetOut'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // This row alone calls the no-argument overload, which opens the logout confirmation.
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.bs, "field 'mOperation' and method 'onViewClicked'");
        target.mOperation = Utils.castView(view, R.id.bs, "field 'mOperation'", RelativeLayout.class);
        operationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // mOperationV is declared as a plain View, so it is assigned without a cast.
        target.mOperationV = Utils.findRequiredView(source, R.id.bt, "field 'mOperationV'");

        view = Utils.findRequiredView(source, R.id.tt, "field 'rl_theer' and method 'onViewClicked'");
        target.rl_theer = Utils.castView(view, R.id.tt, "field 'rl_theer'", RelativeLayout.class);
        theerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.s3, "field 'mPermission' and method 'onViewClicked'");
        target.mPermission = Utils.castView(view, R.id.s3, "field 'mPermission'", RelativeLayout.class);
        permissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mPermissionTv = Utils.findRequiredViewAsType(source, R.id.s4, "field 'mPermissionTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran; the check makes a repeated call fail loudly
        // instead of dereferencing cleared fields.
        T t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.mFanhui = null;
        t.mHeadTime = null;
        t.mToUpdate = null;
        t.mAdout = null;
        t.mAgreement = null;
        t.mSetOut = null;
        t.mOperation = null;
        t.mOperationV = null;
        t.rl_theer = null;
        t.mPermission = null;
        t.mPermissionTv = null;

        // Detaching the listeners stops the views from holding anonymous classes that capture the
        // activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        operationView.setOnClickListener(null);
        operationView = null;
        theerView.setOnClickListener(null);
        theerView = null;
        permissionView.setOnClickListener(null);
        permissionView = null;

        // Clearing target last is what marks the bindings as released for the check at the top of
        // unbind.
        target = null;
    }
}
