/*
 * Binds NUnlockTwoActivity's views to its fields and sends clicks on the k2, tz and cj views to
 * onViewClicked. The constructor runs once on the UI thread against the inflated content. It fills
 * nine fields, three of them clickable. unbind reverses the work and is valid only once.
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

public class NUnlockTwoActivity_ViewBinding<T extends NUnlockTwoActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a repeat call.
   */
  protected T target;

  /**
   * The three view fields exist only so unbind can remove listeners that were attached in the
   * constructor.
   */
  private View backView;

  private View scanView;

  private View submitView;

  @UiThread
  public NUnlockTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws with a message naming the field and method, so layout
    // mismatches surface when the activity binds.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    backView = view;
    // The listener suppresses a fast second click before calling onViewClicked. The activity still
    // adds its own clickFilter check per view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.imHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'imHelp'", ImageView.class);
    target.mSaoma = Utils.findRequiredViewAsType(source, R.id.ty, "field 'mSaoma'", ImageView.class);
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.yy, "field 'mTvSaoma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tz, "field 'mSaomaLL' and method 'onViewClicked'");
    target.mSaomaLL = Utils.castView(view, R.id.tz, "field 'mSaomaLL'", LinearLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description EditText and the RecyclerView are bound without listeners; the activity
    // attaches text watching and the list itself through BaseFeedback.
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mTijiaoConten'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cj, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.cj, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Failing here keeps a double unbind from dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.mTitle = null;
    target.imHelp = null;
    target.mSaoma = null;
    target.mTvSaoma = null;
    target.mSaomaLL = null;
    target.mTijiaoConten = null;
    target.recycler = null;
    target.mSubmit = null;

    // The listeners capture target, so they are removed as well as the references; a view
    // outliving the activity would otherwise still hold it.
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
