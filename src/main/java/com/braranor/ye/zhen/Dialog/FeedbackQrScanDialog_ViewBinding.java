/*
 * Looks up four required views by id in the source view, casts each into its field on the dialog,
 * and keeps the raw view so unbind can detach it later. All four click listeners call the same
 * onViewClicked, which must tell the views apart by the view it receives. unbind must run once and
 * only after the constructor, because a second call throws.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

/**
 * Binds the four views of FeedbackQrScanDialog and routes their clicks to onViewClicked. unbind() undoes
 * both.
 */
public class FeedbackQrScanDialog_ViewBinding<T extends FeedbackQrScanDialog> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The view is held apart from the target's field so its listener can still be removed after the
   * field is cleared.
   */
  private View viewShoudiantong;

  private View viewQuxiao;

  private View viewNumder;

  private View viewDetermine;

  @UiThread
  public FeedbackQrScanDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.v7, "field 'mShoudiantong' and method 'onViewClicked'");
    target.mShoudiantong = Utils.castView(view, R.id.v7, "field 'mShoudiantong'", ImageButton.class);
    viewShoudiantong = view;
    // The debouncing listener drops a click that comes too close after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t8, "field 'mQuxiao' and method 'onViewClicked'");
    target.mQuxiao = Utils.castView(view, R.id.t8, "field 'mQuxiao'", ImageButton.class);
    viewQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc, "field 'mNumder' and method 'onViewClicked'");
    // The EditText gets a click listener as well, so tapping the input also reaches onViewClicked.
    target.mNumder = Utils.castView(view, R.id.rc, "field 'mNumder'", EditText.class);
    viewNumder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "field 'mDetermine' and method 'onViewClicked'");
    target.mDetermine = Utils.castView(view, R.id.iv, "field 'mDetermine'", TextView.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShoudiantong = null;
    target.mQuxiao = null;
    target.mNumder = null;
    target.mDetermine = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes.
    viewShoudiantong.setOnClickListener(null);
    viewShoudiantong = null;
    viewQuxiao.setOnClickListener(null);
    viewQuxiao = null;
    viewNumder.setOnClickListener(null);
    viewNumder = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;

    // Cleared last, because it is the guard checked at the start of unbind.
    this.target = null;
  }
}
