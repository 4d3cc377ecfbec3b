/*
 * Binds the activity's view fields from a source view by id and sends clicks on the ids k2, ks and
 * kj to onViewClicked. Each of those three clickable views is also kept in its own field, so
 * unbind can detach its listener before clearing the activity's fields and its own target.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class QrGeoCodeActivity_ViewBinding<T extends QrGeoCodeActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and the check in unbind uses that to reject a second call.
   */
  protected T target;

  private View viewFanhui;

  private View viewQrCodeFeedback;

  private View viewFlashlight;

  @UiThread
  public QrGeoCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without this
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // then applies its own clickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBaiRL = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRL'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mTvCenten = Utils.findRequiredViewAsType(source, R.id.yf, "field 'mTvCenten'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ks, "field 'mQrCodeFeedback' and method 'onViewClicked'");
    target.mQrCodeFeedback = Utils.castView(view, R.id.ks, "field 'mQrCodeFeedback'", ImageButton.class);
    viewQrCodeFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mZuo = Utils.findRequiredViewAsType(source, R.id.a0n, "field 'mZuo'", LinearLayout.class);
    target.mYuo = Utils.findRequiredViewAsType(source, R.id.a0f, "field 'mYuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kj, "field 'mflashlight' and method 'onViewClicked'");
    target.mflashlight = Utils.castView(view, R.id.kj, "field 'mflashlight'", ImageButton.class);
    viewFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlashlight = Utils.findRequiredViewAsType(source, R.id.au, "field 'mFlashlight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before it would reach the view fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mBaiRL = null;
    target.mTitle = null;
    target.mTvCenten = null;
    target.mQrCodeFeedback = null;
    target.mZuo = null;
    target.mYuo = null;
    target.mflashlight = null;
    target.mFlashlight = null;

    // Removes the listener, so a view that outlives the binding no longer calls back into the
    // activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewQrCodeFeedback.setOnClickListener(null);
    viewQrCodeFeedback = null;
    viewFlashlight.setOnClickListener(null);
    viewFlashlight = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
