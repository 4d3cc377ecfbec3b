/*
 * Connects TripsActivity's annotated fields to views found in the given source view. Clicks on the
 * back view go to onViewClicked through a debounced listener. unbind clears every bound field,
 * removes that listener and drops the target, so it works only once; a second call throws
 * IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

/**
 * 骑行记录
 */
public class TripsActivity_ViewBinding<T extends TripsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewFanhui;

  @UiThread
  public TripsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string if the ID is not found in source.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    target.mBgRl = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBgRl'", RelativeLayout.class);
    target.datu = Utils.findRequiredViewAsType(source, R.id.ih, "field 'datu'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'mSwipeMenuLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.mBgRl = null;
    target.datu = null;
    target.recyclerView = null;
    target.mSwipeMenuLayout = null;

    // Detaching the listener releases the reference its anonymous class holds to target.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;

    this.target = null;
  }
}
