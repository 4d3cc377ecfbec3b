/*
 * Connects CuponDialog's mImGuan field to the m6 ImageButton in source and sends its debounced
 * clicks to target.onViewClicked. unbind clears the field and the listener and releases the
 * target.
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

public class CuponDialog_ViewBinding<T extends CuponDialog> implements Unbinder {
  protected T target;

  private View guanView;

  @UiThread
  public CuponDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if m6 is missing or is not an ImageButton, and the quoted field text goes
    // into that message.
    view = Utils.findRequiredView(source, R.id.m6, "field 'mImGuan' and method 'onViewClicked'");
    target.mImGuan = Utils.castView(view, R.id.m6, "field 'mImGuan'", ImageButton.class);
    guanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImGuan = null;

    guanView.setOnClickListener(null);
    guanView = null;

    this.target = null;
  }
}
