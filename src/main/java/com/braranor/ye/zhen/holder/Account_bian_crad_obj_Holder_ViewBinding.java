/*
 * Binds the zi_head_sculpture ImageView under source into an Account_bian_crad_obj_Holder's
 * mZiHeadSculpture field, and fails with an exception if it is missing or of another type. unbind
 * nulls the field and the target and refuses a second call.
 */
package com.braranor.ye.zhen.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class Account_bian_crad_obj_Holder_ViewBinding<T extends Account_bian_crad_obj_Holder> implements Unbinder {
  protected T target;

  @UiThread
  public Account_bian_crad_obj_Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mZiHeadSculpture = Utils.findRequiredViewAsType(source, R.id.zi_head_sculpture, "field 'mZiHeadSculpture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mZiHeadSculpture = null;

    this.target = null;
  }
}
