/*
 * Wires an AddUmeCardActivity's view fields to views found under a source view, and sends clicks
 * on three of them to the activity's onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. It also keeps the clickable views so
 * unbind can detach their listeners. unbind clears the target's fields and this binding's own
 * state, and a second call throws because target is then null.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddUmeCardActivity_ViewBinding<T extends AddUmeCardActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind; a null here is what marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept only so unbind can remove the listener attached to it; the next
   * two fields serve the same purpose.
   */
  private View viewFanhui;

  private View viewIvSaoma;

  private View viewTvNext;

  @UiThread
  public AddUmeCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when source has no view with
    // the id, so a layout missing it stops binding at this point.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nj, "field 'mIvSaoma' and method 'onViewClicked'");
    target.mIvSaoma = Utils.castView(view, R.id.nj, "field 'mIvSaoma'", ImageView.class);
    viewIvSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdNumber = Utils.findRequiredViewAsType(source, R.id.jb, "field 'mEdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yv, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.yv, "field 'mTvNext'", TextView.class);
    viewTvNext = view;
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

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mImHelp = null;
    target.mIvSaoma = null;
    target.mEdNumber = null;
    target.mTvNext = null;

    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewIvSaoma.setOnClickListener(null);
    viewIvSaoma = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
