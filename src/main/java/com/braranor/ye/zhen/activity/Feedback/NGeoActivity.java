/*
 * Collects a geostation feedback report and posts it. The region, area, address and description
 * fields are joined into one comma-separated text, which is sent through the inherited buildParams
 * and postFeedback with a geostation flag added. setupViews reads the optional bikeNumber extra as
 * the license and attaches the inherited watchers to the four inputs. onPreSubmit then picks the
 * submit button's background from the inherited flags. Back and submit clicks pass through
 * clickFilter before they act.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.usmeew.ume.R;

import java.util.HashMap;

/**
 * FeedBack Type：GeoStation
 */
public class NGeoActivity extends BaseFeedback {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.j_)
    EditText mEdRegion;
    @BindView(R.id.j9)
    EditText mEdArea;
    @BindView(R.id.j8)
    EditText mEdAddress;
    @BindView(R.id.x6)
    EditText mTijiaoConten;
    @BindView(R.id.vc)
    TextView mShu;
    @BindView(R.id.tb)
    RecyclerView recycler;
    @BindView(R.id.cj)
    TextView mSubmit;

    /**
     * Holds the bikeNumber extra. After setupViews it is never null: it is an empty string when
     * the extra is absent.
     */
    private String license;

    @Override
    protected int getContentLayoutId() {
        return R.layout.bt;
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        license = intent.getStringExtra("bikeNumber");
        // A missing extra is turned into "" so that buildParams always receives a non-null
        // license.
        if(license == null){
            license = "";
        }
        bindInputWatchers();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recycler;
    }

    private void bindInputWatchers() {
        bindTextWatchers(mEdRegion, mTijiaoConten);
        bindSecondaryWatchers(mEdAddress, mEdArea);
    }

    @Override
    protected void onPreSubmit() {
        super.onPreSubmit();
        // The active style is used as soon as any one of the four flags is set. The license style
        // is used only when all four are false.
        if(!hasDescription && !hasLicense && !hasFirstField && ! hasSecondField){
            setLicenseBackground(mSubmit);
        }else {
            setButtonBackground(mSubmit);
        }
    }

    @Override
    protected void onSubmit() {
        mTitle.setText(getString(R.string.os));
    }
    @Override
    protected void onTypeSelected(int typeSize) {
        // For example, typeSize 2 shows the label text followed by " (2/4)".
        mShu.setText(getString(R.string.cf) + " (" + typeSize + "/4)");
    }

    @OnClick({ R.id.k2, R.id.cj })
    public void onViewClicked(View view) {
        // When markOnce reports this id, the click is dropped, so a repeat tap does nothing.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.cj:
                StringBuilder sb = new StringBuilder();
                sb.append(mEdRegion.getText().toString());
                sb.append(",");
                sb.append(mEdArea.getText().toString());
                sb.append(",");
                sb.append(mEdAddress.getText().toString());
                sb.append(",");
                sb.append(mTijiaoConten.getText().toString());
                // Separators are stripped before the emptiness test. With all four fields empty,
                // sb is ",,," and becomes "", so the toast is shown and nothing is posted. Input
                // made only of commas is treated as empty too.
                if(TextUtils.isEmpty(sb.toString().replaceAll(",", ""))){
                    showToast(getString(R.string.bb));
                    return;
                }
                HashMap<String, Object> params = buildParams(license, sb.toString(), 1);
                // The geostation marker is added after buildParams, so it sits alongside whatever
                // keys buildParams produced.
                params.put("TypeRequestGeostation", 1);
                postFeedback(params);
                break;
            default:
                break;
        }
    }
}
