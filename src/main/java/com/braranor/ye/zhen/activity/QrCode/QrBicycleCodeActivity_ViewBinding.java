/*
 * Binds QrBicycleCodeActivity's four view fields and routes clicks on the back view to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches that listener
 * and drops the target. Calling it again throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class QrBicycleCodeActivity_ViewBinding<T extends QrBicycleCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131362190;

  @UiThread
  public QrBicycleCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mBaiRL = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRL'", RelativeLayout.class);
    target.mHeadTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTitle'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mFanhui = null;
    target.mBaiRL = null;
    target.mHeadTitle = null;
    target.mImHelp = null;

    view2131362190.setOnClickListener(null);
    view2131362190 = null;

    this.target = null;
  }
}
