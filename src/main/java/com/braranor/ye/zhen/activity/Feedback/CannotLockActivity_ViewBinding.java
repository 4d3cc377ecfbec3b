/*
 * Wires CannotLockActivity's fields to views from its layout and sends clicks on fanhui, fail and
 * success to its onViewClicked. Each required view is looked up by id and cast, and a missing one
 * raises a descriptive exception. The three clickable views are kept so unbind can detach their
 * listeners. unbind clears the six fields and the listeners, and it refuses a second call.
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

public class CannotLockActivity_ViewBinding<T extends CannotLockActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry listeners, kept only for unbind.
   */
  private View viewFanhui;

  private View viewFail;

  private View viewSuccess;

  @UiThread
  public CannotLockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming both the field and the handler bound to it.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // Debouncing drops a click that arrives while a previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.BikeID = Utils.findRequiredViewAsType(source, R.id.BikeID, "field 'BikeID'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fail, "field 'fail' and method 'onViewClicked'");
    target.fail = Utils.castView(view, R.id.fail, "field 'fail'", Button.class);
    viewFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.success, "field 'success' and method 'onViewClicked'");
    target.success = Utils.castView(view, R.id.success, "field 'success'", Button.class);
    viewSuccess = view;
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
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.BikeID = null;
    target.mTime = null;
    target.fail = null;
    target.success = null;

    // Removing the listeners drops their references to the target, so the views no longer keep it
    // reachable.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewFail.setOnClickListener(null);
    viewFail = null;
    viewSuccess.setOnClickListener(null);
    viewSuccess = null;

    // A null target marks the bindings as cleared for the check above.
    this.target = null;
  }
}
