/*
 * Binds the views of a CUnLockActivity layout to the activity's fields and sends clicks on fanhui,
 * fail and success to target.onViewClicked. The constructor finds, casts and stores every view,
 * and keeps the three clickable Views so unbind can remove their listeners. unbind clears the
 * fields and listeners and then the target, so calling it twice throws IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class CUnLockActivity_ViewBinding<T extends CUnLockActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  private View fanhuiView;

  /**
   * Kept only so unbind can detach the listener; successView serves the same purpose.
   */
  private View failView;

  private View successView;

  /**
   * Each lookup throws if its id is missing or is another widget type, so the layout must hold all
   * six ids.
   */
  @UiThread
  public CUnLockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // All three listeners call the same handler, which switches on the view id. Debouncing drops a
    // click that comes before the previous one is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title, BikeID and mTime take no clicks, so they are stored only on the target.
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    target.BikeID = Utils.findRequiredViewAsType(source, R.id.a3, "field 'BikeID'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.x7, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.k1, "field 'fail' and method 'onViewClicked'");
    target.fail = Utils.castView(view, R.id.k1, "field 'fail'", Button.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_, "field 'success' and method 'onViewClicked'");
    target.success = Utils.castView(view, R.id.w_, "field 'success'", Button.class);
    successView = view;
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
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.BikeID = null;
    target.mTime = null;
    target.fail = null;
    target.success = null;

    // The listeners capture target, so removing them releases the activity from its views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    failView.setOnClickListener(null);
    failView = null;
    successView.setOnClickListener(null);
    successView = null;

    // Done last so that the guard above catches any later call.
    this.target = null;
  }
}
