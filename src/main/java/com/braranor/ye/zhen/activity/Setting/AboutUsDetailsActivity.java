/*
 * Shows an about-details screen that sets its header to "About Us" in initData and closes when the
 * k2 image view is clicked; initViews does nothing.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class AboutUsDetailsActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText("About Us");
    }

    @Override
    public int getLayoutId() {
        return R.layout.eo;
    }


    /**
     * Takes no View argument because only one id is bound, so there is nothing to switch on.
     */
    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }
}
