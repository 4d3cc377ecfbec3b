/*
 * Activity that supplies layout R.layout.a, has an ImageView, a TextView and a CameraView injected
 * through @BindView, and leaves both init hooks empty.
 */
package com.braranor.ye.zhen.activity.Test;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.view.CameraView;
import com.usmeew.ume.R;

import java.io.IOException;

public class VrTest  extends baseActivity {
  @BindView(R.id.fanhui)
  ImageView fanhui;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.camera)
  CameraView camera;
  @Override
  public int getLayoutId() {
    return R.layout.a;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() throws IOException {

  }
}
