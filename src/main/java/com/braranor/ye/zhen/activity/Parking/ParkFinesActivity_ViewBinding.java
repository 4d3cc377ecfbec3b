/*
 * Connects a ParkFinesActivity to its inflated layout. The constructor looks up five views by id,
 * stores them in the activity's fields and sends taps on the back icon to onViewClicked; unbind
 * undoes all of this. The constructor must run before unbind, and unbind works only once, because
 * a second call finds target null and throws.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ParkFinesActivity_ViewBinding<T extends ParkFinesActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back icon's click listener, which holds a reference to the
   * activity.
   */
  private View fanhuiView;

  @UiThread
  public ParkFinesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no view
    // with this id, so a broken layout fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ro, "field 'mNoData'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.p5, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mNoData = null;
    target.mSwipeRefreshLayout = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;

    this.target = null;
  }
}
