/*
 * Binds a ParkPayActivity to its layout. Five views are looked up by id, and three of them, the
 * back icon, the appeal text and the pay text, get listeners that all forward to the single
 * onViewClicked. Each clickable view is also kept in its own field so unbind can detach it. unbind
 * then clears the target, so a second call throws.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ParkPayActivity_ViewBinding<T extends ParkPayActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  private View appealsView;

  private View payView;

  @UiThread
  public ParkPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.rr, "field 'mTime'", TextView.class);
    // The appeal and pay entries are clickable TextViews, and castView throws if the view found
    // under the id is not a TextView.
    view = Utils.findRequiredView(source, R.id.rk, "field 'mAppeals' and method 'onViewClicked'");
    target.mAppeals = Utils.castView(view, R.id.rk, "field 'mAppeals'", TextView.class);
    appealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rp, "field 'mPay' and method 'onViewClicked'");
    target.mPay = Utils.castView(view, R.id.rp, "field 'mPay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener filters quick repeat taps before onViewClicked, which then applies
    // its own clickFilter check.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mTime = null;
    target.mAppeals = null;
    target.mPay = null;

    // Each of the three listeners set in the constructor is removed here before its reference is
    // dropped.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    appealsView.setOnClickListener(null);
    appealsView = null;
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
