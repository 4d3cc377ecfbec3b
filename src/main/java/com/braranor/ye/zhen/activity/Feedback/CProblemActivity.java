/*
 * Feedback screen for a trip's billing or lock problem, built on the hooks of BaseFeedback.
 * setupViews reads the bike number, billing type and trip id from the "Bundle" intent extra.
 * updateContentViews then chooses one of three texts by billingType. The submit click adds a type
 * flag and the trip id to the buildParams map and passes it with a lock status to submitFeedback.
 * onSubmit uses the same billingType to pick the new title.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.usmeew.ume.R;

import java.util.HashMap;

public class CProblemActivity extends BaseFeedback {
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.a3)
    TextView mBikeID;
    @BindView(R.id.hz)
    TextView mContentFont;
    @BindView(R.id.i1)
    TextView mContentHong;
    @BindView(R.id.vc)
    TextView mShu;
    @BindView(R.id.tb)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw)
    EditText mProblem;
    @BindView(R.id.tg)
    Button mSubmit;
    @BindView(R.id.xu)
    TextView mTrips;

    private String bikeNumber;
    private String cyclingRecordsId;//本次骑行订单id
    /**
     * 骑行问题反馈类型
     * <p>
     * TypeStartBillingButLockNotOpen: 开启计费但却没有开锁
     * <p>
     * TypeLockingButBillingInStation: 已锁车但在站点仍在计费
     * <p>
     * TypeForgetLocking: 忘记锁车
     */
    private int billingType;
    /**
     * Set only in the submit click: 1 for billingType 0, and 0 for every other type.
     */
    private int lockStatus;
    /**
     * Loaded once in setupViews so that updateContentViews can choose among them.
     */
    private String startText, lockingText, forgetText;


    @Override
    protected int getContentLayoutId() {
        return R.layout.br;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void setupViews() {
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        // Without the bundle the method returns without finishing. bikeNumber stays null,
        // billingType stays 0 and the content views keep their layout state.
        if (bundle == null) return;
        bikeNumber = bundle.getString("BikeNumber", "");
        // A missing BikeNumber yields the default "", so both a missing and an empty value close
        // the screen before the other extras are read.
        if ("".equals(bikeNumber)) {
            finish();
            return;
        }

        // An absent "type" gives 0, the start-billing-but-lock-not-open case.
        billingType = bundle.getInt("type", 0);
        cyclingRecordsId = bundle.getString("CyclingRecordsID");
        // A null or empty trip id shows a toast and closes, because every submission sends it as
        // cyclingRecordsID.
        if (TextUtils.isEmpty(cyclingRecordsId)) {
            showToast(getString(R.string.lp));
            finish();
            return;
        }
        startText = getString(R.string.a9);
        lockingText = getString(R.string.i);
        forgetText = getString(R.string.aa);
        // The cast selects the TextView overload for the null argument; only mProblem is passed as
        // a real view.
        bindTextWatchers((TextView) null, mProblem);
        updateContentViews();
    }

    /**
     * Types 0 and 1 show bold text, and only type 1 shows mContentHong. Type 2 uses the default
     * typeface and hides mTrips. Any other value changes only mBikeID.
     */
    private void updateContentViews() {
        mBikeID.setText("" + bikeNumber);
        if (billingType == 0) {
            mContentHong.setVisibility(View.GONE);
            mContentFont.setText(startText);
            mContentFont.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (billingType == 1) {
            mContentHong.setVisibility(View.VISIBLE);
            mContentFont.setText(lockingText);
            mContentFont.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (billingType == 2) {
            mContentHong.setVisibility(View.GONE);
            mContentFont.setText(forgetText);
            mTrips.setVisibility(View.GONE);
            mContentFont.setTypeface(null);
        }
    }

    @Override
    protected int getMaxImageCount() {
        return 3;
    }

    @Override
    protected void onPreSubmit() {
        super.onPreSubmit();
        // hasDescription is inherited. The button is enabled only while it is true.
        if (hasDescription) {
            enableButton(mSubmit);
        } else {
            disableButton(mSubmit);
        }
    }


    @Override
    protected void onTypeSelected(int position) {
        // Position 0 leaves mShu unchanged. Any later position hides it, and nothing here makes it
        // visible again.
        if (position > 0) {
            mShu.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.k2, R.id.tg})
    public void onViewClicked(View view) {
        // A click is dropped when clickFilter.markOnce reports true for this view's id.
        if (clickFilter.markOnce(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.tg:
                String content = mProblem.getText().toString();
                // An empty description sends nothing and only shows a toast.
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.a0));
                    return;
                }
                HashMap<String, Object> params = buildParams("" + bikeNumber, content, 2);
                // For example, billingType 1 gives lockStatus 0 and
                // "TypeLockingButBillingInStation" = "1". Any value other than 0 or 1 takes the
                // forget-locking branch, even though updateContentViews has no matching else.
                if (billingType == 0) {
                    lockStatus = 1;
                    params.put("TypeStartBillingButLockNotOpen", "1");
                } else if (billingType == 1) {
                    lockStatus = 0;
                    params.put("TypeLockingButBillingInStation", "1");
                } else {
                    lockStatus = 0;
                    params.put("TypeForgetLocking", "1");
                }

                // The key starts with a lowercase c, unlike the "CyclingRecordsID" extra it was
                // read from.
                params.put("cyclingRecordsID", cyclingRecordsId);
                submitFeedback(params, lockStatus);
                break;
        }
    }

    @Override
    protected void onSubmit() {
        // Type 2 gets string i9 and all other types get j. The two setText forms both set the
        // string's text.
        if (billingType == 2) {
            mTitle.setText(getString(R.string.i9));
        } else
            mTitle.setText(R.string.j);
    }
}
