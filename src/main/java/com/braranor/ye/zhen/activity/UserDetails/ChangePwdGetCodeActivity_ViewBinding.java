/*
 * Connects ChangePwdGetCodeActivity to its inflated layout: it looks up each view by id, stores it
 * in the matching activity field, and routes clicks on the back, send-code and next views to
 * onViewClicked. The constructor has to run after the layout has been inflated into source,
 * because a missing id throws. unbind reverses the work: it nulls the fields, detaches the
 * listeners and clears target, so a second call fails.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ChangePwdGetCodeActivity_ViewBinding<T extends ChangePwdGetCodeActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View fanhuiView;
  private View sendCodeView;
  private View nextView;

  @UiThread
  public ChangePwdGetCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent from source.
    View fanhuiView = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(fanhuiView, R.id.k2, "field 'mFanhui'", ImageView.class);
    this.fanhuiView = fanhuiView;
    // DebouncingOnClickListener forwards a click to doClick only while it is enabled and
    // re-enables after posting, so a rapid double tap reaches onViewClicked once.
    fanhuiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.s6, "field 'next'", TextView.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.mw, "field 'mInputPassword'", EditText.class);

    View sendCodeView = Utils.findRequiredView(source, R.id.cf, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(sendCodeView, R.id.cf, "field 'mSendCode'", TextView.class);
    this.sendCodeView = sendCodeView;
    sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    View nextView = Utils.findRequiredView(source, R.id.r1, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(nextView, R.id.r1, "field 'mNext'", TextView.class);
    this.nextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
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
    // Guards against a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.next = null;
    target.mInputPassword = null;
    target.mSendCode = null;
    target.mNext = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
