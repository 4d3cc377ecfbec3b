/*
 * Binds the MoreProblemActivity layout to its fields and sends clicks on the back image and all
 * five topic rows to onViewClicked, matching the ids in its OnClick annotation. Each clickable
 * view is kept in its own field so that unbind can detach its listener. The title text and the two
 * divider views are only assigned. The constructor does every lookup up front, so a missing or
 * mistyped view fails at bind time rather than on first use. unbind nulls the activity's fields,
 * removes the six listeners and clears target, and throws if called again.
 */
package com.braranor.ye.zhen.activity.Feedback;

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

public class MoreProblemActivity_ViewBinding<T extends MoreProblemActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  protected T target;

  private View fanhuiView;

  private View faultyBicycleView;

  private View requestForGeostationsView;

  private View otherIssuseView;

  private View cannotLockView;

  private View didNotLockView;

  /**
   * Must run on the UI thread, because it touches views and sets listeners.
   */
  @UiThread
  public MoreProblemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The topic rows must be RelativeLayouts in this layout, since castView rejects any other
    // class for these ids.
    view = Utils.findRequiredView(source, R.id.Faulty_Bicycle, "field 'FaultyBicycle' and method 'onViewClicked'");
    target.FaultyBicycle = Utils.castView(view, R.id.Faulty_Bicycle, "field 'FaultyBicycle'", RelativeLayout.class);
    faultyBicycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Request_For_Geostations, "field 'RequestForGeostations' and method 'onViewClicked'");
    target.RequestForGeostations = Utils.castView(view, R.id.Request_For_Geostations, "field 'RequestForGeostations'", RelativeLayout.class);
    requestForGeostationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Other_Issuse, "field 'OtherIssuse' and method 'onViewClicked'");
    target.OtherIssuse = Utils.castView(view, R.id.Other_Issuse, "field 'OtherIssuse'", RelativeLayout.class);
    otherIssuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // CannotLock and DidNotLock are bound even when initData leaves them hidden, because
    // visibility does not affect the lookup.
    view = Utils.findRequiredView(source, R.id.CannotLock, "field 'CannotLock' and method 'onViewClicked'");
    target.CannotLock = Utils.castView(view, R.id.CannotLock, "field 'CannotLock'", RelativeLayout.class);
    cannotLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLine1 is a plain View field, so the result of findRequiredView is assigned without a
    // cast.
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.DidNotLock, "field 'DidNotLock' and method 'onViewClicked'");
    target.DidNotLock = Utils.castView(view, R.id.DidNotLock, "field 'DidNotLock'", RelativeLayout.class);
    didNotLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.FaultyBicycle = null;
    target.RequestForGeostations = null;
    target.OtherIssuse = null;
    target.CannotLock = null;
    target.viewLine1 = null;
    target.DidNotLock = null;
    target.viewLine2 = null;

    // Each of the six stored views has its listener removed. Any view given a listener in the
    // constructor needs a matching pair of lines here.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    faultyBicycleView.setOnClickListener(null);
    faultyBicycleView = null;
    requestForGeostationsView.setOnClickListener(null);
    requestForGeostationsView = null;
    otherIssuseView.setOnClickListener(null);
    otherIssuseView = null;
    cannotLockView.setOnClickListener(null);
    cannotLockView = null;
    didNotLockView.setOnClickListener(null);
    didNotLockView = null;

    // Clearing target last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
