/*
 * Connects NumberUnlockActivity's annotated fields to the views in the given root and sends clicks
 * on the back view and the unlock button to its onViewClicked. The two clickable views are kept so
 * unbind can remove their listeners; unbind clears every reference and throws if called a second
 * time.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class NumberUnlockActivity_ViewBinding<T extends NumberUnlockActivity> implements Unbinder {
  protected T target;

  private View viewFanhui;

  /**
   * Kept only so unbind can detach the listener from the unlock button.
   */
  private View viewImmediateVehicle;

  @UiThread
  public NumberUnlockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title and input field are bound with no click handler, so they need no stored view.
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
    target.mPleaseEnterTheBicycleNumber = Utils.findRequiredViewAsType(source, R.id.please_enter_the_bicycle_number, "field 'mPleaseEnterTheBicycleNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.immediate_vehicle, "field 'mImmediateVehicle' and method 'onViewClicked'");
    target.mImmediateVehicle = Utils.castView(view, R.id.immediate_vehicle, "field 'mImmediateVehicle'", Button.class);
    viewImmediateVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mPleaseEnterTheBicycleNumber = null;
    target.mImmediateVehicle = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewImmediateVehicle.setOnClickListener(null);
    viewImmediateVehicle = null;

    this.target = null;
  }
}
