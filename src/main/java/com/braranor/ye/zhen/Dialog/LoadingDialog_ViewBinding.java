/*
 * Sets a LoadingDialog's loader view and text view from the source view and nulls them again in
 * unbind. No listeners are installed. A missing id makes the constructor throw, and unbinding
 * twice throws IllegalStateException.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tuyenmonkey.mkloader.MKLoader;
import com.usmeew.ume.R;

public class LoadingDialog_ViewBinding<T extends LoadingDialog> implements Unbinder {
  protected T target;

  @UiThread
  public LoadingDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the named view type and fails with the field description if the id is
    // absent.
    target.mkLoader = Utils.findRequiredViewAsType(source, R.id.ps, "field 'mkLoader'", MKLoader.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.ws, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mkLoader = null;
    target.textView = null;

    this.target = null;
  }
}
