/*
 * Feedback screen that takes an identifier shown in mTvSaoma plus a typed description and posts
 * them with buildParams type 3 and TypeNotOpenLock set to 1. BaseFeedback drives it through hooks.
 * setupViews hands the two text views to bindTextWatchers. onPreSubmit recolours the submit view
 * from the hasLicense and hasDescription flags. onLicenseFound writes a found identifier into
 * mTvSaoma. onSubmit sets the title and calls fetchFeedbackBefore(1). Clicks on the k2, tz and cj
 * views reach onViewClicked through the generated binding.
 */
package com.braranor.ye.zhen.activity.Feedback;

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

public class NUnlockTwoActivity extends BaseFeedback {
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.m7)
    ImageView imHelp;
    @BindView(R.id.ty)
    ImageView mSaoma;
    @BindView(R.id.yy)
    TextView mTvSaoma;
    @BindView(R.id.tz)
    LinearLayout mSaomaLL;
    @BindView(R.id.x6)
    EditText mTijiaoConten;
    @BindView(R.id.tb)
    RecyclerView recycler;
    @BindView(R.id.cj)
    TextView mSubmit;

    @Override
    protected RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    protected void setupViews() {
        bindTextWatchers(mTvSaoma, mTijiaoConten);
    }

    @Override
    protected void onPreSubmit() {
        super.onPreSubmit();
        // Both flags must be true for setButtonBackground; if either is false, the submit view
        // gets setLicenseBackground instead.
        if (hasLicense && hasDescription) {
            setButtonBackground(mSubmit);
        } else {
            setLicenseBackground(mSubmit);
        }
    }

    @OnClick({R.id.k2, R.id.tz, R.id.cj})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;

            case R.id.tz:
                openFeedbackPage(-1);
                break;

            case R.id.cj:
                // The description is checked before the license, so when both are missing only the
                // R.string.a1 toast shows. Each break leaves without posting anything.
                if (!hasDescription) {
                    showToast(getString(R.string.a1));
                    break;
                } else if (!hasLicense) {
                    showToast(getString(R.string.jv));
                    break;
                }

                String description = mTijiaoConten.getText().toString();
                // The identifier is taken from mTvSaoma's text, so a value from onLicenseFound or
                // typed by the user is sent as shown. The type 3 and the extra key mark this kind
                // of report.
                HashMap<String, Object> params = buildParams(mTvSaoma.getText().toString(), description, 3);
                params.put("TypeNotOpenLock", 1);

                postFeedback(params);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bz;
    }

    @Override
    protected void onSubmit() {
        mTitle.setText(getString(R.string.r3));
        fetchFeedbackBefore(1);
    }

    @Override
    protected void onLicenseFound(String license) {
        mTvSaoma.setText(license);
    }

    @Override
    protected void onTypeSelected(int selectCode) {
    }
}
