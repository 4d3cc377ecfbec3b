/*
 * Shows a loading animation while it polls the server for the user's bicycle connection. initData
 * starts the animation and sends the first handler message. Each message spends one step of a
 * countdown and issues a GET. A non-zero status or a failed request queues the next message after
 * five seconds. A zero status opens AddEZCardNumberActivity with the Ambassador flag passed
 * through and closes this screen, and onDestroy removes queued messages and cancels requests
 * tagged with this activity.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.BaseJsonCallback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BicycleConnectionBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import java.io.IOException;

public class AddEZCardWaitingActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTitle;
    @BindView(R.id.m7)
    ImageView mImHelp;
    @BindView(R.id.m8)
    ImageView mImLoad;

    String userId = GMApplication.getUserInfoId();

    /**
     * Taken from the launching intent's Ambassador extra, which is false when absent. It picks the
     * title and is passed on when the connection succeeds.
     */
    private boolean isAmbassador;

    /**
     * This is a budget of poll steps, since each message removes 1000. Starting from 300000, the
     * handler polls 299 times until the value reaches 1000, and the next message shows the toast
     * and ends polling.
     */
    private int countdownMillis = 300000;


    @Override
    public int getLayoutId() {
        return R.layout.c3;
    }

    @Override
    protected void initData() {
        //动效
        startLoadingAnimation();
        //打开轮询动作
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
    }


    @Override
    protected void initViews() throws IOException {
        Intent intent = getIntent();
        isAmbassador = intent.getBooleanExtra("Ambassador", false);
        mHeadTitle.setText(isAmbassador ? getString(R.string.b) : getString(R.string.c));
    }

    private void startLoadingAnimation() {
        mImLoad.setImageResource(R.drawable.ab);
        // The cast holds only if the drawable set just above is an AnimationDrawable, so the image
        // must be set before getDrawable is read.
        AnimationDrawable animationDrawable = (AnimationDrawable) mImLoad.getDrawable();
        animationDrawable.start();
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Reaching the limit shows the R.string.cn message and queues no further message,
                // so polling stops.
                if (countdownMillis <= 1000) {
                    showToast(CommonUtils.getStringRes(R.string.cn));
                } else {
                    countdownMillis = countdownMillis - 1000;
                    queryBicycleConnection();
                }
            }
        }
    };

    private void queryBicycleConnection() {
        GetRequest get = (GetRequest) OkGo.get("https://api.bikeshare.example/api/v2/BindingRequest/BicycleConnection")
                .params("UserInfoID", userId)
                .tag(this);
        get.execute(new BaseJsonCallback<BicycleConnectionBean>() {
            @Override
            public void onSuccess(Response<BicycleConnectionBean> response) {
                int status = response.body().getStatus();
                if (status == 0) {
                    //连接成功，
                    navigateToWithBoolean(AddEZCardNumberActivity.class, "Ambassador", isAmbassador);
                    finish();
                } else {
                    //连接失败，继续轮询
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 5000);
                }
            }

            @Override
            public void onError(Response<BicycleConnectionBean> response) {
                super.onError(response);
                //连接失败，继续轮询
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 5000);
            }
        });
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling ends with the screen: the queued poll and the one under way are dropped.
        handler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
    }
}
