/*
 * Binds ChangePhoneActivity's four view fields from the layout and routes clicks on the back and
 * replace views to its onViewClicked through DebouncingOnClickListener. The constructor looks up
 * each id in source and fails if a required view is missing or of the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners. unbind clears the target's fields and
 * these references, and a second call throws.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  private View replaceView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.s5, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tf, "field 'mReplace' and method 'onViewClicked'");
    target.mReplace = Utils.castView(view, R.id.tf, "field 'mReplace'", TextView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mPhone = null;
    target.mReplace = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;

    // Clearing target last makes the null check at the top reject any later unbind call.
    this.target = null;
  }
}
