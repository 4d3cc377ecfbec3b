/*
 * Sets a GeoOutSideDialog's four view fields from the source view and sends clicks on the unlock
 * and feedback views to target.onViewClicked. unbind reverses this by nulling those fields,
 * detaching both click listeners and dropping the target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class GeoOutSideDialog_ViewBinding<T extends GeoOutSideDialog> implements Unbinder {
  protected T target;

  /**
   * These views are kept here so that unbind can detach their listeners after it has nulled the
   * target's fields.
   */
  private View unlockView;
  private View feedbackView;

  @UiThread
  public GeoOutSideDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.kw, "field 'mTime'", TextView.class);
    // The lookup throws if the id is missing, and the description string names the field and
    // method in the error message.
    View unlock = Utils.findRequiredView(source, R.id.ky, "field 'mUnlockBtn' and method 'onViewClicked'");
    target.mUnlockBtn = Utils.castView(unlock, R.id.ky, "field 'mUnlockBtn'", Button.class);
    unlockView = unlock;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    unlock.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that the target's switch on getId can tell unlock from
        // feedback.
        target.onViewClicked(clicked);
      }
    });
    View feedback = Utils.findRequiredView(source, R.id.kt, "field 'mFeedbackBtn' and method 'onViewClicked'");
    target.mFeedbackBtn = Utils.castView(feedback, R.id.kt, "field 'mFeedbackBtn'", TextView.class);
    feedbackView = feedback;
    feedback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOutGeofencingLb = Utils.findRequiredViewAsType(source, R.id.rh, "field 'mOutGeofencingLb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a second release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mUnlockBtn = null;
    target.mFeedbackBtn = null;
    target.mOutGeofencingLb = null;

    unlockView.setOnClickListener(null);
    unlockView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;

    this.target = null;
  }
}
