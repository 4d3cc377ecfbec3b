/*
 * Wires DefineDialog's views. The constructor looks up the two required TextViews in the source
 * view, stores them in the dialog's package-visible fields and routes clicks on mKonw to
 * onViewClicked, and unbind reverses this. unbind works once only: a second call finds target null
 * and throws IllegalStateException.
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

public class DefineDialog_ViewBinding<T extends DefineDialog> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept here because unbind nulls target.mKonw before it removes the
   * listener, so it needs its own reference.
   */
  private View view2131362322;

  @UiThread
  public DefineDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nm, "field 'mKonw' and method 'onViewClicked'");
    target.mKonw = Utils.castView(view, R.id.nm, "field 'mKonw'", TextView.class);
    view2131362322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.yg, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKonw = null;
    target.mTvContent = null;

    view2131362322.setOnClickListener(null);
    view2131362322 = null;

    this.target = null;
  }
}
