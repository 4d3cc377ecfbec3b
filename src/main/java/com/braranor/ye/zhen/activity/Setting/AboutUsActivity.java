/*
 * Shows an about screen. initData sets the header text and a transparent background, and initViews
 * sets the version label. Clicks on the two bound image views either close the screen or open
 * AboutUsDetailsActivity.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.utils.AppUtils;
import com.usmeew.ume.R;

public class AboutUsActivity extends baseActivity  {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.lj)
    TextView mHao;
    @BindView(R.id.t6)
    ImageView mQita;
    @BindView(R.id.ep)
    RelativeLayout mBgRl;

    @Override
    public int getLayoutId() {
        return R.layout.en;
    }

    @Override
    protected void initData() {
        mHeadTime.setText(getString(R.string.ea));//设置头部文字
        // "#00000000" has zero alpha, so whatever is behind the layout shows through.
        mBgRl.setBackgroundColor(Color.parseColor("#00000000"));//设置背景
    }

    @Override
    protected void initViews() {
        //获取版本号名称
        String versionName = AppUtils.getVersionName(this);
        // For a version name of 1.2 the label reads "V 1.2".
        mHao.setText("V " + versionName);//设置版本号
    }


    @OnClick({R.id.k2, R.id.t6})
    public void onViewClicked(View view) {
        // When markOnce returns true for this view id, the click is dropped before the switch, so
        // neither finish nor navigation runs.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.t6:
                navigator.openActivity(this,AboutUsDetailsActivity.class);
                break;
        }
    }

}
