/*
 * Connects MaintenanceActivity's layout to its fields: the constructor looks up each required view
 * in the source view by resource id, casts it to the field's widget type and stores it on the
 * target. Six views (mHome, mMyLocation, mFankui, mLiZuotian, mLiLeiji, mLiYu) also get a
 * debouncing click listener that forwards to target.onViewClicked, and are kept in private fields
 * so unbind can detach those listeners later. unbind nulls all eleven target fields and the six
 * kept views, and a second call throws.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class MaintenanceActivity_ViewBinding<T extends MaintenanceActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the five view fields after it exist only so unbind can remove the listeners it
   * installed.
   */
  private View viewHome;

  private View viewMyLocation;

  private View viewFankui;

  private View viewLiZuotian;

  private View viewLiLeiji;

  private View viewLiYu;

  @UiThread
  public MaintenanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ls, "field 'mHome' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here rather than later.
    target.mHome = Utils.castView(view, R.id.ls, "field 'mHome'", ImageView.class);
    viewHome = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so onViewClicked must switch on
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no extra reference.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mXiaobiaoti = Utils.findRequiredViewAsType(source, R.id.a0d, "field 'mXiaobiaoti'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qt, "field 'mMyLocation' and method 'onViewClicked'");
    target.mMyLocation = Utils.castView(view, R.id.qt, "field 'mMyLocation'", ImageButton.class);
    viewMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.k3, "field 'mFankui' and method 'onViewClicked'");
    target.mFankui = Utils.castView(view, R.id.k3, "field 'mFankui'", ImageButton.class);
    viewFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvZuotian = Utils.findRequiredViewAsType(source, R.id.z5, "field 'mTvZuotian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.o3, "field 'mLiZuotian' and method 'onViewClicked'");
    target.mLiZuotian = Utils.castView(view, R.id.o3, "field 'mLiZuotian'", LinearLayout.class);
    viewLiZuotian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeiji = Utils.findRequiredViewAsType(source, R.id.yp, "field 'mTvLeiji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.o1, "field 'mLiLeiji' and method 'onViewClicked'");
    target.mLiLeiji = Utils.castView(view, R.id.o1, "field 'mLiLeiji'", LinearLayout.class);
    viewLiLeiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvYu = Utils.findRequiredViewAsType(source, R.id.z4, "field 'mTvYu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.o2, "field 'mLiYu' and method 'onViewClicked'");
    target.mLiYu = Utils.castView(view, R.id.o2, "field 'mLiYu'", LinearLayout.class);
    viewLiYu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHome = null;
    target.mTitle = null;
    target.mXiaobiaoti = null;
    target.mMyLocation = null;
    target.mFankui = null;
    target.mTvZuotian = null;
    target.mLiZuotian = null;
    target.mTvLeiji = null;
    target.mLiLeiji = null;
    target.mTvYu = null;
    target.mLiYu = null;

    // Listeners are cleared because each anonymous listener captures the target activity.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewFankui.setOnClickListener(null);
    viewFankui = null;
    viewLiZuotian.setOnClickListener(null);
    viewLiZuotian = null;
    viewLiLeiji.setOnClickListener(null);
    viewLiLeiji = null;
    viewLiYu.setOnClickListener(null);
    viewLiYu = null;

    // Cleared last, so any later unbind call hits the guard above.
    this.target = null;
  }
}
