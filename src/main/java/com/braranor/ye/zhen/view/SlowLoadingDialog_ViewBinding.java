/*
 * Assigns SlowLoadingDialog's CircleProgress field from a source view and clears it on unbind. The
 * lookup throws when the id is absent or the view is not a CircleProgress. A second unbind throws
 * because target is already null.
 */
package com.braranor.ye.zhen.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SlowLoadingDialog_ViewBinding<T extends SlowLoadingDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SlowLoadingDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.hc, "field 'mCircleProgress'", CircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleProgress = null;

    this.target = null;
  }
}
