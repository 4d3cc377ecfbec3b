/*
 * Binds GuideActivity's back icon, title and RecyclerView from the layout and sends back-icon
 * clicks to the no-argument onViewClicked. unbind is allowed once; it clears those fields and the
 * back icon's listener.
 */
package com.braranor.ye.zhen.activity.UserGuide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  private View viewFanhui;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The handler takes no view, so the clicked view p0 is dropped; only the back icon is wired
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    // The RecyclerView gets no listener here; item taps are handled by the adapter listener set in
    // the activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tc, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    viewFanhui.setOnClickListener(null);
    viewFanhui = null;

    this.target = null;
  }
}
