/*
 * Sets a MoreClickDialog's title, six line views and button from the source view, and routes
 * clicks on the button to target.onViewClicked. unbind nulls all eight fields, detaches the
 * button's listener and drops the target. A second unbind throws IllegalStateException.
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

public class MoreClickDialog_ViewBinding<T extends MoreClickDialog> implements Unbinder {
  protected T target;

  /**
   * Only the button gets a listener, so it is the only view kept for unbind.
   */
  private View OKView;

  @UiThread
  public MoreClickDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.i2, "field 'contentOne'", TextView.class);
    target.contentTwo = Utils.findRequiredViewAsType(source, R.id.i6, "field 'contentTwo'", TextView.class);
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.i4, "field 'contentThree'", TextView.class);
    target.contentFour = Utils.findRequiredViewAsType(source, R.id.i0, "field 'contentFour'", TextView.class);
    target.contentFif = Utils.findRequiredViewAsType(source, R.id.hy, "field 'contentFif'", TextView.class);
    target.contentSix = Utils.findRequiredViewAsType(source, R.id.i3, "field 'contentSix'", TextView.class);
    // The view is looked up once and used both for the OK field and for attaching the listener.
    View ok = Utils.findRequiredView(source, R.id.bn, "field 'OK' and method 'onViewClicked'");
    target.OK = Utils.castView(ok, R.id.bn, "field 'OK'", TextView.class);
    OKView = ok;
    // The debouncing listener keeps a fast double tap from calling dismiss twice.
    ok.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.contentOne = null;
    target.contentTwo = null;
    target.contentThree = null;
    target.contentFour = null;
    target.contentFif = null;
    target.contentSix = null;
    target.OK = null;

    // Detaching the listener stops the view from holding a reference back to the dialog.
    OKView.setOnClickListener(null);
    OKView = null;

    this.target = null;
  }
}
