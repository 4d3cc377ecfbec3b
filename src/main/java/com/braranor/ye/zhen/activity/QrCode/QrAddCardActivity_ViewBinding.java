/*
 * Connects QrAddCardActivity's annotated fields and click handler to the views under the source
 * view, using ButterKnife lookups. The constructor finds each view by id and casts it to the
 * field's type. For the three clickable views it also keeps the view and attaches a debouncing
 * listener that passes the clicked view to onViewClicked. unbind reverses all of this and drops
 * the target, so a second call throws.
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

public class QrAddCardActivity_ViewBinding<T extends QrAddCardActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the back, manual-input and flashlight views so unbind can detach their
   * listeners.
   */
  private View view2131362190;

  private View view2131362380;

  private View view2131362208;

  @UiThread
  public QrAddCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when no view with this id exists or it
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    view2131362190 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled. The
    // activity's clickFilter adds a second check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBaiRL = Utils.findRequiredViewAsType(source, R.id.ep, "field 'mBaiRL'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mTvCenten = Utils.findRequiredViewAsType(source, R.id.yf, "field 'mTvCenten'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p7, "field 'mManuaiInput' and method 'onViewClicked'");
    target.mManuaiInput = Utils.castView(view, R.id.p7, "field 'mManuaiInput'", ImageButton.class);
    view2131362380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZuo = Utils.findRequiredViewAsType(source, R.id.a0n, "field 'mZuo'", LinearLayout.class);
    target.mYuo = Utils.findRequiredViewAsType(source, R.id.a0f, "field 'mYuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kj, "field 'mflashlight' and method 'onViewClicked'");
    target.mflashlight = Utils.castView(view, R.id.kj, "field 'mflashlight'", ImageButton.class);
    view2131362208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlashlight = Utils.findRequiredViewAsType(source, R.id.au, "field 'mFlashlight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared. A second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mFanhui = null;
    target.mBaiRL = null;
    target.mTitle = null;
    target.mTvCenten = null;
    target.mManuaiInput = null;
    target.mZuo = null;
    target.mYuo = null;
    target.mflashlight = null;
    target.mFlashlight = null;

    // Removing the listener before dropping the reference means the view no longer holds a
    // callback into the activity.
    view2131362190.setOnClickListener(null);
    view2131362190 = null;
    view2131362380.setOnClickListener(null);
    view2131362380 = null;
    view2131362208.setOnClickListener(null);
    view2131362208 = null;

    this.target = null;
  }
}
