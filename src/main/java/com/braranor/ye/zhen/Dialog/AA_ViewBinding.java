/*
 * Connects AA's fields and clicks to its views. The constructor looks up the z1, ft and a0e views
 * in source and stores them in the target's fields. Clicks on ft and a0e are routed to
 * target.onViewClicked. unbind reverses all of this once, and a second call throws.
 */
package com.braranor.ye.zhen.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AA_ViewBinding<T extends AA> implements Unbinder {
  protected T target;

  private View noView;

  private View yesView;

  @UiThread
  public AA_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the view is missing or has the wrong type, and the quoted
    // field text goes into that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.z1, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft, "field 'mNo' and method 'onViewClicked'");
    target.mNo = Utils.castView(view, R.id.ft, "field 'mNo'", TextView.class);
    noView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a0e, "field 'mYes' and method 'onViewClicked'");
    target.mYes = Utils.castView(view, R.id.a0e, "field 'mYes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mNo = null;
    target.mYes = null;

    // noView and yesView are kept only so their listeners can be removed here, which drops the
    // views' references to the target.
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;

    this.target = null;
  }
}
