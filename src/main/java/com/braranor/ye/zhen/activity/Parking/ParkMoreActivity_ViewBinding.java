/*
 * Binds a ParkMoreActivity to its layout. Eight views are looked up by id and written into the
 * activity's fields. The back icon and the pay button each get a listener that forwards the tap to
 * onViewClicked, which tells them apart by view id. unbind clears the fields, both listeners and
 * then the target, so calling it twice throws.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ParkMoreActivity_ViewBinding<T extends ParkMoreActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  /**
   * A second clickable view; like fanhuiView, it is kept only so unbind can remove its listener.
   */
  private View payBtnView;

  @UiThread
  public ParkMoreActivity_ViewBinding(final T target, View source) {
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
    target.mImg = Utils.findRequiredViewAsType(source, R.id.rn, "field 'mImg'", ImageView.class);
    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.rm, "field 'mContentTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mContent'", TextView.class);
    target.mBgLL = Utils.findRequiredViewAsType(source, R.id.a2, "field 'mBgLL'", LinearLayout.class);
    // The local view is reused for the pay button, and castView throws if the view under this id
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.rq, "field 'mPayBtn' and method 'onViewClicked'");
    target.mPayBtn = Utils.castView(view, R.id.rq, "field 'mPayBtn'", Button.class);
    payBtnView = view;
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
    target.mImg = null;
    target.mContentTitle = null;
    target.mContent = null;
    target.mBgLL = null;
    target.mPayBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // activity reachable through the anonymous listeners, which capture target.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    this.target = null;
  }
}
