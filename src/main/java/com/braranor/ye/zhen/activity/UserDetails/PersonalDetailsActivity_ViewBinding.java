/*
 * Wires a PersonalDetailsActivity to its inflated layout. The constructor looks up each required
 * view under the source root and stores it in the matching target field. Five of these views get a
 * debouncing click listener that passes the clicked view to the activity's single onViewClicked
 * handler, and each is also kept in a private field. unbind may run once after binding: it nulls
 * every target field, removes the listeners through those private references and drops the target.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.utils.CircleImageView;
import com.usmeew.ume.R;

public class PersonalDetailsActivity_ViewBinding<T extends PersonalDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each private View field below holds a clicked view, so unbind can remove its listener after
   * the target's own field has already been nulled.
   */
  private View viewFanhui;

  private View viewHeaderRl;

  private View viewModify;

  private View viewPhoneNumber;

  private View viewPassword;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent from the layout, so a missing view fails at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    // Every listener passes the clicked view itself, so the activity tells the five targets apart
    // by view id. DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so a typed lookup is enough; it fails at bind time if the view
    // is missing or is of another class.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mRlBg'", RelativeLayout.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mRightName = Utils.findRequiredViewAsType(source, R.id.ln, "field 'mRightName'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.ne, "field 'mIvHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.nf, "field 'mHeaderRl' and method 'onViewClicked'");
    target.mHeaderRl = Utils.castView(view, R.id.nf, "field 'mHeaderRl'", RelativeLayout.class);
    viewHeaderRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt, "field 'mModify' and method 'onViewClicked'");
    target.mModify = Utils.castView(view, R.id.pt, "field 'mModify'", RelativeLayout.class);
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c1, "field 'mPhoneNumber' and method 'onViewClicked'");
    target.mPhoneNumber = Utils.castView(view, R.id.c1, "field 'mPhoneNumber'", RelativeLayout.class);
    viewPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bx, "field 'mPassword' and method 'onViewClicked'");
    target.mPassword = Utils.castView(view, R.id.bx, "field 'mPassword'", RelativeLayout.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class given here must match the field's declared type in the activity, or the lookup
    // throws at bind time.
    target.mMonthlyCardLL = Utils.findRequiredViewAsType(source, R.id.q0, "field 'mMonthlyCardLL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mRlBg = null;
    target.mHeadTime = null;
    target.mRightName = null;
    target.mIvHeader = null;
    target.mHeaderRl = null;
    target.mModify = null;
    target.mPhoneNumber = null;
    target.mPassword = null;
    target.mMonthlyCardLL = null;

    // Removing the listeners releases the anonymous classes, which capture target.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewHeaderRl.setOnClickListener(null);
    viewHeaderRl = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewPhoneNumber.setOnClickListener(null);
    viewPhoneNumber = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;

    // Cleared last, so any later unbind hits the guard above.
    this.target = null;
  }
}
