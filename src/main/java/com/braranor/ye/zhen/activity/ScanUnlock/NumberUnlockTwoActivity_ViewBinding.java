/*
 * Binds the views of a NumberUnlockTwoActivity's layout into its fields and sends clicks on the
 * fanhui image and the immediate_vehicle button to its onViewClicked. Every lookup is required, so
 * the layout must already be set when the constructor runs. After that, unbind releases the fields
 * and listeners, and it may be called only once.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class NumberUnlockTwoActivity_ViewBinding<T extends NumberUnlockTwoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener; the target's own field is nulled
   * separately.
   */
  private View fanhuiView;

  private View immediateVehicleView;

  @UiThread
  public NumberUnlockTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws at once, and the quoted text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
    target.mPleaseEnterTheBicycleNumber = Utils.findRequiredViewAsType(source, R.id.please_enter_the_bicycle_number, "field 'mPleaseEnterTheBicycleNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.immediate_vehicle, "field 'mImmediateVehicle' and method 'onViewClicked'");
    target.mImmediateVehicle = Utils.castView(view, R.id.immediate_vehicle, "field 'mImmediateVehicle'", Button.class);
    immediateVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'mLlPrompt'", LinearLayout.class);
    target.pleaseCheck = Utils.findRequiredViewAsType(source, R.id.please_check, "field 'pleaseCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mPleaseEnterTheBicycleNumber = null;
    target.mImmediateVehicle = null;
    target.mLlPrompt = null;
    target.pleaseCheck = null;

    // Detaching the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    immediateVehicleView.setOnClickListener(null);
    immediateVehicleView = null;

    this.target = null;
  }
}
