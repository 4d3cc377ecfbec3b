/*
 * Binds the views of an AddEZCardQRNumberActivity into its fields and sends clicks on the back,
 * next and scan views to its onViewClicked(View), which tells them apart by id. The binding keeps
 * the three clickable views so that unbind() can detach their listeners before it clears every
 * field and the target. unbind may run only once.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class AddEZCardQRNumberActivity_ViewBinding<T extends AddEZCardQRNumberActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  private View tvNextView;

  private View ivSaomaView;

  @UiThread
  public AddEZCardQRNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the error quotes the field and method names from the
    // description.
    view = Utils.findRequiredView(source, R.id.k2, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.k2, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them, on top of the
    // activity's own click filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mHeadTime'", TextView.class);
    target.mImHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mImHelp'", ImageView.class);
    target.mEdNumber = Utils.findRequiredViewAsType(source, R.id.jb, "field 'mEdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yv, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.yv, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nj, "field 'mIvSaoma' and method 'onViewClicked'");
    // castView checks that the scan view is a LinearLayout, matching the field's type, so a view
    // of another type fails here.
    target.mIvSaoma = Utils.castView(view, R.id.nj, "field 'mIvSaoma'", LinearLayout.class);
    ivSaomaView = view;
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
    // A cleared target means unbind has already run, so a second call throws instead of reaching
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mImHelp = null;
    target.mEdNumber = null;
    target.mTvNext = null;
    target.mIvSaoma = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSaomaView.setOnClickListener(null);
    ivSaomaView = null;

    this.target = null;
  }
}
