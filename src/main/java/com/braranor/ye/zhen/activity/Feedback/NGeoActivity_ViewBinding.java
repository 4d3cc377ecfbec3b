/*
 * Wires NGeoActivity's views for Butter Knife. The constructor looks up each required view in
 * source by id, casts it and stores it in the activity's fields. The back and submit views also
 * get debouncing listeners that forward to onViewClicked. unbind reverses this: it nulls the
 * fields, detaches both listeners and drops the target, so any later unbind fails.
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

/**
 * T lets a subclass of NGeoActivity reuse the same bindings.
 */
public class NGeoActivity_ViewBinding<T extends NGeoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View viewFanhui;

  private View viewSubmit;

  @UiThread
  public NGeoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in Butter Knife's error if the id is missing from the layout
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The Butter Knife debouncer suppresses rapid repeat clicks. It works on top of the activity's
    // own clickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields. Unlike the two clickable views, they keep no
    // listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mEdRegion = Utils.findRequiredViewAsType(source, R.id.j_, "field 'mEdRegion'", EditText.class);
    target.mEdArea = Utils.findRequiredViewAsType(source, R.id.j9, "field 'mEdArea'", EditText.class);
    target.mEdAddress = Utils.findRequiredViewAsType(source, R.id.j8, "field 'mEdAddress'", EditText.class);
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mTijiaoConten'", EditText.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.vc, "field 'mShu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
    // The submit view is handled like the back view: it is stored, cast and given a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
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
    // target is null only after an earlier unbind, so a second call throws here instead of hitting
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mEdRegion = null;
    target.mEdArea = null;
    target.mEdAddress = null;
    target.mTijiaoConten = null;
    target.mShu = null;
    target.recycler = null;
    target.mSubmit = null;

    // Removing the listeners stops them from calling into the activity through target after
    // unbinding.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
