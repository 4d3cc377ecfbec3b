/*
 * Connects RequestGeostationActivity's view fields to the views in its layout by id and sends
 * clicks on the back and submit views to onViewClicked. The constructor looks up each view and
 * keeps the two clickable ones so unbind can detach their listeners. unbind clears the fields, the
 * listeners and finally the target, so a second call throws.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class RequestGeostationActivity_ViewBinding<T extends RequestGeostationActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on the back view.
   */
  private View fanhuiView;

  /**
   * Held only so unbind can remove the click listener set on the submit view.
   */
  private View submitView;

  @UiThread
  public RequestGeostationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the id is missing, and castView fails if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    // Both clickable views go to the same onViewClicked, which tells them apart by view id. The
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.im_help, "field 'mImHelp'", ImageView.class);
    target.mEdRegion = Utils.findRequiredViewAsType(source, R.id.ed_Region, "field 'mEdRegion'", EditText.class);
    target.mEdArea = Utils.findRequiredViewAsType(source, R.id.ed_Area, "field 'mEdArea'", EditText.class);
    target.mEdAddress = Utils.findRequiredViewAsType(source, R.id.ed_Address, "field 'mEdAddress'", EditText.class);
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.tijiao_conten, "field 'mTijiaoConten'", EditText.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.shu, "field 'mShu'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", TextView.class);
    submitView = view;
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
    // target is null only after an earlier unbind, so the check stops the listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mImHelp = null;
    target.mEdRegion = null;
    target.mEdArea = null;
    target.mEdAddress = null;
    target.mTijiaoConten = null;
    target.mShu = null;
    target.mRecycler = null;
    target.mSubmit = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
