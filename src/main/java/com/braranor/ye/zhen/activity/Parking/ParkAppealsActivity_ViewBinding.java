/*
 * Binds ParkAppealsActivity's views by id and routes clicks on the back icon and the submit button
 * to onViewClicked through debouncing listeners. The constructor fills the target's fields,
 * failing if a required view is missing or has the wrong type, and keeps the two clickable views
 * so unbind can detach their listeners. unbind nulls every bound field and may run only once; a
 * second call throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Parking;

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

public class ParkAppealsActivity_ViewBinding<T extends ParkAppealsActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  private View submitView;

  @UiThread
  public ParkAppealsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    fanhuiView = view;
    // The debouncing listener drops a click that comes too soon after another. The clickFilter
    // check inside onViewClicked adds a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.hx, "field 'mContentEt'", EditText.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.vc, "field 'mShu'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.fanhui = null;
    target.mTitle = null;
    target.mContentEt = null;
    target.mShu = null;
    target.mRecyclerView = null;
    target.mSubmit = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Clearing target marks the bindings as released for the check above.
    this.target = null;
  }
}
