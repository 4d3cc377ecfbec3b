/*
 * Lets the user choose which kind of card to add: one button opens AddUmeCardActivity, the other
 * opens AddEZCardQRNumberActivity, and either choice finishes this screen, as the back image does.
 * The activity stays registered with EventBus from initViews until onDestroy and receives
 * StringEvent posts on the posting thread.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.Event.StringEvent;
import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function:添加其他卡片
 */

public class AddCardActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.zc)
    Button mUmecrad;
    @BindView(R.id.rg)
    Button mOther;

    @Override
    protected void initData() {
        mHeadTime.setText(getString(R.string.b));
    }

    @Override
    protected void initViews() {
        // This registration is paired with the unregister in onDestroy, and EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(StringEvent event) {
        event.getText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c5;
    }

    @OnClick({R.id.k2, R.id.zc, R.id.rg})
    public void onViewClicked(View view) {
        // A click is dropped whenever clickFilter.markOnce reports true for this view id.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.zc:
                // Calling finish() after navigating means the user does not come back to this
                // chooser from the next screen.
                navigateTo(AddUmeCardActivity.class);
                finish();
                break;
            case R.id.rg:
                navigateTo(AddEZCardQRNumberActivity.class);
                finish();
                break;
        }
    }
}
