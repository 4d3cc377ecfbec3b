/*
 * Binds FeedbackQrScanActivity's fields to views in its layout and routes clicks on the back,
 * manual-input and flashlight views to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and attaches a debouncing listener to each clickable one. unbind
 * reverses this by clearing every field and listener, and it refuses a second call.
 */
package com.braranor.ye.zhen.activity.Feedback;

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

public class FeedbackQrScanActivity_ViewBinding<T extends FeedbackQrScanActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View fanhuiView;

  private View manuaiInputView;

  private View flashlightView;

  @UiThread
  public FeedbackQrScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener wraps onViewClicked, which adds its own markOnce filter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTextView17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p7, "field 'mManuaiInput' and method 'onViewClicked'");
    target.mManuaiInput = Utils.castView(view, R.id.p7, "field 'mManuaiInput'", ImageButton.class);
    manuaiInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kj, "field 'mFlashlight' and method 'onViewClicked'");
    target.mFlashlight = Utils.castView(view, R.id.kj, "field 'mFlashlight'", ImageButton.class);
    flashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBaiRL = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the fields below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mTextView17 = null;
    target.mManuaiInput = null;
    target.mFlashlight = null;
    target.mBaiRL = null;

    // Listeners are removed from the stored views so they no longer reach onViewClicked.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    manuaiInputView.setOnClickListener(null);
    manuaiInputView = null;
    flashlightView.setOnClickListener(null);
    flashlightView = null;

    this.target = null;
  }
}
