/*
 * Connects ExitDialog's layout to its fields. mTvTitle is looked up by type only, while the two
 * buttons are looked up, cast and given debounced click listeners that pass the clicked view to
 * the single onViewClicked handler, which tells them apart by id. Each clickable view is also kept
 * in its own field so unbind can detach its listener. unbind then nulls the three fields and the
 * target, and it throws if the bindings were already cleared.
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

public class ExitDialog_ViewBinding<T extends ExitDialog> implements Unbinder {
  protected T target;

  private View view2131362795;

  private View view2131362033;

  @UiThread
  public ExitDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.z1, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft, "field 'mBuNo' and method 'onViewClicked'");
    target.mBuNo = Utils.castView(view, R.id.ft, "field 'mBuNo'", TextView.class);
    view2131362795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the view id to choose between the no and yes
        // branches.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a0e, "field 'mYes' and method 'onViewClicked'");
    target.mYes = Utils.castView(view, R.id.a0e, "field 'mYes'", TextView.class);
    view2131362033 = view;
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

    target.mTvTitle = null;
    target.mBuNo = null;
    target.mYes = null;

    view2131362795.setOnClickListener(null);
    view2131362795 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;

    this.target = null;
  }
}
