/*
 * Connects CouponActivity's fields and click handlers to its inflated views by id, and undoes that
 * on unbind. The constructor looks up each view in source, casts it into the matching target
 * field, and attaches debounced click listeners to the back button and the bind button. It keeps
 * both of those views so unbind can detach their listeners. unbind nulls every field and listener
 * and may run only once.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the listener set in the constructor.
   */
  private View fanhuiView;

  private View teCouponView;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: if source has no view with this id, it fails with an error naming this
    // field and method instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, which onViewClicked(View) switches on by id.
        target.onViewClicked(p0);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.p2, "field 'mLvContent'", ListView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mImageView'", ImageView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.on, "field 'mLlTitle'", LinearLayout.class);
    target.mEdCoupon = Utils.findRequiredViewAsType(source, R.id.ja, "field 'mEdCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wi, "field 'mTeCoupon' and method 'onViewClicked'");
    target.mTeCoupon = Utils.castView(view, R.id.wi, "field 'mTeCoupon'", TextView.class);
    teCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which binds the typed coupon code.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag and is nulled at the end, so a second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mLvContent = null;
    target.mImageView = null;
    target.mLlTitle = null;
    target.mEdCoupon = null;
    target.mTeCoupon = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    teCouponView.setOnClickListener(null);
    teCouponView = null;

    this.target = null;
  }
}
