/*
 * Binds a WAlletActivity to its layout: nine views are looked up by resource id under the source
 * view and written into the activity's fields, and five of them (fanhui, mMore, balanceLl,
 * sgPassLl, couponLl) send clicks to the activity's onViewClicked. Those five ids are the ones
 * listed in the activity's @OnClick annotation, so its switch has a case for each of them. The
 * clickable views are also kept here so unbind can remove their listeners after nulling the
 * activity's fields. Construction comes first and unbind runs once on the UI thread; a second call
 * throws.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class WAlletActivity_ViewBinding<T extends WAlletActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; the null check in unbind depends on
   * it.
   */
  protected T target;

  /**
   * The five private views mirror the clickable activity fields, because unbind nulls the
   * activity's copies before it removes the listeners.
   */
  private View viewFanhui;

  private View viewMore;

  private View viewBalanceLl;

  private View viewSgPassLl;

  private View viewCouponLl;

  @UiThread
  public WAlletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field and method named in the message when the id is
    // absent from the layout, so a missing view fails here and not later as a null.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // All five clickable views call the same onViewClicked, which chooses what to do by v's id;
    // the debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'mMore' and method 'onViewClicked'");
    target.mMore = Utils.castView(view, R.id.ba, "field 'mMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views are found and cast in one call and get no listener, so unbind only
    // nulls them.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.es, "field 'mBalanceTv'", TextView.class);
    // The balance, pass and coupon rows are clickable as whole RelativeLayouts, and each opens its
    // own screen through the activity's switch.
    view = Utils.findRequiredView(source, R.id.er, "field 'balanceLl' and method 'onViewClicked'");
    target.balanceLl = Utils.castView(view, R.id.er, "field 'balanceLl'", RelativeLayout.class);
    viewBalanceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSgPassTv = Utils.findRequiredViewAsType(source, R.id.v4, "field 'mSgPassTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v3, "field 'sgPassLl' and method 'onViewClicked'");
    target.sgPassLl = Utils.castView(view, R.id.v3, "field 'sgPassLl'", RelativeLayout.class);
    viewSgPassLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.i_, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i9, "field 'couponLl' and method 'onViewClicked'");
    target.couponLl = Utils.castView(view, R.id.i9, "field 'couponLl'", RelativeLayout.class);
    viewCouponLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // The first unbind sets target to null at its end, so this throws on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mMore = null;
    target.mTitle = null;
    target.mBalanceTv = null;
    target.balanceLl = null;
    target.mSgPassTv = null;
    target.sgPassLl = null;
    target.mCouponTv = null;
    target.couponLl = null;

    // Each listener captures target, so removing the listeners stops the views from keeping a
    // reference to the activity after unbind.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewBalanceLl.setOnClickListener(null);
    viewBalanceLl = null;
    viewSgPassLl.setOnClickListener(null);
    viewSgPassLl = null;
    viewCouponLl.setOnClickListener(null);
    viewCouponLl = null;

    // Cleared last, because the steps above still read target and the view fields.
    this.target = null;
  }
}
