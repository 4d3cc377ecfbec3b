/*
 * Wires the views of an AddEZCardNumberActivity to its fields and routes clicks on the back and
 * next views to its onViewClicked(View). The constructor looks up each view by id in the source
 * view and assigns it into the target. It keeps the two clickable views so that unbind() can later
 * detach their listeners and clear every reference. Build the binding once and unbind it once,
 * because a second unbind throws.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddEZCardNumberActivity_ViewBinding<T extends AddEZCardNumberActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  private View tvNextView;

  @UiThread
  public AddEZCardNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view, and the description
    // string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
    target.Imgbike = Utils.findRequiredViewAsType(source, R.id.mo, "field 'Imgbike'", ImageView.class);
    target.mEdNumber = Utils.findRequiredViewAsType(source, R.id.jb, "field 'mEdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yv, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.yv, "field 'mTvNext'", TextView.class);
    tvNextView = view;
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
    // A null target marks a binding that is already released, so a second call to unbind fails
    // here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mImHelp = null;
    target.Imgbike = null;
    target.mEdNumber = null;
    target.mTvNext = null;

    // The listeners are removed before the view references are dropped, so the views stop holding
    // the target through the anonymous listeners.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
