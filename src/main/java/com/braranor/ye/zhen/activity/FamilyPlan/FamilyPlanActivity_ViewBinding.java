/*
 * Wires a FamilyPlanActivity's nine view fields to views found under a source view, and sends
 * clicks on four of them (k2, m7, a6, bb) to onViewClicked. These are the same ids the activity
 * lists in its OnClick annotation. Lookups run in a fixed order, and a missing or wrongly typed
 * view stops binding at that step. unbind nulls the fields, detaches the four listeners and
 * finally clears target, so it can run only once.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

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

public class FamilyPlanActivity_ViewBinding<T extends FamilyPlanActivity> implements Unbinder {
  /**
   * Nulled only at the end of unbind; later unbind calls test it to detect a cleared binding.
   */
  protected T target;

  /**
   * The four clickable views are kept so unbind can take their listeners off again.
   */
  private View viewFanhui;

  private View viewImHelp;

  private View viewBtnAddCard;

  private View viewMoreMes;

  @UiThread
  public FamilyPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // Each click passes through DebouncingOnClickListener before reaching the activity, where
    // clickFilter checks it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m7, "field 'imHelp' and method 'onViewClicked'");
    target.imHelp = Utils.castView(view, R.id.m7, "field 'imHelp'", ImageView.class);
    viewImHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step, for views that get no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'recyclerView'", RecyclerView.class);
    target.mHaveCardLL = Utils.findRequiredViewAsType(source, R.id.ax, "field 'mHaveCardLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.a6, "field 'BtnAddCard' and method 'onViewClicked'");
    target.BtnAddCard = Utils.castView(view, R.id.a6, "field 'BtnAddCard'", TextView.class);
    viewBtnAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb, "field 'MoreMes' and method 'onViewClicked'");
    target.MoreMes = Utils.castView(view, R.id.bb, "field 'MoreMes'", TextView.class);
    viewMoreMes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CardTxt = Utils.findRequiredViewAsType(source, R.id.ad, "field 'CardTxt'", TextView.class);
    target.CardTxt2 = Utils.findRequiredViewAsType(source, R.id.ae, "field 'CardTxt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.imHelp = null;
    target.recyclerView = null;
    target.mHaveCardLL = null;
    target.BtnAddCard = null;
    target.MoreMes = null;
    target.CardTxt = null;
    target.CardTxt2 = null;

    // Removing the listener keeps a later click on this view from reaching the activity through
    // the released binding.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewImHelp.setOnClickListener(null);
    viewImHelp = null;
    viewBtnAddCard.setOnClickListener(null);
    viewBtnAddCard = null;
    viewMoreMes.setOnClickListener(null);
    viewMoreMes = null;

    this.target = null;
  }
}
