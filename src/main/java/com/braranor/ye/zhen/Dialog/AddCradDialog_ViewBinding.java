/*
 * Connects AddCradDialog's fields to the y4 TextView, the al CheckBox and the li ImageButton found
 * in source, and routes clicks on li to target.onViewClicked. unbind clears these fields and the
 * click listener and releases the target, so it can run only once.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddCradDialog_ViewBinding<T extends AddCradDialog> implements Unbinder {
  protected T target;

  private View guanView;

  @UiThread
  public AddCradDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.y4, "field 'mTvDetails'", TextView.class);
    target.mDSCheckBox = Utils.findRequiredViewAsType(source, R.id.al, "field 'mDSCheckBox'", CheckBox.class);
    // A missing view or a view of the wrong type throws here, with the quoted field text in the
    // message.
    view = Utils.findRequiredView(source, R.id.li, "field 'mGuan' and method 'onViewClicked'");
    target.mGuan = Utils.castView(view, R.id.li, "field 'mGuan'", ImageButton.class);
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

    target.mTvDetails = null;
    target.mDSCheckBox = null;
    target.mGuan = null;

    guanView.setOnClickListener(null);
    guanView = null;

    this.target = null;
  }
}
