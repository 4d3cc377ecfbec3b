/*
 * Binds the back, title, help and loading views of an AddEZCardWaitingActivity into its fields and
 * routes back clicks to its no-argument onViewClicked(). Only the back view gets a listener, so it
 * is the one view kept for unbind(). unbind() detaches that listener and clears the fields and the
 * target.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddEZCardWaitingActivity_ViewBinding<T extends AddEZCardWaitingActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  @UiThread
  public AddEZCardWaitingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mHeadTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTitle'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
    target.mImLoad = Utils.findRequiredViewAsType(source, R.id.m8, "field 'mImLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTitle = null;
    target.mImHelp = null;
    target.mImLoad = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;

    this.target = null;
  }
}
