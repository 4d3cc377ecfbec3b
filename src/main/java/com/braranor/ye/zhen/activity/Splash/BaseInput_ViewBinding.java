/*
 * Binds each annotated BaseInput view into its field by id, casting it to the declared type. The
 * clickable views k2, pn, mu and ox are routed to onViewClicked through debouncing listeners and
 * kept here so unbind can detach them. unbind nulls every field on the target, and a second call
 * throws.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.view.FourCodeEditText;
import com.usmeew.ume.R;

/**
 * T lets the same binding serve any BaseInput subclass.
 */
public class BaseInput_ViewBinding<T extends BaseInput> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View fanhuiView;

  private View mMesTvView;

  private View mBtnView;

  private View mLogInView;

  @UiThread
  public BaseInput_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    // castView fails with the same description if the view is not an ImageView.
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before the clickFilter check in
    // onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mContentTitle'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.s6, "field 'mPhoneTv'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.vn, "field 'spinner'", Spinner.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.bz, "field 'mPhoneEt'", EditText.class);
    target.mSpinnerRl = Utils.findRequiredViewAsType(source, R.id.vo, "field 'mSpinnerRl'", RelativeLayout.class);
    target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.mx, "field 'mPhoneLl'", LinearLayout.class);
    target.mMessageEt = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMessageEt'", FourCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.pn, "field 'mMesTv' and method 'onViewClicked'");
    target.mMesTv = Utils.castView(view, R.id.pn, "field 'mMesTv'", TextView.class);
    mMesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mu, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.mu, "field 'mBtn'", Button.class);
    mBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewLine is declared as a plain View, so no cast is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.zo, "field 'mViewLine'");
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.h7, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ox, "field 'mLogIn' and method 'onViewClicked'");
    target.mLogIn = Utils.castView(view, R.id.ox, "field 'mLogIn'", TextView.class);
    mLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signUpLl = Utils.findRequiredViewAsType(source, R.id.vd, "field 'signUpLl'", LinearLayout.class);
    target.signUpLl2 = Utils.findRequiredViewAsType(source, R.id.ve, "field 'signUpLl2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.mTitle = null;
    target.mContentTitle = null;
    target.mPhoneTv = null;
    target.spinner = null;
    target.mPhoneEt = null;
    target.mSpinnerRl = null;
    target.mPhoneLl = null;
    target.mMessageEt = null;
    target.mMesTv = null;
    target.mBtn = null;
    target.mViewLine = null;
    target.mCheckBox = null;
    target.mLogIn = null;
    target.signUpLl = null;
    target.signUpLl2 = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the target.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    mMesTvView.setOnClickListener(null);
    mMesTvView = null;
    mBtnView.setOnClickListener(null);
    mBtnView = null;
    mLogInView.setOnClickListener(null);
    mLogInView = null;

    // Clearing target last marks the binding as used up.
    this.target = null;
  }
}
