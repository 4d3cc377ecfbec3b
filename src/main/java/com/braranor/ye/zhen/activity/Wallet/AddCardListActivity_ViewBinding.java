/*
 * Wires AddCardListActivity's view fields and click handlers to the inflated layout, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It routes clicks on the back button and the add-card row to onViewClicked.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddCardListActivity_ViewBinding<T extends AddCardListActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so that unbind can remove the click listeners it attached.
   */
  private View fanhuiView;
  private View addCardView;
  @UiThread
  public AddCardListActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    clickView = Utils.findRequiredView(view, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(clickView, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = clickView;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, then passes the clicked view to onViewClicked.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(view, R.id.x_, "field 'mHeadTime'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.nz, "field 'mLiAddcar' and method 'onViewClicked'");
    target.mLiAddcar = Utils.castView(clickView, R.id.nz, "field 'mLiAddcar'", RelativeLayout.class);
    addCardView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLvContent = Utils.findRequiredViewAsType(view, R.id.p2, "field 'mLvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mLiAddcar = null;
    target.mLvContent = null;

    // Clearing the listeners drops the references back to the activity held by the anonymous
    // listeners.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;

    this.target = null;
  }
}
