/*
 * Connects a PwdLoginActivity to its inflated layout. The constructor finds each required view by
 * id, casts it to the widget type of the matching activity field and assigns it. For the four
 * clickable views (mLogIn, mSignUp, mTime, mgetCode) it also keeps a private reference and
 * installs a debouncing listener that forwards to onViewClicked. unbind reverses this once: it
 * nulls the activity fields, removes the listeners and clears target, so any second call throws
 * IllegalStateException.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class PwdLoginActivity_ViewBinding<T extends PwdLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is what marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Kept separately from the activity field so unbind can still remove this view's listener after
   * the field has been set to null.
   */
  private View viewLogIn;

  private View viewTime;

  private View viewSignUp;

  private View viewGetCode;

  @UiThread
  public PwdLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or if it is not an EditText; the quoted text names the
    // field in that error.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.rz, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ow, "field 'mLogIn' and method 'onViewClicked'");
    target.mLogIn = Utils.castView(view, R.id.ow, "field 'mLogIn'", Button.class);
    viewLogIn = view;
    // The listener captures target, so every forwarded click reaches the same onViewClicked, which
    // has to tell the four views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGegu = Utils.findRequiredViewAsType(source, R.id.ko, "field 'mGegu'", ImageButton.class);
    target.mTwitter = Utils.findRequiredViewAsType(source, R.id.z6, "field 'mTwitter'", ImageButton.class);
    target.mFacebook = Utils.findRequiredViewAsType(source, R.id.k0, "field 'mFacebook'", ImageButton.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bz, "field 'mPhoneNumber'", EditText.class);
    target.mDi = Utils.findRequiredViewAsType(source, R.id.iw, "field 'mDi'", LinearLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.oz, "field 'mLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vf, "field 'mSignUp' and method 'onViewClicked'");
    target.mSignUp = Utils.castView(view, R.id.vf, "field 'mSignUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.hi, "field 'mTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kz, "field 'mgetCode' and method 'onViewClicked'");
    target.mgetCode = Utils.castView(view, R.id.kz, "field 'mgetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.vn, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPassword = null;
    target.mLogIn = null;
    target.mGegu = null;
    target.mTwitter = null;
    target.mFacebook = null;
    target.mPhoneNumber = null;
    target.mDi = null;
    target.mLogo = null;
    target.mSignUp = null;
    target.mTime = null;
    target.mgetCode = null;
    target.spinner = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity after unbinding.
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
