/*
 * Connects VoidDialog's two bound text views and its confirm tap to a source view tree, and
 * removes that wiring once in unbind.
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

public class VoidDialog_ViewBinding<T extends VoidDialog> implements Unbinder {
  protected T target;

  private View knowView;

  @UiThread
  public VoidDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nm, "field 'mKonw' and method 'onViewClicked'");
    target.mKonw = Utils.castView(view, R.id.nm, "field 'mKonw'", TextView.class);
    knowView = view;
    // Debounced, so a rapid second tap before the main thread runs the listener's reset does not
    // call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTv = Utils.findRequiredViewAsType(source, R.id.yg, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mKonw = null;
    target.mTv = null;

    // Removing the listener drops its reference to the dialog, so the view no longer holds it.
    knowView.setOnClickListener(null);
    knowView = null;

    this.target = null;
  }
}
