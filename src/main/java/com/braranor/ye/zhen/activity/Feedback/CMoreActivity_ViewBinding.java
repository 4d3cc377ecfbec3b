/*
 * Binds the views of a CMoreActivity layout to the activity's fields and sends clicks from six of
 * them to target.onViewClicked. The constructor finds each id under source, casts it to the
 * field's widget type and stores it on the target. For each clickable view it also keeps the View
 * privately, so unbind can later detach its listener. unbind undoes all of this; a second call
 * throws IllegalStateException.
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

public class CMoreActivity_ViewBinding<T extends CMoreActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the target holds its own cast
   * reference.
   */
  private View fanhuiView;

  private View faultyBicycleView;

  private View requestForGeostationsView;

  private View otherIssuseView;

  private View cannotLockView;

  private View didNotLockView;

  /**
   * findRequiredView and castView throw when an id is absent from source or has a different widget
   * type, so every id below must exist in the layout. The description string names the field in
   * that error.
   */
  @UiThread
  public CMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // One shared debouncing mechanism drops a click that comes before the previous one is reset,
    // even when it comes from a different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call this same method, so onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so no private View is kept for it.
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ar, "field 'FaultyBicycle' and method 'onViewClicked'");
    target.FaultyBicycle = Utils.castView(view, R.id.ar, "field 'FaultyBicycle'", RelativeLayout.class);
    faultyBicycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c8, "field 'RequestForGeostations' and method 'onViewClicked'");
    target.RequestForGeostations = Utils.castView(view, R.id.c8, "field 'RequestForGeostations'", RelativeLayout.class);
    requestForGeostationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu, "field 'OtherIssuse' and method 'onViewClicked'");
    target.OtherIssuse = Utils.castView(view, R.id.bu, "field 'OtherIssuse'", RelativeLayout.class);
    otherIssuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aa, "field 'CannotLock' and method 'onViewClicked'");
    target.CannotLock = Utils.castView(view, R.id.aa, "field 'CannotLock'", RelativeLayout.class);
    cannotLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast and no click handling; the same holds for viewLine2.
    target.viewLine1 = Utils.findRequiredView(source, R.id.zp, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.ao, "field 'DidNotLock' and method 'onViewClicked'");
    target.DidNotLock = Utils.castView(view, R.id.ao, "field 'DidNotLock'", RelativeLayout.class);
    didNotLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.zq, "field 'viewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fires on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity release its references into the view tree.
    target.fanhui = null;
    target.title = null;
    target.FaultyBicycle = null;
    target.RequestForGeostations = null;
    target.OtherIssuse = null;
    target.CannotLock = null;
    target.viewLine1 = null;
    target.DidNotLock = null;
    target.viewLine2 = null;

    // Each anonymous listener captures target, so removing them breaks the path from the views
    // back to the activity.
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

    // Done last so that the guard above rejects any later call.
    this.target = null;
  }
}
