/*
 * Wires the views of a CyclingProblemActivity layout into the activity's fields, and sends clicks
 * on the back image and the report button to its onViewClicked. The constructor looks up each view
 * under the given source by id and casts it to the field's type. unbind later nulls those fields
 * and detaches both listeners. The constructor must run first, and unbind may run only once per
 * binding, because a second call finds target null and throws.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class CyclingProblemActivity_ViewBinding<T extends CyclingProblemActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binding as spent.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View fanhuiView;

  private View reportView;

  @UiThread
  public CyclingProblemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, or castView finds one of the wrong class, binding
    // stops with an exception carrying this description.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields without listeners are assigned directly and need no stored view for cleanup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.BikeID = Utils.findRequiredViewAsType(source, R.id.BikeID, "field 'BikeID'", TextView.class);
    target.contentFont = Utils.findRequiredViewAsType(source, R.id.content_font, "field 'contentFont'", TextView.class);
    target.contentHong = Utils.findRequiredViewAsType(source, R.id.content_hong, "field 'contentHong'", TextView.class);
    target.shu = Utils.findRequiredViewAsType(source, R.id.shu, "field 'shu'", TextView.class);
    target.TripPlease = Utils.findRequiredViewAsType(source, R.id.Trip_Please, "field 'TripPlease'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", EditText.class);
    target.tripSGBike = Utils.findRequiredViewAsType(source, R.id.trip_SGBike, "field 'tripSGBike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", Button.class);
    reportView = view;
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
    // A binding is single use: the second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.BikeID = null;
    target.contentFont = null;
    target.contentHong = null;
    target.shu = null;
    target.TripPlease = null;
    target.mRecyclerView = null;
    target.problem = null;
    target.tripSGBike = null;
    target.report = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through these views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    reportView.setOnClickListener(null);
    reportView = null;

    this.target = null;
  }
}
