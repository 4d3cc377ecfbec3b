/*
 * Connects QrAddUmeCardActivity's annotated view fields to views in the given root and routes
 * clicks on the back, flashlight and manual-input views to its onViewClicked. The constructor
 * looks up and casts each required view, keeping the three clickable views so unbind can remove
 * their listeners. unbind then clears every reference and may run only once per binding.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class QrAddUmeCardActivity_ViewBinding<T extends QrAddUmeCardActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the same view it was set on.
   */
  private View viewFanhui;

  private View viewFlashlight;

  private View viewManuaiInput;

  @UiThread
  public QrAddUmeCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming the field and method, if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title view gets no click handler, so no view reference is kept for it.
    target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'mFlashlight' and method 'onViewClicked'");
    target.mFlashlight = Utils.castView(view, R.id.flashlight, "field 'mFlashlight'", ImageButton.class);
    viewFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.manuai_input, "field 'mManuai_input' and method 'onViewClicked'");
    target.mManuai_input = Utils.castView(view, R.id.manuai_input, "field 'mManuai_input'", ImageButton.class);
    viewManuaiInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mYuo = Utils.findRequiredViewAsType(source, R.id.yuo, "field 'mYuo'", LinearLayout.class);
    target.mTv_Flashlight = Utils.findRequiredViewAsType(source, R.id.Flashlight, "field 'mTv_Flashlight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.mFanhui = null;
    target.mTextView17 = null;
    target.mFlashlight = null;
    target.mManuai_input = null;
    target.mYuo = null;
    target.mTv_Flashlight = null;

    // Listeners are detached as well as references cleared so the views no longer point back to
    // the activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewFlashlight.setOnClickListener(null);
    viewFlashlight = null;
    viewManuaiInput.setOnClickListener(null);
    viewManuaiInput = null;

    this.target = null;
  }
}
