/*
 * Connects UmeTwolinesDialog's annotated fields and click method to views in a source view tree,
 * and removes that wiring again in unbind. The constructor fills each field and routes taps on the
 * agree and cancel views to onViewClicked. unbind reverses this and can succeed only once per
 * binding.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class UmeTwolinesDialog_ViewBinding<T extends UmeTwolinesDialog> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener even after the target's field has been cleared.
   */
  private View agreeView;

  private View cancelView;

  @UiThread
  public UmeTwolinesDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type, so a layout change shows up here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.z1, "field 'mTvTitle'", TextView.class);
    target.mEditUserNumber = Utils.findRequiredViewAsType(source, R.id.jg, "field 'mEditUserNumber'", EditText.class);
    target.mEditSun = Utils.findRequiredViewAsType(source, R.id.je, "field 'mEditSun'", EditText.class);
    target.mTvEndtitle = Utils.findRequiredViewAsType(source, R.id.yl, "field 'mTvEndtitle'", TextView.class);
    target.mImeCaveat = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mImeCaveat'", TextView.class);
    target.mImeCaveat2 = Utils.findRequiredViewAsType(source, R.id.mi, "field 'mImeCaveat2'", TextView.class);
    target.mImeCaveat3 = Utils.findRequiredViewAsType(source, R.id.mj, "field 'mImeCaveat3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d, "field 'mAgree' and method 'onViewClicked'");
    target.mAgree = Utils.castView(view, R.id.d, "field 'mAgree'", TextView.class);
    agreeView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.a_, "field 'mCancel'", TextView.class);
    cancelView = view;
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
    // A second call throws IllegalStateException because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTvTitle = null;
    target.mEditUserNumber = null;
    target.mEditSun = null;
    target.mTvEndtitle = null;
    target.mImeCaveat = null;
    target.mImeCaveat2 = null;
    target.mImeCaveat3 = null;
    target.mAgree = null;
    target.mCancel = null;

    // Clearing the listeners drops their references to the target, so these views no longer hold
    // the dialog.
    agreeView.setOnClickListener(null);
    agreeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
