/*
 * Shows an account's earnings in a two-page ViewPager with tabs. initViews sets up a fixed,
 * centred TabLayout tied to the pager and hides mBigimag. It then starts a background thread
 * running loadEarnings and reads the pager's edge effects through initEdgeEffects. loadEarnings
 * fetches the earnings, builds a Guan_Fragment from the equipment gains list and an
 * Equipment_Fragment from the associated device list, and sets the pager adapter on the UI thread.
 * While pages scroll, the listener registered in initData releases both edge effects and sizes
 * them to zero, but only if both were found.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.Fragment.Equipment_Fragment;
import com.braranor.ye.zhen.Fragment.Guan_Fragment;
import com.braranor.ye.zhen.adapter.FamentAdapter;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyEarningsBean1;
import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class IncomeActivity extends baseActivity   {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.wc)
    TabLayout mTab;
    @BindView(R.id.zv)
    ViewPager mViewPager;

    @BindView(R.id.f3)
    LinearLayout mBigimag;
    private TextView headerText;
    private TextView[] tabViews = new TextView[2];
    private int selectedIndex;

    /**
     * Taken from the pager by reflection in initEdgeEffects; if that lookup fails it stays null,
     * and the scroll listener then does nothing.
     */
    private EdgeEffectCompat leftEdge;

    private EdgeEffectCompat rightEdge;


    @Override
    public int getLayoutId() {
        return R.layout.eu;
    }


    /**
     * Builds the pager fragments from the earnings response with "type" set to 1. Runs off the UI
     * thread. Any failure is caught and printed, including a null bean from an empty body, and the
     * pager is then left without an adapter.
     */
    private void loadEarnings()  {
        String MyAccountInfoID = getIntent().getStringExtra("MyAccountInfoID");
        try {
            GetRequest<String> params = OkGo.<String>get("https://api.bikeshare.example/api/MyDeviceInfo/MyEarnings")
                    .params("MyAccountInfoID", MyAccountInfoID)
                    .params("type", 1);
            Response execute = params.execute();
            Gson gson=new Gson();

            String body = execute.body().string();
            MyEarningsBean1 myEarningsBean = gson.fromJson(body, MyEarningsBean1.class);
            List<AssociateddeviceInfo> associateddevice = myEarningsBean.getAssociateddevice();
            List<MyEquipmentGainsBean> myEquipmentGains = myEarningsBean.getMyEquipmentGains();

            // The list order sets the page order: the Guan_Fragment page comes first and the
            // Equipment_Fragment page second.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(Guan_Fragment.newInstance(this, myEquipmentGains));
            fragments.add(Equipment_Fragment.newInstance(this, associateddevice));

            // The fragments and adapter are created on the background thread; only the setAdapter
            // call is moved to the UI thread.
            final FamentAdapter fragmentAdapter1 = new FamentAdapter(getSupportFragmentManager(), fragments);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setAdapter(fragmentAdapter1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the ViewPager's left and right edge effects by reflection.
     */
    public void initEdgeEffects() {
        try {
            // getDeclaredField searches only the runtime class itself, so the fields are found
            // only when mViewPager's class declares them; otherwise NoSuchFieldException is caught
            // and both edges stay null.
            Field leftEdgeField = mViewPager.getClass().getDeclaredField("mLeftEdge");
            Field rightEdgeField = mViewPager.getClass().getDeclaredField("mRightEdge");
            if (leftEdgeField != null && rightEdgeField != null) {
                leftEdgeField.setAccessible(true);
                rightEdgeField.setAccessible(true);
                //原始屏幕左右边界阴影
                leftEdge = (EdgeEffectCompat) leftEdgeField.get(mViewPager);
                rightEdge = (EdgeEffectCompat) rightEdgeField.get(mViewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initData() throws IOException {
        mHeadTime.setText("Earnings TripsDetailsActivity");

        /**
         * 监听滑动界面状态
         */
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Both must be present. Releasing them and setting a 0 by 0 size on every scroll
                // step leaves the overscroll glow no area to draw at either end.
                if (leftEdge != null && rightEdge != null) {
                    leftEdge.onRelease();
                    rightEdge.onRelease();
                    leftEdge.setSize(0, 0);
                    rightEdge.setSize(0, 0);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void initViews() {
        // MODE_FIXED with GRAVITY_CENTER shows both tabs at once, centred and without tab
        // scrolling.
        mTab.setTabMode(TabLayout.MODE_FIXED);

        mTab.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Links tab selection with the pager's pages, so tapping a tab or swiping a page keeps the
        // two in step.
        mTab.setupWithViewPager(mViewPager);


        mBigimag.setVisibility(View.GONE);
        // The request blocks, so it runs off the UI thread; the pager gets its adapter on the UI
        // thread. initEdgeEffects' result is used only by the scroll listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadEarnings();
            }
        }).start();
        // This runs on the UI thread right after the thread starts, whether or not the adapter has
        // arrived yet.
        initEdgeEffects();
    }


    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

}
