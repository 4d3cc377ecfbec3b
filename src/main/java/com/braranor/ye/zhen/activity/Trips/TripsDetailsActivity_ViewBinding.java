/*
 * Connects TripsDetailsActivity's fields to views in the source view. The back view and the help
 * view both get debounced listeners that call the same onViewClicked(View), so the activity tells
 * them apart by the view passed in. The remaining views are looked up and cast by ID with no click
 * handling. unbind clears every bound field, detaches both listeners and drops the target; calling
 * it again throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.utils.CircleImageView;
import com.usmeew.ume.R;

/**
 * 骑行记录详情
 */
public class TripsDetailsActivity_ViewBinding<T extends TripsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept in their own fields so unbind can detach their listeners.
   */
  private View viewFanhui;

  private View viewImHelp;

  @UiThread
  public TripsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for each clickable lookup, so its value is stored in
    // viewFanhui before it is reassigned for the help view.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    // A missing ID fails here with a description naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iu, "field 'im_help' and method 'onViewClicked'");
    target.im_help = Utils.castView(view, R.id.iu, "field 'im_help'", TextView.class);
    viewImHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these views is found and cast in one call; a view of the wrong type fails with the
    // field named in the message.
    target.mTrip = Utils.findRequiredViewAsType(source, R.id.cs, "field 'mTrip'", TextView.class);
    target.mTripOutGeofencing = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mTripOutGeofencing'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.ay, "field 'mImg'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.bd, "field 'mName'", TextView.class);
    target.mBikeNumber = Utils.findRequiredViewAsType(source, R.id.a4, "field 'mBikeNumber'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.b9, "field 'mMoney'", TextView.class);
    target.mTotalCost = Utils.findRequiredViewAsType(source, R.id.cq, "field 'mTotalCost'", TextView.class);
    target.mDiscounts = Utils.findRequiredViewAsType(source, R.id.ap, "field 'mDiscounts'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.cp, "field 'mTime'", TextView.class);
    target.mCarbon = Utils.findRequiredViewAsType(source, R.id.ac, "field 'mCarbon'", TextView.class);
    target.mCalories = Utils.findRequiredViewAsType(source, R.id.a9, "field 'mCalories'", TextView.class);
    target.TripLL = Utils.findRequiredViewAsType(source, R.id.cu, "field 'TripLL'", LinearLayout.class);
    target.mTvBitmap = Utils.findRequiredViewAsType(source, R.id.yd, "field 'mTvBitmap'", TextView.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.fo, "field 'bottomLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.im_help = null;
    target.mTrip = null;
    target.mTripOutGeofencing = null;
    target.mImg = null;
    target.mName = null;
    target.mBikeNumber = null;
    target.mMoney = null;
    target.mTotalCost = null;
    target.mDiscounts = null;
    target.mTime = null;
    target.mCarbon = null;
    target.mCalories = null;
    target.TripLL = null;
    target.mTvBitmap = null;
    target.bottomLL = null;

    // Both listeners hold the target, so they are cleared before the target reference is dropped.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewImHelp.setOnClickListener(null);
    viewImHelp = null;

    this.target = null;
  }
}
