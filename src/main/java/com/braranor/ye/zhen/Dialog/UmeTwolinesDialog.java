/*
 * Shows a titleless dialog with two text fields and two buttons. The agree button passes both
 * entered strings to a SubmitListener, and the cancel button closes the dialog. ButterKnife binds
 * the views in onCreate, so the bound fields can be used only after the dialog has been created.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

public class UmeTwolinesDialog extends Dialog {
    @BindView(R.id.z1)
    TextView mTvTitle;
    @BindView(R.id.jg)
    EditText mEditUserNumber;
    @BindView(R.id.je)
    EditText mEditSun;
    @BindView(R.id.yl)
    TextView mTvEndtitle;
    private String title;
    private String userNumberHint, sunHint;
    @BindView(R.id.mh)
    TextView mImeCaveat;
    @BindView(R.id.mi)
    TextView mImeCaveat2;
    @BindView(R.id.mj)
    TextView mImeCaveat3;
    @BindView(R.id.d)
    TextView mAgree;
    @BindView(R.id.a_)
    TextView mCancel;

    public UmeTwolinesDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The title and both hints are stored here and applied only in onCreate.
     */
    public UmeTwolinesDialog(@NonNull Context context, String title, String userNumberHint, String sunHint) {
        super(context);
        this.title = title;
        this.userNumberHint = userNumberHint;
        this.sunHint = sunHint;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, and ButterKnife.bind needs the
        // inflated layout, so these three calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.b_);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The title and hints are set only when a user-number hint is given; with the one-argument
        // constructor they stay null, so the layout's own texts remain and mTvEndtitle stays
        // visible.
        if (!TextUtils.isEmpty(userNumberHint)) {
            mTvTitle.setText(title);
            mEditUserNumber.setHint(userNumberHint);
            mEditSun.setHint(sunHint);
            mTvEndtitle.setVisibility(View.GONE);
        }
    }


    public interface SubmitListener {
        void onSubmit(String userNumber, String sun, UmeTwolinesDialog dialog);
    }

    public void setSubmitListener(SubmitListener mListener) {
        this.listener = mListener;
    }

    private SubmitListener listener;


    @OnClick({R.id.d, R.id.a_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d:
                String userNumber = mEditUserNumber.getText().toString();
                String sun = mEditSun.getText().toString();
                listener.onSubmit(userNumber, sun, UmeTwolinesDialog.this);
                break;
            case R.id.a_:
                dismiss();
                break;
        }
    }

    /**
     * A count of 1 returns mTvEndtitle without changing its visibility, so it may be hidden; any
     * other count makes mImeCaveat visible and returns it.
     */
    public TextView getCaveatView(int count) {
        if (count == 1) {
            return mTvEndtitle;
        } else {
            mImeCaveat.setVisibility(View.VISIBLE);
            return mImeCaveat;
        }
    }
}
