/*
 * Binds FamilyDialog's required ImageButton into mGuan and sends its debounced clicks to
 * onViewClicked, which dismisses the dialog. unbind clears the field, removes the listener from
 * the stored view and nulls the target. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class FamilyDialog_ViewBinding<T extends FamilyDialog> implements Unbinder {
  protected T target;

  private View view2131362244;

  @UiThread
  public FamilyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.li, "field 'mGuan' and method 'onViewClicked'");
    target.mGuan = Utils.castView(view, R.id.li, "field 'mGuan'", ImageButton.class);
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuan = null;

    // Removing the listener drops the anonymous class's reference to the target dialog.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;

    this.target = null;
  }
}
