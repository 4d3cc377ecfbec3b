/*
 * Attaches EarningsStatisticsActivity's annotated view fields and its back click in the
 * constructor, and releases them in unbind. Each id is looked up under source and cast to the
 * field's type, and the lookup fails if the view is missing or of another type. The back image
 * gets a debounced listener that calls onViewClicked. unbind nulls the seven fields, removes that
 * listener and clears target, after which another unbind throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class EarningsStatisticsActivity_ViewBinding<T extends EarningsStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener that the constructor set on it.
   */
  private View backView;

  @UiThread
  public EarningsStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is fetched once and used both for the mFanhui field and for the click listener.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mYesterday = Utils.findRequiredViewAsType(source, R.id.d9, "field 'mYesterday'", TextView.class);
    target.mLastWeek = Utils.findRequiredViewAsType(source, R.id.b0, "field 'mLastWeek'", TextView.class);
    target.mLastMonth = Utils.findRequiredViewAsType(source, R.id.az, "field 'mLastMonth'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.d_, "field 'mBalance'", TextView.class);
    target.mToday = Utils.findRequiredViewAsType(source, R.id.b1, "field 'mToday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so its being null marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mYesterday = null;
    target.mLastWeek = null;
    target.mLastMonth = null;
    target.mBalance = null;
    target.mToday = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
