/*
 * Sets a PromptDialog's mGuan, mTextView and mImXiao fields from the source view. It attaches a
 * click listener only to mGuan, which calls target.onViewClicked. unbind nulls the three fields,
 * detaches that listener and drops the target, and a second unbind throws IllegalStateException.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class PromptDialog_ViewBinding<T extends PromptDialog> implements Unbinder {
  protected T target;

  private View guanView;

  @UiThread
  public PromptDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // This single lookup serves both the mGuan field and the click listener. The description names
    // both, so a missing id explains what depended on it.
    View guan = Utils.findRequiredView(source, R.id.li, "field 'mGuan' and method 'onViewClicked'");
    target.mGuan = Utils.castView(guan, R.id.li, "field 'mGuan'", ImageView.class);
    guanView = guan;
    guan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Clicks are debounced, so a quick double tap calls dismiss only once.
        target.onViewClicked();
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.cw, "field 'mTextView'", TextView.class);
    target.mImXiao = Utils.findRequiredViewAsType(source, R.id.m9, "field 'mImXiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuan = null;
    target.mTextView = null;
    target.mImXiao = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the dialog.
    guanView.setOnClickListener(null);
    guanView = null;

    this.target = null;
  }
}
