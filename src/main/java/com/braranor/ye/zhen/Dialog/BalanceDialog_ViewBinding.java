/*
 * Connects BalanceDialog's mTvTitle, mBuNo and mYes fields to the z1, ft and a0e views in source.
 * Clicks on ft and a0e are sent to target.onViewClicked with the clicked view, which the dialog
 * tells apart by id. unbind clears the fields and listeners and releases the target. It works once
 * only.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class BalanceDialog_ViewBinding<T extends BalanceDialog> implements Unbinder {
  protected T target;

  private View noView;

  private View yesView;

  @UiThread
  public BalanceDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or has the wrong type, naming the quoted
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.z1, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft, "field 'mBuNo' and method 'onViewClicked'");
    target.mBuNo = Utils.castView(view, R.id.ft, "field 'mBuNo'", TextView.class);
    noView = view;
    // Debouncing drops a click that follows another before the main thread re-enables clicks, so a
    // double tap cannot notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a0e, "field 'mYes' and method 'onViewClicked'");
    target.mYes = Utils.castView(view, R.id.a0e, "field 'mYes'", TextView.class);
    yesView = view;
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
    // target is null only after an earlier unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBuNo = null;
    target.mYes = null;

    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;

    this.target = null;
  }
}
