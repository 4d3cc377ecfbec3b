/*
 * Shows earnings figures for the account id passed as "MyAccountInfoID". initViews starts a
 * background thread that makes a blocking GET, reads the body as a string and posts it to the
 * handler under what 123 with the bundle key "message". The handler runs on the main thread and
 * passes the text to updateEarnings. updateEarnings parses an EarningBean and writes five amounts
 * into text views through setAmountText. If the request throws IOException, nothing is posted and
 * the views keep their layout text.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.EarningBean;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Response;

public class EarningsStatisticsActivity extends baseActivity  {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.d9)
    TextView mYesterday;
    @BindView(R.id.b0)
    TextView mLastWeek;
    @BindView(R.id.az)
    TextView mLastMonth;
    @BindView(R.id.d_)
    TextView mBalance;
    @BindView(R.id.b1)
    TextView mToday;
    /**
     * Set in initViews before the request thread starts, and then read by that thread.
     */
    private String accountId;


    @Override
    protected void initData() throws IOException {
        mHeadTime.setText("Total Earnings");


    }


    @Override
    public int getLayoutId() {
        return R.layout.et;
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViews() {

        accountId=getIntent().getStringExtra("MyAccountInfoID");
        // execute blocks until the response arrives, so the request runs on this thread and only
        // hands the body back through handler, never touching views itself.
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    GetRequest<String> params = OkGo.<String>get("https://api.bikeshare.example/api/MyDeviceInfo/MyEarningsStatistics")
                            .params("MyAccountInfoID", accountId);
                    Response response = params.execute();

                    // string() reads the whole response body into memory, and the body can be
                    // consumed only once.
                    String body = response.body().string();
                    Message mes=handler.obtainMessage(123);
                    Bundle bundle=new Bundle();
                    bundle.putString("message",body);
                    mes.setData(bundle);
                    handler.sendMessage(mes);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        t.start();
    }



    /**
     * Created with no Looper argument while the activity is being constructed, so it is bound to
     * the main thread's looper and handleMessage may update views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;

            switch (what){
                // 123 is the code the request thread uses; messages with any other code are
                // ignored.
                case 123:
                    Bundle data = msg.getData();
                    String message = data.getString("message");
                    updateEarnings(message);
                    break;
            }
        }
    };

    private void updateEarnings(String message) {
        try {
            Gson gs=new Gson();
            // An empty message returns before parsing, leaving every view as it was.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // All getters run before any view is written, so a parse failure or a null bean (body
            // "null") ends in the catch with all five views unchanged.
            EarningBean earningBean=gs.fromJson(message,EarningBean.class);
            //上个月收益
            double associateddevice_m = earningBean.getAssociateddevice_m();
            //上周收益
            double associateddevice_w = earningBean.getAssociateddevice_w();
            //昨日收益
            double associateddevice_yd = earningBean.getAssociateddevice_yd();
            //上个月收益
            double myEquipmentGains_m = earningBean.getMyEquipmentGains_m();
            //上周收益
            double earningBean1MyEquipmentGainsW = earningBean.getMyEquipmentGains_w();
            //昨日收益
            double earningBean1MyEquipmentGainsYd = earningBean.getMyEquipmentGains_yd();

            setAmountText(associateddevice_w, mToday);
            setAmountText(associateddevice_yd, mBalance);
            setAmountText(myEquipmentGains_m, mLastMonth);
            setAmountText(earningBean1MyEquipmentGainsW, mLastWeek);
            setAmountText(earningBean1MyEquipmentGainsYd, mYesterday);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setAmountText(double amount, TextView textView) {
        // The zero check avoids the "0.0" that concatenation gives: 0.0 shows "0", while 12.5
        // shows "12.5" and 3.0 shows "3.0".
        if(amount==0)
            textView.setText("0");
        else
            textView.setText(""+amount);
    }
}
