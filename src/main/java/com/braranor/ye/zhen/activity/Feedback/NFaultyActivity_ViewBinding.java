/*
 * Connects NFaultyActivity's fields to their views by id and sends clicks on the back view, the
 * scan row and the submit button to onViewClicked. The constructor looks up each required view,
 * casts it to the field's type, and gives the three clickable ones a debouncing listener that
 * forwards the clicked view. unbind clears all nine fields and the three listeners, then drops the
 * target, so it may run only once.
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

public class NFaultyActivity_ViewBinding<T extends NFaultyActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  /**
   * Held so unbind can detach the scan row's listener; the scan icon itself gets no listener.
   */
  private View saomaLayoutView;

  private View submitView;

  @UiThread
  public NFaultyActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, icon, text fields and both lists are bound without listeners; only three views are
    // clickable.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mSaoma = Utils.findRequiredViewAsType(source, R.id.ty, "field 'mSaoma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tz, "field 'mSaomaLL' and method 'onViewClicked'");
    target.mSaomaLL = Utils.castView(view, R.id.tz, "field 'mSaomaLL'", LinearLayout.class);
    saomaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.yy, "field 'mTvSaoma'", TextView.class);
    target.mCheckBoxRv = Utils.findRequiredViewAsType(source, R.id.h8, "field 'mCheckBoxRv'", RecyclerView.class);
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mTijiaoConten'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", TextView.class);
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
    // Calling unbind twice throws, since the fields and stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mSaoma = null;
    target.mSaomaLL = null;
    target.mTvSaoma = null;
    target.mCheckBoxRv = null;
    target.mTijiaoConten = null;
    target.recycler = null;
    target.mSubmit = null;

    // After the listeners are removed, taps no longer call into the activity being released.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    saomaLayoutView.setOnClickListener(null);
    saomaLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
