/*
 * Binds the scan screen's views into QrScanActivity's fields by resource id and routes clicks on
 * the back, manual-input and flashlight views to its onViewClicked. The constructor does the
 * binding and unbind reverses it.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

/**
 * 二维码扫描界面的视图绑定
 */

public class QrScanActivity_ViewBinding<T extends QrScanActivity> implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View fanhuiView;
    private View manualInputView;
    private View flashlightView;

    @UiThread
    public QrScanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
        target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
        fanhuiView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTextView17'", TextView.class);

        view = Utils.findRequiredView(source, R.id.p7, "field 'mManuaiInput' and method 'onViewClicked'");
        target.mManuaiInput = Utils.castView(view, R.id.p7, "field 'mManuaiInput'", ImageButton.class);
        manualInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.kj, "field 'mFlashlight' and method 'onViewClicked'");
        target.mFlashlight = Utils.castView(view, R.id.kj, "field 'mFlashlight'", ImageButton.class);
        flashlightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mBaiRL = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFanhui = null;
        target.mTextView17 = null;
        target.mManuaiInput = null;
        target.mFlashlight = null;
        target.mBaiRL = null;

        // Removes listeners so the views no longer hold references back to the activity.
        fanhuiView.setOnClickListener(null);
        fanhuiView = null;
        manualInputView.setOnClickListener(null);
        manualInputView = null;
        flashlightView.setOnClickListener(null);
        flashlightView = null;

        this.target = null;
    }
}
