/*
 * Binds SmsLoginActivity's view fields by resource id and gives the four clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked, so the activity's switch on view id
 * decides what each click does. unbind reverses this by nulling the fields and detaching the
 * listeners, and must be called only once.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class SmsLoginActivity_ViewBinding<T extends SmsLoginActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewLogIn;

  private View viewTime;

  private View viewGetCode;

  private View viewSignUp;

  @UiThread
  public SmsLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // has the wrong type, so the layout must hold every id bound here.
    target.mVerification_Code = Utils.findRequiredViewAsType(source, R.id.d5, "field 'mVerification_Code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ow, "field 'mLogIn' and method 'onViewClicked'");
    target.mLogIn = Utils.castView(view, R.id.ow, "field 'mLogIn'", Button.class);
    viewLogIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bz, "field 'mPhoneNumber'", EditText.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.oz, "field 'mLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vf, "field 'mSignUp' and method 'onViewClicked'");
    target.mSignUp = Utils.castView(view, R.id.vf, "field 'mSignUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The countdown label is also a click target, which is how it sends code requests.
    view = Utils.findRequiredView(source, R.id.hi, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.hi, "field 'mTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kz, "field 'mgetCode' and method 'onViewClicked'");
    target.mgetCode = Utils.castView(view, R.id.kz, "field 'mgetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, with no cast and no listener.
    target.VerificationCodeView = Utils.findRequiredView(source, R.id.d4, "field 'VerificationCodeView'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.vn, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVerification_Code = null;
    target.mLogIn = null;
    target.mPhoneNumber = null;
    target.mLogo = null;
    target.mSignUp = null;
    target.mTime = null;
    target.mgetCode = null;
    target.VerificationCodeView = null;
    target.spinner = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    viewLogIn.setOnClickListener(null);
    viewLogIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;

    this.target = null;
  }
}
