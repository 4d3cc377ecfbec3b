/*
 * Binds the views of a GeofenceActivity layout to the activity's fields and routes clicks on two
 * of them to its onViewClicked method. The constructor looks up each view by id in source, casts
 * it to the field's type and stores it on target. unbind reverses every assignment and removes
 * both click listeners, and it may be called only once.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class GeofenceActivity_ViewBinding<T extends GeofenceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener; imHelpView plays the same role
   * for the second clickable view.
   */
  private View fanhuiView;

  private View imHelpView;

  @UiThread
  public GeofenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout that lacks any of
    // these ids fails here at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iu, "field 'im_help' and method 'onViewClicked'");
    target.im_help = Utils.castView(view, R.id.iu, "field 'im_help'", TextView.class);
    imHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTrip = Utils.findRequiredViewAsType(source, R.id.cs, "field 'mTrip'", TextView.class);
    target.mTripOutGeofencing = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mTripOutGeofencing'", TextView.class);
    target.TripLL = Utils.findRequiredViewAsType(source, R.id.cu, "field 'TripLL'", LinearLayout.class);
    target.mTvBitmap = Utils.findRequiredViewAsType(source, R.id.yd, "field 'mTvBitmap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.im_help = null;
    target.mTrip = null;
    target.mTripOutGeofencing = null;
    target.TripLL = null;
    target.mTvBitmap = null;

    // The listeners are removed because each anonymous listener holds target, which would
    // otherwise stay reachable from the views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    imHelpView.setOnClickListener(null);
    imHelpView = null;

    this.target = null;
  }
}
