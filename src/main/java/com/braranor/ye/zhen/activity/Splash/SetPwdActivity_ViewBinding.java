/*
 * Connects a SetPwdActivity to its layout. The constructor assigns mFanhui, mHeadTime and mSignUp
 * from required views and sends clicks on mFanhui and mSignUp, through debouncing listeners, to
 * onViewClicked. unbind nulls those fields, removes both listeners and clears target, so it works
 * only once.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SetPwdActivity_ViewBinding<T extends SetPwdActivity> implements Unbinder {
  protected T target;

  private View viewFanhui;

  private View viewSignUp;

  @UiThread
  public SetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The ids here must match those in the activity's @OnClick list, since onViewClicked switches
    // on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vf, "field 'mSignUp' and method 'onViewClicked'");
    target.mSignUp = Utils.castView(view, R.id.vf, "field 'mSignUp'", Button.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mSignUp = null;

    // Detaching the listeners releases the captured target, so the views stop referring to the
    // activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;

    this.target = null;
  }
}
