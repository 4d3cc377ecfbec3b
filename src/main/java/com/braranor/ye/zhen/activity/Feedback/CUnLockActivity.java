/*
 * Screen that keeps its fail and success buttons inactive during a ten-second countdown. After it,
 * fail posts a lock-failure feedback and success returns to MainActivity. setupViews starts the
 * countdown by posting message 111 to countdownHandler, and each handled message lowers countdown,
 * shows it in mTime and reposts itself. onViewClicked ignores both buttons while countdown is
 * above zero, and onDestroy drops pending messages.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.activity.MainActivity;
import com.usmeew.ume.R;

import java.util.HashMap;

public class CUnLockActivity extends BaseFeedback {
    @BindView(R.id.k2)
    ImageView fanhui;

    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.a3)
    TextView BikeID;
    @BindView(R.id.x7)
    TextView mTime;
    @BindView(R.id.k1)
    Button fail;
    @BindView(R.id.w_)
    Button success;

    private String cyclingRecordsId;//本次骑行订单id

    private String bikeNumber;
    /**
     * Seconds left before fail and success respond; only the handler lowers it.
     */
    private int countdown = 10;

    /**
     * Created without a Looper, so it runs on the thread that builds the activity. Its anonymous
     * class holds the activity, which is why onDestroy clears its messages.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                // Starting at 10, ten messages one second apart bring countdown to 0 and show "0".
                // The eleventh, about eleven seconds in, takes the else branch, sets the f6
                // backgrounds and posts nothing more.
                if (countdown > 0) {
                    countdown--;
                    mTime.setText(countdown + "");
                    Message message = countdownHandler.obtainMessage(111);
                    countdownHandler.sendMessageDelayed(message, 1000);

                    // Set again on every tick while counting.
                    fail.setBackgroundResource(R.drawable.fe);
                    success.setBackgroundResource(R.drawable.fe);
                } else {
                    fail.setBackgroundResource(R.drawable.f6);
                    success.setBackgroundResource(R.drawable.f6);
                }
            }

        }
    };


    @Override
    protected int getContentLayoutId() {
        return R.layout.bo;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // This screen has no image list.
        return null;
    }

    @Override
    protected void setupViews() {

        //倒计时过程开始
        Message message = countdownHandler.obtainMessage(111);
        countdownHandler.sendMessageDelayed(message, 1000);

        cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
        // null marks a missing extra. BikeID then keeps its layout text, while a fail click still
        // sends "null" as the bike number.
        bikeNumber = getIntent().getStringExtra("bikeNumber");
        if (bikeNumber != null)
            BikeID.setText("" + bikeNumber);

    }

    @Override
    protected void onTypeSelected(int position) {

    }

    @Override
    protected void onSubmit() {
        title.setText(getString(R.string.r1));

    }

    @Override
    protected void onDestroy() {
        // Clearing every pending message ends the countdown, so no tick touches views after
        // destruction.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick({R.id.k2, R.id.k1, R.id.w_})
    public void onViewClicked(View view) {
        // A click is dropped when clickFilter.markOnce reports true for this id.
        if (clickFilter.markOnce(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.k1:
                if (countdown > 0)
                    return;//倒计时内不可操作
                String content = getString(R.string.r2);
                // The description is the fixed string r2, not user input.
                HashMap<String, Object> params = buildParams("" + bikeNumber, content, 2);
                // Here the flag is the Integer 1, while CProblemActivity puts the string "1" for
                // its type flags.
                params.put("TypeDisableLock", 1);
                // Sent through postFeedback, with no lock status.
                postFeedback(params);
                break;

            case R.id.w_://还车成功直接返回首页
                if (countdown > 0)
                    return;//倒计时内不可操作
                navigateTo(MainActivity.class);
                break;

        }
    }
}
