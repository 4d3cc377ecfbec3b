/*
 * Sends a restart request to a backend. Each of the three buttons calls restartServer with a
 * different statu value: 1, 2 or 3. restartServer sends an OkGo GET with that value as the "statu"
 * query parameter and writes the response body into the center text view. The k2 image view closes
 * the screen. Clicks for which clickFilter reports a mark are dropped before any branch runs.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.lzy.okgo.OkGo;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class SanGeNanNiuActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTitle;
    @BindView(R.id.m7)
    ImageView mImHelp;
    @BindView(R.id.ep)
    RelativeLayout mBaiRelativeLayout;
    @BindView(R.id.fu)
    Button mBuSo;
    @BindView(R.id.fw)
    Button mBuWe;
    @BindView(R.id.fv)
    Button mBuSq;
    @BindView(R.id.yf)
    TextView mTvCenten;
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() throws IOException {
        mHeadTitle.setText("RestartServer");
    }

    @Override
    public int getLayoutId() {
        return R.layout.f0;
    }

    @OnClick({R.id.k2, R.id.fu,R.id.fw,R.id.fv})
    public void onViewClicked(View view) {
        // A true result from markOnce ends handling here, so this click sends no request.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.fu:
                restartServer(1);
                break;
            case R.id.fw:
                restartServer(2);
                break;
            case R.id.fv:
                restartServer(3);
                break;
        }
    }
    /**
     * Each accepted click starts its own GET; with several in flight, the text view ends up
     * showing whichever success response arrives last.
     */
    private void restartServer(int statu) {
        GetRequest<String> request = (GetRequest<String>) OkGo.<String>get("https://api.backend.example/api/v2/TimedTask/RestartServer")
                .params("statu", statu);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw body replaces the center text as is, with no parsing.
                String body = response.body();
                mTvCenten.setText(body);
            }
        });
    }
}
