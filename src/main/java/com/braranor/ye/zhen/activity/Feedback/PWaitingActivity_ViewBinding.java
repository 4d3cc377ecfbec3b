/*
 * Binds PWaitingActivity's ten views to its fields and routes clicks on the k2 and tg views to
 * onViewClicked. The radio group, radio buttons and code fields are bound without listeners; the
 * activity adds its own radio listener in setupViews. Construction must finish before the activity
 * uses any field, and unbind releases everything exactly once.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class PWaitingActivity_ViewBinding<T extends PWaitingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  protected T target;

  /**
   * Kept only to detach the back view's listener in unbind.
   */
  private View backView;

  /**
   * Same role for the report button, whose clicks lead to submitting the report.
   */
  private View reportView;

  @UiThread
  public PWaitingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id throws immediately, with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    backView = view;
    // The debouncing listener filters a rapid second click before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.hj, "field 'mRg'", RadioGroup.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.vc, "field 'mShu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tg, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.tg, "field 'report'", Button.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These ids are the ones onViewClicked and the radio listener compare against, so they must
    // match the layout's radio buttons and code fields.
    target.mMissRb = Utils.findRequiredViewAsType(source, R.id.hm, "field 'mMissRb'", RadioButton.class);
    target.mBadRb = Utils.findRequiredViewAsType(source, R.id.hk, "field 'mBadRb'", RadioButton.class);
    target.mCodeEd = Utils.findRequiredViewAsType(source, R.id.hl, "field 'mCodeEd'", EditText.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.hn, "field 'mCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind before it would touch the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.mTitle = null;
    target.mRg = null;
    target.mShu = null;
    target.recycler = null;
    target.report = null;
    target.mMissRb = null;
    target.mBadRb = null;
    target.mCodeEd = null;
    target.mCodeTv = null;

    // The listeners capture target, so removing them keeps these views from holding the activity
    // after unbind.
    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
