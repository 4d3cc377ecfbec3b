/*
 * Connects WithdrawActivity's five fields to views in its layout, casting each to its widget type;
 * the back view and the request view also get a debouncing click listener forwarding to
 * target.onViewClicked. unbind nulls the fields, detaches both listeners and throws if called
 * twice.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * Kept with viewRequest only so unbind can remove their listeners.
   */
  private View viewFanhui;

  private View viewRequest;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener drops rapid repeat taps, so one double tap triggers one finish or
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.p2, "field 'mLvContent'", ListView.class);
    view = Utils.findRequiredView(source, R.id.c7, "field 'mRequest' and method 'onViewClicked'");
    target.mRequest = Utils.castView(view, R.id.c7, "field 'mRequest'", TextView.class);
    viewRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIv_ti needs no click handler, so only the typed lookup is used.
    target.mIv_ti = Utils.findRequiredViewAsType(source, R.id.nk, "field 'mIv_ti'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mLvContent = null;
    target.mRequest = null;
    target.mIv_ti = null;

    // Listeners are cleared because each one captures the target activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewRequest.setOnClickListener(null);
    viewRequest = null;

    // Cleared last, so a second unbind hits the guard above.
    this.target = null;
  }
}
