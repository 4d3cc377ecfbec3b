/*
 * Wires NOtherActivity's views for Butter Knife. The constructor finds, casts and stores each
 * required view. The back view, the scan row and the submit view each get a debouncing listener
 * that forwards to onViewClicked. unbind nulls every field, detaches those three listeners and
 * clears target, so a second unbind throws.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

/**
 * T lets a subclass of NOtherActivity reuse the same bindings.
 */
public class NOtherActivity_ViewBinding<T extends NOtherActivity> implements Unbinder {
  protected T target;

  private View viewFanhui;

  /**
   * Holds the scan row so its listener can be detached in unbind.
   */
  private View viewSaomaLL;

  private View viewSubmit;

  @UiThread
  public NOtherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with Butter Knife's error, naming this field and method, if the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    // The scan icon is only stored. Taps reach onViewClicked through its container, the R.id.tz
    // row, bound next.
    target.mSaoma = Utils.findRequiredViewAsType(source, R.id.ty, "field 'mSaoma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tz, "field 'mSaomaLL' and method 'onViewClicked'");
    target.mSaomaLL = Utils.castView(view, R.id.tz, "field 'mSaomaLL'", LinearLayout.class);
    viewSaomaLL = view;
    // The scan row's listener sends its clicks to the same onViewClicked switch, where R.id.tz
    // starts the scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvSaoma is the id label that the activity fills from the extra or from a scan and reads on
    // submit.
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.yy, "field 'mTvSaoma'", TextView.class);
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mTijiaoConten'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    // The submit listener also goes through the debouncer before onViewClicked applies its own
    // click filter and input checks.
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
    // The guard makes unbind usable once per binding. After target is cleared, calling it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mSaoma = null;
    target.mSaomaLL = null;
    target.mTvSaoma = null;
    target.mTijiaoConten = null;
    target.recycler = null;
    target.mSubmit = null;

    // All three listeners are removed so that none of them can reach the activity after unbinding.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewSaomaLL.setOnClickListener(null);
    viewSaomaLL = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // Clearing target last is what arms the already-cleared guard for later calls.
    this.target = null;
  }
}
