/*
 * Connects NUnlockOneActivity's views to its fields and sends clicks on three of them to the
 * activity's onViewClicked, then undoes both in unbind. The constructor looks every view up in an
 * already inflated source hierarchy and must run on the UI thread before the activity reads those
 * fields. unbind may run once; afterwards the fields are null.
 */
package com.braranor.ye.zhen.activity.Feedback;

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

public class NUnlockOneActivity_ViewBinding<T extends NUnlockOneActivity> implements Unbinder {
  /**
   * Held so unbind can clear it; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, which captures target.
   */
  private View backView;

  private View scanView;

  private View submitView;

  @UiThread
  public NUnlockOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing it fails at
    // bind time rather than with a null field later; the message string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    backView = view;
    // The debouncing listener drops a rapid repeat click before forwarding it. All three clickable
    // views share onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.yy, "field 'mTvSaoma'", TextView.class);
    target.mSaoma = Utils.findRequiredViewAsType(source, R.id.ty, "field 'mSaoma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tz, "field 'mSaomaLL' and method 'onViewClicked'");
    target.mSaomaLL = Utils.castView(view, R.id.tz, "field 'mSaomaLL'", LinearLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
    target.mTvDiagnostic = Utils.findRequiredViewAsType(source, R.id.y5, "field 'mTvDiagnostic'", TextView.class);
    target.mTvSolution = Utils.findRequiredViewAsType(source, R.id.ya, "field 'mTvSolution'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mTvSaoma = null;
    target.mSaoma = null;
    target.mSaomaLL = null;
    target.mSubmit = null;
    target.mImHelp = null;
    target.mTvDiagnostic = null;
    target.mTvSolution = null;

    // Each anonymous listener holds the target, so removing the listeners stops these views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
