/*
 * Binds the InputUnlockActivity layout to its fields. Two views, the one with id k2 and the button
 * hp, get debounced listeners that forward to target.onViewClicked, and the title, background
 * layout and number field are looked up and cast to their declared types. unbind clears all five
 * fields, detaches both listeners and marks the binding spent, so it may run only once.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class InputUnlockActivity_ViewBinding<T extends InputUnlockActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  /**
   * Held alongside fanhuiView only so that unbind can reach this view and remove its listener.
   */
  private View btnView;

  @UiThread
  public InputUnlockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mBgRl = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBgRl'", RelativeLayout.class);
    target.mPleaseEnterTheBicycleNumber = Utils.findRequiredViewAsType(source, R.id.ss, "field 'mPleaseEnterTheBicycleNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hp, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.hp, "field 'mBtn'", Button.class);
    btnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, on
    // top of the click filter inside onViewClicked.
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
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mTitle = null;
    target.mBgRl = null;
    target.mPleaseEnterTheBicycleNumber = null;
    target.mBtn = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
