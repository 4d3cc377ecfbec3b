/*
 * Binds a UserReferIDActivity's four views from the inflated layout and routes clicks on the back
 * icon and the submit button to its onViewClicked(View). Both clicked views are kept privately so
 * unbind can detach their listeners. unbind may run only once per binding; it clears the
 * activity's view fields and the listener references.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class UserReferIDActivity_ViewBinding<T extends UserReferIDActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a repeated call and rejects
   * it.
   */
  protected T target;

  private View viewFanhui;

  private View viewAddIdcardSummit;

  @UiThread
  public UserReferIDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, quoting this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The listener captures the final target and hands it the clicked view, whose id the activity
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field and the title get no listener, so only a typed lookup is needed.
    target.addIdcardEt = Utils.findRequiredViewAsType(source, R.id.e2, "field 'addIdcardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.e3, "field 'addIdcardSummit' and method 'onViewClicked'");
    target.addIdcardSummit = Utils.castView(view, R.id.e3, "field 'addIdcardSummit'", Button.class);
    viewAddIdcardSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.x_, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.addIdcardEt = null;
    target.addIdcardSummit = null;
    target.mTitle = null;

    // Removing the listeners releases the anonymous classes that capture target.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewAddIdcardSummit.setOnClickListener(null);
    viewAddIdcardSummit = null;

    this.target = null;
  }
}
