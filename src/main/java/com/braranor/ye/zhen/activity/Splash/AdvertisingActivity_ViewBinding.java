/*
 * Butter Knife binder for AdvertisingActivity. The constructor finds the banner and countdown
 * views in the source view, assigns them to the activity's fields and routes clicks on the label
 * to onViewClicked. unbind clears those fields and the listener.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;
import com.zhouwei.mzbanner.MZBannerView;

public class AdvertisingActivity_ViewBinding<T extends AdvertisingActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public AdvertisingActivity_ViewBinding(final T activity, View source) {
    target = activity;

    activity.mBannerNormal = Utils.findRequiredViewAsType(source, R.id.f0, "field 'mBannerNormal'", MZBannerView.class);
    // The label view is kept in clickView so unbind can remove its listener; the lookup throws
    // when the view is missing.
    View view = Utils.findRequiredView(source, R.id.z0, "field 'mTvTime' and method 'onViewClicked'");
    activity.mTvTime = Utils.castView(view, R.id.z0, "field 'mTvTime'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T activity = target;
    // unbind may run only once; a second call finds target null and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.mBannerNormal = null;
    activity.mTvTime = null;

    clickView.setOnClickListener(null);
    clickView = null;

    target = null;
  }
}
