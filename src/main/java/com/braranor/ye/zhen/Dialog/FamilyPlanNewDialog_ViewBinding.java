/*
 * Binds FamilyPlanNewDialog's five views. mName, mImeCaveat and mLilaImg are looked up by type,
 * while Cancel and Subnit are looked up, cast, stored for later cleanup and given debounced
 * listeners that both call onViewClicked with the clicked view. unbind nulls all five fields,
 * detaches both listeners and clears target, and it throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class FamilyPlanNewDialog_ViewBinding<T extends FamilyPlanNewDialog> implements Unbinder {
  protected T target;

  /**
   * Stored Cancel view, needed because unbind nulls target.Cancel before it removes the listener.
   */
  private View view2131361828;

  /**
   * Stored Subnit view, kept for the same reason.
   */
  private View view2131361913;

  @UiThread
  public FamilyPlanNewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.bd, "field 'mName'", EditText.class);
    target.mImeCaveat = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mImeCaveat'", TextView.class);
    target.mLilaImg = Utils.findRequiredViewAsType(source, R.id.o5, "field 'mLilaImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.a_, "field 'Cancel' and method 'onViewClicked'");
    target.Cancel = Utils.castView(view, R.id.a_, "field 'Cancel'", TextView.class);
    view2131361828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck, "field 'Subnit' and method 'onViewClicked'");
    target.Subnit = Utils.castView(view, R.id.ck, "field 'Subnit'", TextView.class);
    view2131361913 = view;
    // Both listeners route to the same method, and the id of p0 decides whether the dialog
    // dismisses or submits.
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

    target.mName = null;
    target.mImeCaveat = null;
    target.mLilaImg = null;
    target.Cancel = null;
    target.Subnit = null;

    view2131361828.setOnClickListener(null);
    view2131361828 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;

    this.target = null;
  }
}
