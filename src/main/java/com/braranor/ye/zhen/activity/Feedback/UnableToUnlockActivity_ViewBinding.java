/*
 * Connects UnableToUnlockActivity's view fields to the views in its layout by id and sends clicks
 * on the back, scan and submit views to onViewClicked. The constructor keeps the three clickable
 * views so unbind can detach their listeners. unbind then clears every field and the target, so a
 * second call throws.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class UnableToUnlockActivity_ViewBinding<T extends UnableToUnlockActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on the back view.
   */
  private View fanhuiView;

  /**
   * Held only so unbind can remove the click listener set on the scan row.
   */
  private View saomaView;

  /**
   * Held only so unbind can remove the click listener set on the submit view.
   */
  private View submitView;

  @UiThread
  public UnableToUnlockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.tv_saoma, "field 'mTvSaoma'", EditText.class);
    // The scan row is a LinearLayout. Its click goes to the same onViewClicked, which opens the
    // scanner when it sees the saoma id.
    view = Utils.findRequiredView(source, R.id.saoma, "field 'mSaoma' and method 'onViewClicked'");
    target.mSaoma = Utils.castView(view, R.id.saoma, "field 'mSaoma'", LinearLayout.class);
    saomaView = view;
    // The debouncing wrapper drops rapid repeat clicks, so a quick double tap starts the scanner
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are found and type-checked in one step; a missing id or wrong
    // type fails here.
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.im_help, "field 'mImHelp'", ImageView.class);
    target.mTvDiagnostic = Utils.findRequiredViewAsType(source, R.id.tv_Diagnostic, "field 'mTvDiagnostic'", TextView.class);
    target.mTvSolution = Utils.findRequiredViewAsType(source, R.id.tv_Solution, "field 'mTvSolution'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so the check stops a repeat call from clearing
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mTvSaoma = null;
    target.mSaoma = null;
    target.mSubmit = null;
    target.mImHelp = null;
    target.mTvDiagnostic = null;
    target.mTvSolution = null;

    // Listeners are detached before the stored views are released so none still points at the
    // activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    saomaView.setOnClickListener(null);
    saomaView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
