/*
 * Shows the phone number from the "Phone" extra and handles two taps. Back closes the screen. The
 * replace view opens ChangePhoneGetCodeActivity with the same number in a "Phone" extra and then
 * finishes, so going back from there does not return here. Views and clicks are wired by
 * ChangePhoneActivity_ViewBinding.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class ChangePhoneActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.s5)
    TextView mPhone;
    @BindView(R.id.tf)
    TextView mReplace;

    @Override
    public int getLayoutId() {
        return R.layout.ft;
    }

    @Override
    protected void initViews() throws IOException {

        mHeadTime.setText(getString(R.string.ms));
    }

    @Override
    protected void initData() {
        String phone=getIntent().getStringExtra("Phone");
        mPhone.setText(phone);
    }

    @OnClick({R.id.k2, R.id.tf})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce reports true for this view id, the click is dropped before the
        // switch runs.
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.tf:
                // 点击更换手机号码
                navigateToWithString(ChangePhoneGetCodeActivity.class,"Phone",mPhone.getText().toString());
                finish();
                break;
        }
    }
}
