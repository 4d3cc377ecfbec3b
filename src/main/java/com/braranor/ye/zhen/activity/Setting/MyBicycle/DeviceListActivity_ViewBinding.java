/*
 * Wires DeviceListActivity's annotated fields to views under a layout root and routes back-image
 * clicks to onViewClicked. The constructor looks up each id under source, checks the view's type
 * and stores it in the target's field. unbind reverses this: it nulls those fields, detaches the
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class DeviceListActivity_ViewBinding<T extends DeviceListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public DeviceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.p2, "field 'mLvContent'", ListView.class);
    target.mBaiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRelativeLayout'", RelativeLayout.class);
    target.mLlTu = Utils.findRequiredViewAsType(source, R.id.oo, "field 'mLlTu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mLvContent = null;
    target.mBaiRelativeLayout = null;
    target.mLlTu = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
