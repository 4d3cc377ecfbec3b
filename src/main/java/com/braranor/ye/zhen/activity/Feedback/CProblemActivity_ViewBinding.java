/*
 * Binds the views of a CProblemActivity layout to the activity's fields and sends clicks on fanhui
 * and mSubmit to target.onViewClicked. The constructor finds, casts and stores every view; for the
 * two clickable ones it also keeps the View so unbind can remove the listener. unbind clears the
 * fields and listeners and then the target, so a second call throws IllegalStateException.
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

public class CProblemActivity_ViewBinding<T extends CProblemActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View fanhuiView;

  private View submitView;

  /**
   * Each lookup throws if the id is missing from source or has another widget type, so the layout
   * must contain all ten ids.
   */
  @UiThread
  public CProblemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // Both clickable views call the same handler, which tells them apart by view id. The
    // debouncing listener drops a click that comes before the previous one is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These eight views have no listeners, so they are stored only on the target.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mBikeID = Utils.findRequiredViewAsType(source, R.id.a3, "field 'mBikeID'", TextView.class);
    target.mContentFont = Utils.findRequiredViewAsType(source, R.id.hz, "field 'mContentFont'", TextView.class);
    target.mContentHong = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mContentHong'", TextView.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.vc, "field 'mShu'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mRecyclerView'", RecyclerView.class);
    target.mProblem = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mProblem'", EditText.class);
    target.mTrips = Utils.findRequiredViewAsType(source, R.id.xu, "field 'mTrips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tg, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.tg, "field 'mSubmit'", Button.class);
    submitView = view;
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
    // Rejects a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mBikeID = null;
    target.mContentFont = null;
    target.mContentHong = null;
    target.mShu = null;
    target.mRecyclerView = null;
    target.mProblem = null;
    target.mTrips = null;
    target.mSubmit = null;

    // The listeners capture target, so removing them drops the views' references back to the
    // activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Done last so that the guard above catches any later call.
    this.target = null;
  }
}
