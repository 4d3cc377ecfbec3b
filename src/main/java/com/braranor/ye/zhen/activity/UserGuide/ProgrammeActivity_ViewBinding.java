/*
 * Binds ProgrammeActivity's back icon, header text, WebView, progress bar and refresh layout from
 * the inflated layout, and routes back-icon clicks to the no-argument onViewClicked. The back icon
 * is also kept privately so unbind can remove its listener. unbind may run once; it clears every
 * bound field.
 */
package com.braranor.ye.zhen.activity.UserGuide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class ProgrammeActivity_ViewBinding<T extends ProgrammeActivity> implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind relies on.
   */
  protected T target;

  private View viewFanhui;

  @UiThread
  public ProgrammeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    // These four views are lookups only; the activity attaches its own WebView and refresh
    // listeners in initWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.d6, "field 'webView'", WebView.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.sz, "field 'progressBarHorizontal'", ProgressBar.class);
    target.SwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'SwipeMenuLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    // Nulling the field only drops the activity's reference; it does not stop or destroy the
    // loaded page.
    target.webView = null;
    target.progressBarHorizontal = null;
    target.SwipeMenuLayout = null;

    // Removing the listener releases the anonymous class that captures target.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;

    this.target = null;
  }
}
