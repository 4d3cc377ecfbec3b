/*
 * Connects the four option views of a FeedbackDialog to its fields and its click handler, and
 * undoes that in unbind. For each id the constructor looks the view up, casts it into the matching
 * field, and keeps it privately. It then attaches a debounced listener that forwards to
 * onViewClicked.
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

public class FeedbackDialog_ViewBinding<T extends FeedbackDialog> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  private View viewRideInProgress;

  private View viewUnlock;

  private View viewMore;

  private View viewCancel;

  @UiThread
  public FeedbackDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field if the id is absent from
    // the layout. castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.c2, "field 'RIDEINPROGRESS' and method 'onViewClicked'");
    target.RIDEINPROGRESS = Utils.castView(view, R.id.c2, "field 'RIDEINPROGRESS'", TextView.class);
    viewRideInProgress = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "field 'Unlock' and method 'onViewClicked'");
    target.Unlock = Utils.castView(view, R.id.cz, "field 'Unlock'", TextView.class);
    viewUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'More' and method 'onViewClicked'");
    target.More = Utils.castView(view, R.id.ba, "field 'More'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // A second unbind call is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.RIDEINPROGRESS = null;
    target.Unlock = null;
    target.More = null;
    target.mCancel = null;

    // Removing each listener stops late clicks from reaching the released dialog.
    viewRideInProgress.setOnClickListener(null);
    viewRideInProgress = null;
    viewUnlock.setOnClickListener(null);
    viewUnlock = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
