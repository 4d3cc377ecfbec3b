/*
 * Binds AddCreditCardActivity's back button, title text, card input widget and confirm button from
 * the inflated layout, and clears them on unbind. The back and confirm views get debounced
 * listeners that pass the clicked view to onViewClicked, which tells them apart by id.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stripe.android.view.CardInputWidget;
import com.usmeew.ume.R;

public class AddCreditCardActivity_ViewBinding<T extends AddCreditCardActivity> implements Unbinder {
  protected T target;
  /**
   * References kept only so that unbind can detach the listeners set in the constructor.
   */
  private View fanhuiView;
  private View okView;
  @UiThread
  public AddCreditCardActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    clickView = Utils.findRequiredView(view, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(clickView, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(view, R.id.x_, "field 'mHeadTime'", TextView.class);
    // findRequiredViewAsType fails with the given description if the id is missing or the view is
    // not a CardInputWidget.
    target.mAddCard = Utils.findRequiredViewAsType(view, R.id.e1, "field 'mAddCard'", CardInputWidget.class);
    clickView = Utils.findRequiredView(view, R.id.yw, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(clickView, R.id.yw, "field 'mTvOk'", TextView.class);
    okView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the bindings were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mAddCard = null;
    target.mTvOk = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
