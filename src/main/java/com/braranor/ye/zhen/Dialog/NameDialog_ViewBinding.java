/*
 * Connects NameDialog's annotated fields and click handler to views in its layout. The constructor
 * looks up each view by id, casts it and assigns the dialog's package-private field. It also
 * routes clicks on Cancel and Subnit to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it can run only once.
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

public class NameDialog_ViewBinding<T extends NameDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewCancel;

  private View viewSubnit;

  @UiThread
  public NameDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", EditText.class);
    // findRequiredView throws, naming the field and method from this description, if the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.Cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.Cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Subnit, "field 'mSubnit' and method 'onViewClicked'");
    target.mSubnit = Utils.castView(view, R.id.Subnit, "field 'mSubnit'", TextView.class);
    viewSubnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImeCaveat = Utils.findRequiredViewAsType(source, R.id.ime_caveat, "field 'mImeCaveat'", TextView.class);
    target.mLilaImg = Utils.findRequiredViewAsType(source, R.id.lila_img, "field 'mLilaImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCancel = null;
    target.mSubnit = null;
    target.mImeCaveat = null;
    target.mLilaImg = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubnit.setOnClickListener(null);
    viewSubnit = null;

    // Clearing the target last marks the bindings as released for the check above.
    this.target = null;
  }
}
