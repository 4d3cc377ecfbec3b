/*
 * Wires MyRadioButton's annotated fields and click handler to views found under a source view, and
 * undoes that wiring on unbind. The constructor has to run after the layout is inflated. Each
 * lookup is required and throws when the id is missing or the view has the wrong type.
 */
package com.braranor.ye.zhen.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class MyRadioButton_ViewBinding<T extends MyRadioButton> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public MyRadioButton_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMyImageView = Utils.findRequiredViewAsType(source, R.id.qs, "field 'mMyImageView'", ImageView.class);
    target.mMyRadioText = Utils.findRequiredViewAsType(source, R.id.qv, "field 'mMyRadioText'", TextView.class);
    // The row is fetched once as a plain View. The same instance is then cast into the field and
    // kept in clickView so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.qu, "field 'mMyMyRadioButton' and method 'onViewClicked'");
    target.mMyMyRadioButton = Utils.castView(view, R.id.qu, "field 'mMyMyRadioButton'", LinearLayout.class);
    clickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops quick repeats before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyImageView = null;
    target.mMyRadioText = null;
    target.mMyMyRadioButton = null;

    // Removing the listener stops later clicks from reaching a target whose fields are already
    // null.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
