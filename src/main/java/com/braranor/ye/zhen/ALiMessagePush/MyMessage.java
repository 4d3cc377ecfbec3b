package com.braranor.ye.zhen.ALiMessagePush;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.Event.StringEvent;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.view.ViewPagerIndicator;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyMessage extends baseActivity implements SystemNew.NewsCallback {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.p4)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.p6)
    ViewPager mViewPager;
    @BindView(R.id.pm)
    ImageView mesDian;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initTitle() throws IOException {
        title.setText(R.string.jt);
    }

    @Override
    protected void initViews() {
        fragments.add(SystemNew.newInstance());
        fragments.add(Promotions.newInstance());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        mViewPager.setAdapter(adapter);

        List<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.ll));
        mTitles.add(getString(R.string.bj));

        mIndicator.setTabItemTitles(mTitles);
        mIndicator.setTabVisibleCount(2);
        mIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cu;
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onUnreadChanged(String notification) {
        if ("UnRead".equals(notification)) {
            mesDian.setVisibility(View.VISIBLE);
        } else {
            mesDian.setVisibility(View.GONE);
        }

        EventBus.getDefault().post(new StringEvent(notification));
    }
}
