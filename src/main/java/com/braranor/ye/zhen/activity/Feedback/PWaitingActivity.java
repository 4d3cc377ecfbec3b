/*
 * Reports one of two reasons about a cycling record named in the intent's "Bundle" extra.
 * setupViews loads recordId, geoType and bikeNumber and labels the two radio buttons from geoType.
 * The report click turns the checked button into reasonText and reasonType, appends any entered
 * code, and may require an image. submitReport then builds the parameters. With geoType 1 it uses
 * type 2 with AlreadyNearQRCode or CannotUnlockAgain. Any other value uses type 4 with
 * MissingQRcode or DamagedQRCode. The record id is always added, and the result goes to
 * submitFeedback.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.usmeew.ume.R;

import java.util.HashMap;

public class PWaitingActivity extends BaseFeedback {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.hj)
    RadioGroup mRg;
    @BindView(R.id.vc)
    TextView mShu;
    @BindView(R.id.tb)
    RecyclerView recycler;
    @BindView(R.id.tg)
    Button report;

    @BindView(R.id.hm)
    RadioButton mMissRb;
    @BindView(R.id.hk)
    RadioButton mBadRb;
    @BindView(R.id.hl)
    EditText mCodeEd;

    @BindView(R.id.hn)
    TextView mCodeTv;

    /**
     * Read from the bundle with default 0; 1 chooses the first label and flag set, and any other
     * value chooses the second.
     */
    private int geoType;
    private String bikeNumber;
    private String recordId;
    /**
     * Rebuilt by updateReason on every report click, so code text appended on an earlier click
     * never stacks.
     */
    private String reasonText;
    private int reasonType;

    @Override
    protected RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    protected void setupViews() {
        // Without the "Bundle" extra, setup stops after the toast and the activity finishes.
        // geoType stays 0, bikeNumber null and the radio listener unset.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        if (bundle == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }

        // A missing or empty record id ends setup the same way as a missing bundle, with its own
        // toast.
        recordId = bundle.getString("CyclingRecordsID");
        if (TextUtils.isEmpty(recordId)) {
            showToast(getString(R.string.q5));
            finish();
            return;
        }

        geoType = bundle.getInt("geo_type", 0);
        // getString with a default returns "0" when the key is absent, so the report never sends a
        // null bike number from a bundle lacking it.
        bikeNumber = bundle.getString("bikeNumber", "0");

        if (geoType == 1) {
            mMissRb.setText(R.string.q3);
            mBadRb.setText(R.string.cc);
        } else {
            mMissRb.setText(R.string.am);
            mBadRb.setText(R.string.c0);
        }

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The code fields toggle only for geoType 0: the mMissRb option hides them and any
                // other check shows them. For other geoType values they keep the layout's
                // visibility.
                if (geoType == 0) {
                    if (checkedId == R.id.hm) {
                        mCodeEd.setVisibility(View.GONE);
                        mCodeTv.setVisibility(View.GONE);
                    } else {
                        mCodeEd.setVisibility(View.VISIBLE);
                        mCodeTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.k2, R.id.tg})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view
        if (clickFilter.markOnce(view.getId())) return;

        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;

            case R.id.tg:
                // Any checked id other than R.id.hm, including -1 when nothing is checked, counts
                // as the second reason with reasonType 1.
                updateReason(mRg.getCheckedRadioButtonId());
                String code = mCodeEd.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    // Example: label "X" with code "123" gives "X code message: 123"; an empty
                    // field leaves the label alone.
                    reasonText = reasonText + " code message: " + code;
                }

                // For geoType 0 and the second reason, at least one selected image is required.
                // With none, the dialog shows and nothing is sent.
                if (geoType == 0 && reasonType == 1 && (selectedImages == null || selectedImages.size() <= 0)) {
                    showConfirmDialog();
                    break;
                }

                submitReport();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onTypeSelected(int selectCode) {
        // Appends selectCode over a fixed 4, e.g. 2 gives the label followed by " (2/4)".
        mShu.setText(getString(R.string.cf) + " (" + selectCode + "/4)");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bq;
    }

    @Override
    protected void onSubmit() {
        mTitle.setText(R.string.j2);
    }

    private void showConfirmDialog() {
        // Confirming only dismisses the dialog; the user must add an image and press report again
        // to send.
        DefineDialog dialog = new DefineDialog(this, getString(R.string.cu));
        dialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog d) {
                d.dismiss();
            }
        });

        dialog.show();
    }

    private void submitReport() {
        // Every reason flag is sent as the Integer 1, and only the chosen reason's key is present.
        Integer trueInt = 1;
        HashMap<String, Object> params;
        if (geoType == 1) {
            // Concatenating with "" passes bikeNumber as a String.
            params = buildParams("" + bikeNumber, reasonText, 2);
            if (reasonType == 0) {
                params.put("AlreadyNearQRCode", trueInt);
            } else {
                params.put("CannotUnlockAgain", trueInt);
            }
        } else {
            params = buildParams("" + bikeNumber, reasonText, 4);
            if (reasonType == 0) {
                params.put("MissingQRcode", trueInt);
            } else {
                params.put("DamagedQRCode", trueInt);
            }
        }

        // recordId passed the non-empty check in setupViews, which is the only place it is set.
        params.put("cyclingRecordsID", recordId);
        submitFeedback(params, 1);
    }

    private void updateReason(int checkedId) {
        // The labels come from the radio buttons, so reasonText follows whichever string pair
        // setupViews chose for the current geoType.
        if (checkedId == R.id.hm) {
            reasonText = mMissRb.getText().toString();
            reasonType = 0;
        } else {
            reasonText = mBadRb.getText().toString();
            reasonType = 1;
        }
    }
}
