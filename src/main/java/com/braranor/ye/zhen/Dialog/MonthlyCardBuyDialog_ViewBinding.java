/*
 * Sets six view fields of a MonthlyCardBuyDialog from the source view and nulls the same six in
 * unbind. No click handlers are attached here, so any interaction with these views has to be wired
 * by the dialog itself.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class MonthlyCardBuyDialog_ViewBinding<T extends MonthlyCardBuyDialog> implements Unbinder {
  protected T target;

  @UiThread
  public MonthlyCardBuyDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup both finds the view and casts it to the given type. A missing id or a wrong type
    // fails here, naming the field.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mPrice'", TextView.class);
    target.mCheckImg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'mCheckImg'", ImageView.class);
    target.mBrand = Utils.findRequiredViewAsType(source, R.id.n9, "field 'mBrand'", ImageView.class);
    target.mCardLl = Utils.findRequiredViewAsType(source, R.id.gh, "field 'mCardLl'", LinearLayout.class);
    target.mBalanceCheckImg = Utils.findRequiredViewAsType(source, R.id.eq, "field 'mBalanceCheckImg'", ImageView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.s0, "field 'mPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second release throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrice = null;
    target.mCheckImg = null;
    target.mBrand = null;
    target.mCardLl = null;
    target.mBalanceCheckImg = null;
    target.mPay = null;

    this.target = null;
  }
}
