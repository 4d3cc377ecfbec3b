/*
 * Assigns the fanhui, title and camera views found under source into a VrTest's fields. It fails
 * fast if any id is absent or of the wrong type, and unbind nulls them again.
 */
package com.braranor.ye.zhen.activity.Test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.view.CameraView;
import com.usmeew.ume.R;

public class VrTest_ViewBinding<T extends VrTest> implements Unbinder {
  protected T target;

  @UiThread
  public VrTest_ViewBinding(T target, View source) {
    this.target = target;

    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.camera = null;

    this.target = null;
  }
}
