/*
 * Connects ChangePwdSetActivity to its inflated layout: it looks up each view by id, stores it in
 * the matching activity field, and routes clicks on the back and confirm views to onViewClicked.
 * The constructor needs the layout already in source, because a missing id throws. unbind nulls
 * the fields, detaches both listeners and clears target; a second call then fails.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ChangePwdSetActivity_ViewBinding<T extends ChangePwdSetActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listeners from these two views.
   */
  private View fanhuiView;
  private View carryView;

  @UiThread
  public ChangePwdSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    View fanhuiView = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(fanhuiView, R.id.k2, "field 'mFanhui'", ImageView.class);
    this.fanhuiView = fanhuiView;
    // DebouncingOnClickListener lets one click through and ignores further ones until it
    // re-enables after posting.
    fanhuiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.rz, "field 'mPassword'", EditText.class);
    // The password confirmation field is a TextInputLayout, and the activity reads its text
    // through getEditText.
    target.mUpdatepassword = Utils.findRequiredViewAsType(source, R.id.d1, "field 'mUpdatepassword'", TextInputLayout
      .class);

    View carryView = Utils.findRequiredView(source, R.id.af, "field 'mCarry' and method 'onViewClicked'");
    target.mCarry = Utils.castView(carryView, R.id.af, "field 'mCarry'", TextView.class);
    this.carryView = carryView;
    carryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mPassword = null;
    target.mUpdatepassword = null;
    target.mCarry = null;

    // Detaching the listeners releases the views' references to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    carryView.setOnClickListener(null);
    carryView = null;

    this.target = null;
  }
}
