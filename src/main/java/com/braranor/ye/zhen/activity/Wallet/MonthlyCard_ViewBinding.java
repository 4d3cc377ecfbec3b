/*
 * Binds a MonthlyCard screen to its layout: eleven views are looked up by resource id under the
 * source view and written into the target's fields, and five of them (fanhui, mDetailed, MoreMes,
 * BtnPayment and the mRedeemLL container) send clicks to the target's one onViewClicked method.
 * The five clickable views are kept in private fields only so that unbind can detach their
 * listeners after it has nulled the target's fields. The constructor must run before unbind, and
 * unbind may run only once, on the UI thread.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class MonthlyCard_ViewBinding<T extends MonthlyCard> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a second unbind throw.
   */
  protected T target;

  /**
   * The five view fields below mirror the clickable target fields, because unbind clears the
   * target's copies before it removes the listeners.
   */
  private View viewFanhui;

  private View viewDetailed;

  private View viewMoreMes;

  private View viewBtnPayment;

  private View viewRedeemLL;

  @UiThread
  public MonthlyCard_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this field and method named in the message,
    // so a layout that lacks the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // Every clickable view here uses the same handler, so onViewClicked has to branch on v's id;
    // the debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iu, "field 'mDetailed' and method 'onViewClicked'");
    target.mDetailed = Utils.castView(view, R.id.iu, "field 'mDetailed'", TextView.class);
    viewDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one are found and cast in one call and get no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bb, "field 'MoreMes' and method 'onViewClicked'");
    target.MoreMes = Utils.castView(view, R.id.bb, "field 'MoreMes'", TextView.class);
    viewMoreMes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a7, "field 'BtnPayment' and method 'onViewClicked'");
    target.BtnPayment = Utils.castView(view, R.id.a7, "field 'BtnPayment'", TextView.class);
    viewBtnPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A LinearLayout is used as a click target here, so the whole row responds, not just a single
    // text view.
    view = Utils.findRequiredView(source, R.id.c5, "field 'mRedeemLL' and method 'onViewClicked'");
    target.mRedeemLL = Utils.castView(view, R.id.c5, "field 'mRedeemLL'", LinearLayout.class);
    viewRedeemLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are display-only, so unbind only nulls them and has no listener to
    // remove.
    target.mTiShiTv = Utils.findRequiredViewAsType(source, R.id.x9, "field 'mTiShiTv'", TextView.class);
    target.mAutoTitle = Utils.findRequiredViewAsType(source, R.id.el, "field 'mAutoTitle'", TextView.class);
    target.mAutoContent = Utils.findRequiredViewAsType(source, R.id.ej, "field 'mAutoContent'", TextView.class);
    target.mMonthlyAutoLL = Utils.findRequiredViewAsType(source, R.id.py, "field 'mMonthlyAutoLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so reaching here with null means unbind was called
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.mDetailed = null;
    target.recyclerView = null;
    target.MoreMes = null;
    target.BtnPayment = null;
    target.mRedeemLL = null;
    target.mTiShiTv = null;
    target.mAutoTitle = null;
    target.mAutoContent = null;
    target.mMonthlyAutoLL = null;

    // The listeners each capture target, so removing them stops the views from keeping a reference
    // to the screen after unbind.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewDetailed.setOnClickListener(null);
    viewDetailed = null;
    viewMoreMes.setOnClickListener(null);
    viewMoreMes = null;
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
    viewRedeemLL.setOnClickListener(null);
    viewRedeemLL = null;

    // Must stay last: the earlier steps read target and the view fields before they are cleared.
    this.target = null;
  }
}
