/*
 * A screen where the user submits an EZ card number; the number field takes no typing and is
 * filled only from server replies. Without the Ambassador extra, the screen polls a
 * binding-request lookup through handler message 1, and each lookup ends in handleBindingResult,
 * which either writes the returned card number and stops or schedules the next lookup two seconds
 * later. With the extra, it fetches the ambassador card number once. The next button posts the
 * number to the insert-card endpoint; on success it announces this on EventBus and opens
 * FamilyPlanActivity.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.BaseJsonCallback;
import app.net.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Event.StringPair;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.AmbassadorPlanCardNumberBean;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.qitaCardBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function:添加EZ 卡号界面
 */

public class AddEZCardNumberActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.m7)
    ImageView mImHelp;
    @BindView(R.id.mo)
    ImageView Imgbike;
    @BindView(R.id.jb)
    EditText mEdNumber;
    @BindView(R.id.yv)
    TextView mTvNext;
    /**
     * This is read once from the Ambassador intent extra, defaulting to false, and it chooses both
     * the loading path in initViews and the submit path in onViewClicked.
     */
    private boolean isAmbassador;

    @Override
    protected void initData() throws IOException {
        // With no key listener the keyboard cannot change the text, so setText calls from the
        // server replies are its only source.
        mEdNumber.setKeyListener(null);
    }

    @Override
    protected void initViews() {
        isAmbassador = getIntent().getBooleanExtra("Ambassador", false);

        if (!isAmbassador) {
            mHeadTime.setText(getString(R.string.c));

            // A zero delay still goes through the message queue, so the first lookup starts after
            // the current callback returns and follows the same handler path as every retry.
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 0);

        } else {
            mHeadTime.setText(getString(R.string.b));
            Imgbike.setImageResource(R.drawable.tp);
            loadAmbassadorCardNumber();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling ends with the screen: the queued lookup and the one under way are dropped.
        handler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c1;
    }

    @OnClick({R.id.k2, R.id.yv})
    public void onViewClicked(View view) {
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.yv:
                String card = mEdNumber.getText().toString();
                // An empty field, for example when no lookup has filled it yet, only shows a toast
                // and sends nothing.
                if (TextUtils.isEmpty(card)) {
                    showToast(getString(R.string.bg));
                } else {
                    if (!isAmbassador) {
                        OkGo.<String>post("https://api.cardservice.example/api/v2/RFCard/InsertRFCard")
                                .params("UserInfoID", GMApplication.getUserInfoId())
                                .params("RFCardNumber", card)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        Gson gson = new Gson();

                                        // Only the first record of the reply array decides whether
                                        // the insert succeeded.
                                        MyUserData[] myUserData = gson.fromJson(response.body(), MyUserData[].class);
                                        MyUserData myUserData1 = myUserData[0];
                                        boolean success = myUserData1.isIsSuccess();
                                        if (success) {
                                            // Subscribers elsewhere receive the key card with the
                                            // value success before the family plan screen opens.
                                            EventBus.getDefault().post(new StringPair("card", "success"));
                                            navigateTo(FamilyPlanActivity.class);
                                        } else {
                                            showToast(myUserData1.getIsSucceedID());
                                        }

                                    }
                                });
                    } else {
                        bindAmbassadorCard(card);
                    }
                }
                break;
        }
    }


    private void bindAmbassadorCard(String card) {
    }

    /**
     * Only what == 1 is acted on, and it is the only message code sent, both for the first lookup
     * and for every retry.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadBindingRequest();
            }
        }
    };

    /**
     * 尝试获取申请后的卡
     */
    private void loadBindingRequest() {
        OkGo.<String>get("https://api.cardservice.example/api/BindingRequest/GetBindingRequest")
                .params("UserInfoID", GMApplication.getUserInfoId())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handleBindingResult(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request counts as a failed lookup, so it is retried too.
                        handleBindingResult(response.body());
                    }
                });
    }


    /**
     * 获取大使计划ez 卡号
     */
    private void loadAmbassadorCardNumber() {
        OkGo.<AmbassadorPlanCardNumberBean>get("https://api.cardservice.example/api/v2/AmbassadorPlanCard/AmbassadorPlanCardNumber").
                params("userInfoID", GMApplication.getUserInfoId())
                .execute(new BaseJsonCallback<AmbassadorPlanCardNumberBean>() {
                    @Override
                    public void onSuccess(Response<AmbassadorPlanCardNumberBean> response) {
                        // Only status 0 reads the card number from the body; any other status
                        // leaves the field unchanged and does not retry.
                        if (response.body().getStatus() == 0) {
                            String rfCardNumber = response.body().getObj().getCardNumber();
                            if (!TextUtils.isEmpty(rfCardNumber)) {
                                mEdNumber.setText(rfCardNumber);
                            }
                        }
                    }
                });
    }


    /**
     * Expects a JSON array holding two arrays, where the first holds the success record and the
     * second the card record. A parse failure, a missing element or a false success flag leaves
     * isSuccess false and schedules another lookup. A true flag stops polling even when the card
     * number is null. For example, a body whose first inner record reports failure skips the card
     * read and posts message 1 with a delay of 2 * 1000 = 2000 ms.
     */
    private void handleBindingResult(String json) {
        boolean isSuccess = false;
        try {

            List<Object> list = JSON.parseArray(json, Object.class);
            MyUserData myUserData = JSON.parseArray(list.get(0).toString(), MyUserData.class).get(0);
            isSuccess = myUserData.isIsSuccess();
            if (isSuccess) {
                qitaCardBean qitaCardBean = JSON.parseArray(list.get(1).toString(), qitaCardBean.class).get(0);

                if (qitaCardBean.getRfCardNumber() != null) {
                    mEdNumber.setText(qitaCardBean.getRfCardNumber() + "");
                }
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 未成功时 2 秒后重新查询
        if (!isSuccess) {
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 2 * 1000);
        }
    }
}
