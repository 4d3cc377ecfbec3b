/*
 * Binds a FaultyBicycleActivity layout to its fields: the navigation and scan controls, eight
 * fault check boxes, the text inputs, a list and some layout views. Only the back image, the scan
 * button and the submit view get click listeners. All three call the same target.onViewClicked, so
 * that method must tell them apart by view id. unbind reverses the constructor: it nulls every
 * field it set, detaches the three listeners and drops the target. After that, any further unbind
 * throws.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class FaultyBicycleActivity_ViewBinding<T extends FaultyBicycleActivity> implements Unbinder {
  /**
   * Null after unbind. unbind checks it to reject a second call.
   */
  protected T target;

  private View fanhuiView;

  private View saomaView;

  /**
   * The three stored views are exactly the ones given listeners. Every other view needs no cleanup
   * beyond nulling its target field.
   */
  private View submitView;

  @UiThread
  public FaultyBicycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the fanhui id, so the
    // layout and the activity's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onViewClicked'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field mHeadTime is filled from the id head_title, so renaming either one means keeping
    // this pairing intact.
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTime'", TextView.class);
    // tv_saoma must be an EditText in the layout, otherwise the typed lookup fails.
    target.mTvSaoma = Utils.findRequiredViewAsType(source, R.id.tv_saoma, "field 'mTvSaoma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saoma, "field 'mSaoma' and method 'onViewClicked'");
    target.mSaoma = Utils.castView(view, R.id.saoma, "field 'mSaoma'", ImageButton.class);
    saomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVehicle = Utils.findRequiredViewAsType(source, R.id.Vehicle, "field 'mVehicle'", CheckBox.class);
    target.mUnzble = Utils.findRequiredViewAsType(source, R.id.Unzble, "field 'mUnzble'", CheckBox.class);
    target.mBrake = Utils.findRequiredViewAsType(source, R.id.Brake, "field 'mBrake'", CheckBox.class);
    target.mOther = Utils.findRequiredViewAsType(source, R.id.Other, "field 'mOther'", CheckBox.class);
    target.mTijiaoConten = Utils.findRequiredViewAsType(source, R.id.tijiao_conten, "field 'mTijiaoConten'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Submit is cast to TextView here, so the layout's Submit view must be a TextView or a
    // subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mRelative is typed LinearLayout despite its name, and the layout's relative id must match
    // that type.
    target.mRelative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelative'", LinearLayout.class);
    target.mShu = Utils.findRequiredViewAsType(source, R.id.shu, "field 'mShu'", TextView.class);
    target.mShoutiao = Utils.findRequiredViewAsType(source, R.id.shoutiao, "field 'mShoutiao'", CheckBox.class);
    target.mJueta = Utils.findRequiredViewAsType(source, R.id.jueta, "field 'mJueta'", CheckBox.class);
    target.mCheba = Utils.findRequiredViewAsType(source, R.id.cheba, "field 'mCheba'", CheckBox.class);
    target.mBuhaoqi = Utils.findRequiredViewAsType(source, R.id.buhaoqi, "field 'mBuhaoqi'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After unbind the target is null, so a repeated unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mHeadTime = null;
    target.mTvSaoma = null;
    target.mSaoma = null;
    target.mVehicle = null;
    target.mUnzble = null;
    target.mBrake = null;
    target.mOther = null;
    target.mTijiaoConten = null;
    target.mRecycler = null;
    target.mSubmit = null;
    target.mRelative = null;
    target.mShu = null;
    target.mShoutiao = null;
    target.mJueta = null;
    target.mCheba = null;
    target.mBuhaoqi = null;

    // Listeners are detached through these stored references, not through the nulled target
    // fields, so the order of the two blocks does not matter.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    saomaView.setOnClickListener(null);
    saomaView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Clearing target last is what makes a later unbind fail fast at the guard above.
    this.target = null;
  }
}
