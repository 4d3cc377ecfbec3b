/*
 * Connects the six views of a FeedbackNormalDialog to its fields and to its single click handler,
 * and releases them again in unbind. In the constructor each id goes through the same three steps:
 * a required lookup, a typed cast into the dialog's field, and a debounced click listener that
 * forwards to onViewClicked. The private view fields are kept so unbind can detach those
 * listeners.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class FeedbackNormalDialog_ViewBinding<T extends FeedbackNormalDialog> implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a repeated call.
   */
  protected T target;

  private View viewUnlockBicycle;

  private View viewFaultyBicycle;

  private View viewRequest;

  private View viewOtherIssues;

  private View viewFines;

  private View viewCancel;

  /**
   * Runs on the UI thread because it touches views and sets their listeners.
   */
  @UiThread
  public FeedbackNormalDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException whose message names the field and method bound
    // to it, so the inflated layout must contain all six ids.
    view = Utils.findRequiredView(source, R.id.d0, "field 'UnlockBicycle' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.UnlockBicycle = Utils.castView(view, R.id.d0, "field 'UnlockBicycle'", TextView.class);
    viewUnlockBicycle = view;
    // The debouncer ignores a click while a previous debounced click is still pending, so a double
    // tap reports one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar, "field 'FaultyBicycle' and method 'onViewClicked'");
    target.FaultyBicycle = Utils.castView(view, R.id.ar, "field 'FaultyBicycle'", TextView.class);
    viewFaultyBicycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c7, "field 'Request' and method 'onViewClicked'");
    target.Request = Utils.castView(view, R.id.c7, "field 'Request'", TextView.class);
    viewRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bv, "field 'OtherIssues' and method 'onViewClicked'");
    target.OtherIssues = Utils.castView(view, R.id.bv, "field 'OtherIssues'", TextView.class);
    viewOtherIssues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.k9, "field 'fines' and method 'onViewClicked'");
    target.fines = Utils.castView(view, R.id.k9, "field 'fines'", TextView.class);
    viewFines = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel view is bound like the options; onViewClicked turns its id into -1.
    view = Utils.findRequiredView(source, R.id.ge, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.ge, "field 'mCancel'", TextView.class);
    viewCancel = view;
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
    // Calling unbind twice ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the dialog drop its view references.
    target.UnlockBicycle = null;
    target.FaultyBicycle = null;
    target.Request = null;
    target.OtherIssues = null;
    target.fines = null;
    target.mCancel = null;

    // Each stored view loses its listener, so it can no longer call into the target.
    viewUnlockBicycle.setOnClickListener(null);
    viewUnlockBicycle = null;
    viewFaultyBicycle.setOnClickListener(null);
    viewFaultyBicycle = null;
    viewRequest.setOnClickListener(null);
    viewRequest = null;
    viewOtherIssues.setOnClickListener(null);
    viewOtherIssues = null;
    viewFines.setOnClickListener(null);
    viewFines = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
