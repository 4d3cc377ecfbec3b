/*
 * Drives the fault-report form: a four-column grid of eight fault types, a bike-number field, a
 * description box and a submit button, built on BaseFeedback. onSubmit sets the title, builds the
 * grid and opens feedback page 2; each check change in the grid stores allChecked and restyles the
 * button through onPreSubmit. Submitting requires a selection or description and a license, then
 * posts the base parameters plus one key for each checked fault. The bike number comes from the
 * launching intent, a scan via startQrScan, or onLicenseFound.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.adapter.ImageSelectAdapter;
import com.braranor.ye.zhen.bean.ImgBean;
import com.usmeew.ume.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//故障报修
public class NFaultyActivity extends BaseFeedback {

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
    @BindView(R.id.h8)
    RecyclerView mCheckBoxRv;
    @BindView(R.id.x6)
    EditText mTijiaoConten;
    @BindView(R.id.cj)
    TextView mSubmit;
    @BindView(R.id.tb)
    RecyclerView recycler;


    private ImageSelectAdapter adapter;
    // Parameter keys of the fault types
    private String[] faultNames = {
            "TypeLockDamage", "TypeChainDestroy", "TypeBrakeFailure", "TypePedalDestroy",
            "TypeQRCodeDamage", "TypeSaddleDestroy", "TypeHandlebarDestroy", "TypeVeryBadRiding"
    };
    private int[] faultIcons = {
            R.drawable.rq, R.drawable.m1, R.drawable.lw, R.drawable.sk,
            R.drawable.rp, R.drawable.tc, R.drawable.ni, R.drawable.s3
    };

    private void initAdapter() {
        adapter = new ImageSelectAdapter(R.layout.bp, buildImgBeans());
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mCheckBoxRv.setLayoutManager(manager);
        mCheckBoxRv.setAdapter(adapter);
        // Each check change stores the adapter's flag and then restyles the submit button.
        adapter.setOnCheckListener(shouldSubmit -> {
            allChecked = shouldSubmit;
            onPreSubmit();
        });
    }

    /**
     * 收集所有参数
     *
     */
    @NonNull
    private HashMap<String, Object> collectParams() {
        // Base parameters come from the bike-number text and the description, with the third
        // argument 1 passed as is.
        HashMap<String, Object> params = buildParams(mTvSaoma.getText().toString(), mTijiaoConten.getText().toString(),1);
        // faults
        int[] selected = adapter.getSelected();
        // Only entries equal to 1 are sent, each under the name at the same index; e.g. selected
        // {0,1,0,0,0,0,0,1} adds TypeChainDestroy=1 and TypeVeryBadRiding=1.
        for (int i = 0; i < selected.length; i++) {
            if (selected[i] == 1) {
                params.put(faultNames[i], selected[i]);
            }
        }
        return params;
    }

    private boolean allChecked;

    private boolean hasSelection() {
        // True when faults are checked or the inherited hasDescription flag is set, so a
        // description alone passes this test.
        return allChecked || hasDescription;
    }


    private List<ImgBean> buildImgBeans() {
        List<ImgBean> list = new ArrayList<>();
        List<String> texts = loadFaultNames();
        // The loop runs over the eight labels and reads faultIcons at the same index.
        for (int i = 0; i < texts.size(); i++) {
            list.add(new ImgBean(faultIcons[i], texts.get(i)));
        }
        return list;
    }

    private List<String> loadFaultNames() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.hs));
        list.add(getString(R.string.hq));
        list.add(getString(R.string.hp));
        list.add(getString(R.string.ht));
        list.add(getString(R.string.hu));
        list.add(getString(R.string.hv));
        list.add(getString(R.string.hr));
        list.add(getString(R.string.ia));
        return list;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    protected void setupViews() {
        // Text watchers are attached before the intent's bike number is written, so that text
        // passes through them too.
        bindTextWatchers(mTvSaoma, mTijiaoConten);
        // null means no bike number was passed, and the field is left as is.
        String bikeNumber = getIntent().getStringExtra("bikeNumber");
        if (bikeNumber != null) {
            mTvSaoma.setText(bikeNumber + "");
        }
    }

    @Override
    protected void onPreSubmit() {
        super.onPreSubmit();
        // Since hasSelection is true whenever allChecked is, the button gets setButtonBackground
        // exactly when allChecked is true.
        if (!hasSelection() || !allChecked) {
            setLicenseBackground(mSubmit);
        } else {
            setButtonBackground(mSubmit);
        }

    }

    @Override
    protected void onSubmit() {
        mTitle.setText(getString(R.string.j1));
        initAdapter();
        openFeedbackPage(2);
    }

    @Override
    protected void onLicenseFound(String licenseNum) {
        mTvSaoma.setText(licenseNum);
    }

    @OnClick({ R.id.k2, R.id.tz, R.id.cj})
    public void onViewClicked(View view) {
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
                // Validation order: a fault or description first, then a license; each failure
                // shows its own message and posts nothing.
                if (!hasSelection()) {
                    showMessage(getString(R.string.a0));
                    return;
                }
                if (!hasLicense){
                    showMessage(getString(R.string.bh));
                    return;
                }
                postFeedback(collectParams());
                break;
        }
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.bs;
    }

    @Override
    protected void onTypeSelected(int type) {}

}
