/*
 * Connects WalletTopUp's view fields to views in its layout, sends clicks on five of them to
 * onViewClicked, and undoes this in unbind. Each clickable view is looked up, cast into its field,
 * kept in a private field, and given a debouncing listener. unbind nulls the target's fields,
 * removes those listeners and clears the target, so a second call throws.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class WalletTopUp_ViewBinding<T extends WalletTopUp> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to catch a repeated call.
   */
  protected T target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before it removes
   * the listeners.
   */
  private View viewFanhui;

  private View viewBrand;

  private View viewRecharge;

  private View viewPayment;

  private View viewOpenPhone;

  /**
   * findRequiredView throws when source lacks the id, naming the field from the description
   * string; castView checks the view's type.
   */
  @UiThread
  public WalletTopUp_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, in addition
    // to the activity's own clickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.s5, "field 'phone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'recyclerView'", RecyclerView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.n9, "field 'ivBrand'", ImageView.class);
    target.gengduo2 = Utils.findRequiredViewAsType(source, R.id.kp, "field 'gengduo2'", ImageView.class);
    target.mTvAccountRecharge = Utils.findRequiredViewAsType(source, R.id.y3, "field 'mTvAccountRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tp, "field 'mRlBrand' and method 'onViewClicked'");
    target.mRlBrand = Utils.castView(view, R.id.tp, "field 'mRlBrand'", RelativeLayout.class);
    viewBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c4, "field 'Recharge' and method 'onViewClicked'");
    target.Recharge = Utils.castView(view, R.id.c4, "field 'Recharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click and gengduo2 are bound as fields only and get no click listener.
    target.Click = Utils.findRequiredViewAsType(source, R.id.ah, "field 'Click'", TextView.class);
    view = Utils.findRequiredView(source, R.id.by, "field 'Payment' and method 'onViewClicked'");
    target.Payment = Utils.castView(view, R.id.by, "field 'Payment'", TextView.class);
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rf, "field 'openPhone' and method 'onViewClicked'");
    target.openPhone = Utils.castView(view, R.id.rf, "field 'openPhone'", ImageView.class);
    viewOpenPhone = view;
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
    WalletTopUp target = this.target;
    // A second unbind, or one after the target was released, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.phone = null;
    target.recyclerView = null;
    target.ivBrand = null;
    target.gengduo2 = null;
    target.mTvAccountRecharge = null;
    target.mRlBrand = null;
    target.Recharge = null;
    target.Click = null;
    target.Payment = null;
    target.openPhone = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewBrand.setOnClickListener(null);
    viewBrand = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewOpenPhone.setOnClickListener(null);
    viewOpenPhone = null;
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;

    this.target = null;
  }
}
