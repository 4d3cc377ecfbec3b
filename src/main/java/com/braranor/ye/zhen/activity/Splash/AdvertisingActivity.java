/*
 * Shows launch ads from the intent as a banner, with a countdown label that also acts as a skip
 * button, then moves on to MainActivity. initData reads the ad list and the start value, sets the
 * page click listener and the pages, and goes straight to MainActivity when there are no ads.
 * onResume starts a chain of one-second Handler ticks that lower the shared countdown field.
 * onStop and the skip click set paused so the chain stops rescheduling, and onDestroy drops any
 * pending tick.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.activity.Wallet.MonthlyCard;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.LaunchBean;
import com.braranor.ye.zhen.utils.StatusBarUtils;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.IOException;
import java.util.List;

/**
 * Application启动页（开屏广告页）
 */
public class AdvertisingActivity extends baseActivity {
    @BindView(R.id.f0)
    MZBannerView mBannerNormal;
    @BindView(R.id.z0)
    TextView mTvTime;
    /**
     * Ad entries from the intent extra "Bundle"; when null or empty, initBanner skips straight to
     * MainActivity.
     */
    private List<LaunchBean.ArrayBean> bannerBeans;
    /**
     * Seconds shown on the label; starts at the "skipTime" extra (default 5) and drops by one on
     * each tick.
     */
    private int countdown;
    /**
     * Set by onStop and the skip click so that a tick already queued neither reschedules nor
     * navigates; startCountdown clears it.
     */
    private boolean paused=false;

    private void initBanner() {
        if(bannerBeans!=null&&bannerBeans.isEmpty()==false){
            mBannerNormal.setPages(bannerBeans, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
        }else {
            navigateTo(MainActivity.class);
            finish();
        }
    }

    /**
     * Each tick lowers countdown before checking it. With the default 5, the label shows 4, 3, 2,
     * 1 at one-second steps, and the activity leaves on the tick that shows 1, about four seconds
     * after onResume. While paused, a queued tick still lowers and shows the value but ends the
     * chain.
     */
    final Handler countdownHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                countdown=countdown-1;
                mTvTime.setText(getString(R.string.ph)+" "+countdown);

                if(paused==false){
                    if(countdown>1){
                        Message timeOut = countdownHandler.obtainMessage(1);
                        countdownHandler.sendMessageDelayed(timeOut,1000);
                    }else {
                        navigateTo(MainActivity.class);
                        finish();
                    }
                }
            }
        }
    };

    private void startCountdown(){
        paused=false;
        // Drops any queued tick so repeated onResume calls never run two chains that would count
        // down twice per second.
        countdownHandler.removeMessages(1);
        Message timeOut = countdownHandler.obtainMessage(1);
        countdownHandler.sendMessageDelayed(timeOut,1000);
    }

    private void initBannerClick() {
        mBannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // position indexes bannerBeans, the same list that was passed to setPages.
                LaunchBean.ArrayBean arrayBean=bannerBeans.get(position);
                String    mObjectLink=arrayBean.getUrlAndroid();
                int mAdType = arrayBean.getJumpType();
                // Entries without a link do nothing when clicked.
                if (TextUtils.isEmpty(mObjectLink)) return;
                switch (mAdType) {
                    case 0:
                    case 2:
                        try {
                            // For jump types 0 and 2 the link is read as a class name. MonthlyCard
                            // gets its own branch; any other class that loads just opens
                            // MainActivity while this screen stays open. An unknown name is only
                            // logged.
                            Class<?> clazz = Class.forName(mObjectLink);
                            if (clazz == MonthlyCard.class) {
                                // Page index 1 is stored on the application before MainActivity
                                // opens, and this screen then finishes.
                                GMApplication.setPageIndex(1);
                                navigateTo (MainActivity.class);
                                finish();
                            } else {
                                navigateTo (MainActivity.class);
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        // 根据url跳转至App内H5页面
                        navigator.startProgrammeActivity(AdvertisingActivity.this, mObjectLink, 0);
                        break;
                }
            }
        });
    }

    public static class BannerViewHolder implements MZViewHolder<LaunchBean.ArrayBean>{
        private ImageView bannerImage;
        @Override
        public View createView(Context context) {
            View view=LayoutInflater.from(context).inflate(R.layout.f2,null);
            bannerImage=view.findViewById(R.id.ey);
            return view;
        }

        @Override
        public void onBind(Context context, int position, LaunchBean.ArrayBean data) {
            try {
                Picasso.with(context)
                        .load(data.getImageAddressURL())
                        .into(bannerImage);
            }catch (Exception ex){
                // A failed image load is reported instead of crashing the banner, and that page is
                // left without its image.
                ExceptionReporter.reportException("onBind","AdvertisingActivity",ex.getMessage());
            }
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() throws IOException {
        bannerBeans=this.getIntent().getParcelableArrayListExtra("Bundle");
        // An empty list is only reported here; initBanner below does the redirect.
        if(bannerBeans==null||bannerBeans.isEmpty()){
            ExceptionReporter.reportException("setTime","AdvertisingActivity","mAdvertisingBeanArray isEmpty");
        }
        countdown=this.getIntent().getIntExtra("skipTime", 5);
        mTvTime.setText(getString(R.string.ph)+" "+countdown);

        // The click listener is set before the pages; initBanner may finish the activity at once
        // when there are no ads.
        initBannerClick();
        initBanner();
        UiUtils.setTransparentStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued ticks keeps the handler from touching the label or navigating after the
        // activity is gone.
        countdown=0;
        countdownHandler.removeMessages(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing lets the next tick end the chain; onResume starts a fresh one from the current
        // value.
        paused=true;
    }

    @OnClick(R.id.z0)
    public void onViewClicked() {
        if (clickFilter.markOnce(R.id.z0)) {
            // 不允许短时间内多次点击
            return;
        }
        // Pausing first stops a queued tick from opening MainActivity a second time before this
        // activity is destroyed.
        paused=true;
        navigateTo(MainActivity.class);
        finish();
    }

}
