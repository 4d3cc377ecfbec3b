package com.braranor.ye.zhen.ALiMessagePush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.view.ViewPagerIndicator;
import com.usmeew.ume.R;

public class MyMessage_ViewBinding<T extends MyMessage> implements Unbinder {
  protected T target;

  private View sourceView;

  @UiThread
  public MyMessage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.p4, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.p6, "field 'mViewPager'", ViewPager.class);
    target.mesDian = Utils.findRequiredViewAsType(source, R.id.pm, "field 'mesDian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fanhui = null;
    target.title = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mesDian = null;

    sourceView.setOnClickListener(null);
    sourceView = null;

    this.target = null;
  }
}
