/*
 * Collects an "other issues" report. It pairs a bike or geo id, shown in mTvSaoma, with a
 * free-text description. The id comes from the bikeNumber extra or from a QR scan delivered
 * through onLicenseFound. onPreSubmit uses the active button style only when both the license and
 * description flags are set. Submit checks the description first, then the license, shows a toast
 * at the first one missing, and otherwise posts with an other-issues flag.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.usmeew.ume.R;

import java.util.HashMap;

public class NOtherActivity extends BaseFeedback {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.ty)
    ImageView mSaoma;
    @BindView(R.id.tz)
    LinearLayout mSaomaLL;
    @BindView(R.id.yy)
    TextView mTvSaoma;
    @BindView(R.id.x6)
    EditText mTijiaoConten;
    @BindView(R.id.tb)
    RecyclerView recycler;
    @BindView(R.id.cj)
    TextView mSubmit;


    @Override
    protected int getContentLayoutId() {
        return R.layout.bv;
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        // Both the id label and the description are watched, which lets the inherited license and
        // description flags follow their contents.
        bindTextWatchers(mTvSaoma, mTijiaoConten);
        // null means the extra is absent. The number is shown as plain text.
        String num = intent.getStringExtra("bikeNumber");
        if(num != null){
            mTvSaoma.setText("" + num);
        }
    }

    @Override
    protected void onPreSubmit() {
        super.onPreSubmit();
        if(hasLicense && hasDescription){
            setButtonBackground(mSubmit);
        }else {
            setLicenseBackground(mSubmit);
        }
    }

    @Override
    protected void onSubmit() {
        mTitle.setText(getString(R.string.m7));
        setFeedbackType(2);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    protected void onTypeSelected(int typeSize) {

    }

    @Override
    protected void onLicenseFound(String license) {
        mTvSaoma.setText(license);
    }

    @OnClick({ R.id.k2, R.id.tz, R.id.cj })
    public void onViewClicked(View view) {
        // 防止多次点击
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.tz:
                startQrScan(-1);
                break;
            case R.id.cj:
                // The checks run in a fixed order, so with both the description and the license
                // missing, only the description toast appears.
                if(!hasDescription){
                    showToast(getString(R.string.a0));
                    return;
                }
                if(!hasLicense){
                    showToast(getString(R.string.bh));
                    return;
                }
                String biid = mTvSaoma.getText().toString();
                // The id is used both as the license argument and at the end of the text. For
                // example, description "flat tyre" with id "A1" sends "flat tyre, BikeId/GeoId =
                // A1".
                HashMap<String, Object> params = buildParams(biid, mTijiaoConten.getText().toString() + ", BikeId/GeoId = " + biid, 1);
                params.put("TypeOtherIssues", 1);
                postFeedback(params);
                break;
        }
    }
}
