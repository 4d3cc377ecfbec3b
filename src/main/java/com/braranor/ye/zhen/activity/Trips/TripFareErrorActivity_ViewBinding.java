/*
 * Binds the activity's views by id and routes clicks on six of them to onViewClicked, using Butter
 * Knife's Unbinder and its Utils lookups. The constructor finds each required view, casts it to
 * the field's type and stores it in the activity. It also keeps the clickable views so unbind can
 * detach their listeners. unbind clears every binding and can run only once per instance.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class TripFareErrorActivity_ViewBinding<T extends TripFareErrorActivity> implements Unbinder {
  /**
   * Activity receiving the bindings; set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View fanhuiView;

  private View mStartTimeMTvView;

  private View mStartTimeSTvView;

  private View mEndTimeMTvView;

  private View mEndTimeSTvView;

  private View reportView;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong type makes the Utils lookup throw,
   * and the description string names the field involved.
   */
  @UiThread
  public TripFareErrorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // passing the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, timeMin and problemET have no click handler, so they are not kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vy, "field 'mStartTimeMTv' and method 'onViewClicked'");
    target.mStartTimeMTv = Utils.castView(view, R.id.vy, "field 'mStartTimeMTv'", TextView.class);
    mStartTimeMTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vz, "field 'mStartTimeSTv' and method 'onViewClicked'");
    target.mStartTimeSTv = Utils.castView(view, R.id.vz, "field 'mStartTimeSTv'", TextView.class);
    mStartTimeSTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jn, "field 'mEndTimeMTv' and method 'onViewClicked'");
    target.mEndTimeMTv = Utils.castView(view, R.id.jn, "field 'mEndTimeMTv'", TextView.class);
    mEndTimeMTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jo, "field 'mEndTimeSTv' and method 'onViewClicked'");
    target.mEndTimeSTv = Utils.castView(view, R.id.jo, "field 'mEndTimeSTv'", TextView.class);
    mEndTimeSTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeMin = Utils.findRequiredViewAsType(source, R.id.x8, "field 'timeMin'", TextView.class);
    target.problemET = Utils.findRequiredViewAsType(source, R.id.sw, "field 'problemET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tg, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.tg, "field 'report'", Button.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.fanhui = null;
    target.title = null;
    target.mStartTimeMTv = null;
    target.mStartTimeSTv = null;
    target.mEndTimeMTv = null;
    target.mEndTimeSTv = null;
    target.timeMin = null;
    target.problemET = null;
    target.report = null;

    // Each listener is detached before the reference to its view is dropped, so the views no
    // longer call back into the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    mStartTimeMTvView.setOnClickListener(null);
    mStartTimeMTvView = null;
    mStartTimeSTvView.setOnClickListener(null);
    mStartTimeSTvView = null;
    mEndTimeMTvView.setOnClickListener(null);
    mEndTimeMTvView = null;
    mEndTimeSTvView.setOnClickListener(null);
    mEndTimeSTvView = null;
    reportView.setOnClickListener(null);
    reportView = null;

    this.target = null;
  }
}
