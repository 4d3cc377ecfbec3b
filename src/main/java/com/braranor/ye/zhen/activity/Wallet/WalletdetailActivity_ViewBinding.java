/*
 * Binds WalletdetailActivity's annotated views from its layout and wires the back button to
 * onViewClicked; unbind clears every one of these assignments. The constructor fails at once if a
 * required view is missing or has the wrong type. unbind can run only once, since it nulls target
 * and throws on a second call.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class WalletdetailActivity_ViewBinding<T extends WalletdetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it placed on the back button.
   */
  private View fanhuiView;

  @UiThread
  public WalletdetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops repeated clicks until it re-enables itself on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.p2, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mImageView'", ImageView.class);
    target.mTvCenten = Utils.findRequiredViewAsType(source, R.id.yf, "field 'mTvCenten'", LinearLayout.class);
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'mSwipeMenuLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mRecyclerView = null;
    target.mImageView = null;
    target.mTvCenten = null;
    target.mSwipeMenuLayout = null;

    // Removing the listener stops the view from keeping the target reachable through the anonymous
    // class.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;

    this.target = null;
  }
}
