/*
 * Lists the current user's illegal-parking records. It fetches them by user id, shows them in a
 * pull-to-refresh list or a no-data view, and opens a payment screen for unprocessed records or a
 * detail screen for processed ones. Loading runs from initViews, from a pull-down, and from a
 * FlagEvent(true) posted elsewhere, such as after a successful appeal. The activity registers with
 * EventBus after starting its first load and unregisters in onDestroy.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.Event.FlagEvent;
import com.braranor.ye.zhen.adapter.ParkListQuickAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ParkListBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 **  停车罚款
 **
 */

public class ParkFinesActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;    //返回键


    @BindView(R.id.x_)
    TextView mTitle;

    @BindView(R.id.ro)
    LinearLayout mNoData;

    @BindView(R.id.tc)
    RecyclerView mRecyclerView;

    @BindView(R.id.p5)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created empty in setupRecyclerView; each successful load replaces its contents.
     */
    private ParkListQuickAdapter adapter;

    private void setupRecyclerView() {
        adapter = new ParkListQuickAdapter(R.layout.dn, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row bean is passed as a Serializable under "beanList", inside a Bundle
                // under "Bundle".
                ParkListBean.ArrayBean beanList = (ParkListBean.ArrayBean) adapter.getData().get(position);
                int type = beanList.getProcessState();
                Bundle bundle = new Bundle();
                bundle.putSerializable("beanList", beanList);
                // ProcessState 0 opens payment; any other value, including unknown ones, opens the
                // detail screen.
                if (type == 0) {
                    //未处理
                    navigateToWithBundle(ParkPayActivity.class, "Bundle", bundle);
                } else {
                    //已处理
                    navigateToWithBundle(ParkMoreActivity.class, "Bundle", bundle);
                }

            }
        });

        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadParkList();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
    }

    /**
     * The list is keyed by GMApplication.getUserInfoId() sent as UserInfoID. It runs on start, on
     * pull-to-refresh, and on FlagEvent(true).
     */
    private void loadParkList() {
        GetRequest<ParkListBean> request = com.lzy.okgo.OkGo.<ParkListBean>get("https://api.bikeshare.example/api/UserInfo/UserIllegalParkingList")
                .params("UserInfoID", GMApplication.getUserInfoId());

        request.execute(new app.net.callback.BaseJsonCallback<ParkListBean>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner shows only on a pull-down, so the toast appears only after a manual
                // refresh. It appears whether the request succeeded or failed.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    showToast(getString(R.string.om));
                }
            }

            @Override
            public void onSuccess(Response<ParkListBean> response) {
               ParkListBean bean= response.body();
               // A non-zero status changes nothing. The earlier rows and the no-data view stay as
               // they were. A null or empty list clears the rows and shows the no-data view.
               if(bean.getStatus()==0){
                  List<ParkListBean.ArrayBean> list= bean.getArray();
                  if(list!=null&&list.size()>0){
                      mRecyclerView.setVisibility(View.VISIBLE);
                      mNoData.setVisibility(View.GONE);

                      adapter.setNewData(list);
                  } else {
                      mRecyclerView.setVisibility(View.GONE);
                      mNoData.setVisibility(View.VISIBLE);

                      // Clears old rows so they do not come back if the list is shown again.
                      adapter.setNewData(null);
                  }
               }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dm;
    }

    @Override
    protected void initData() throws IOException {
        mTitle.setText(getString(R.string.j_));
    }

    @Override
    protected void initViews() {
        setupRecyclerView();
        //加载数据
        loadParkList();
        // Registered after the first load starts, so an event posted before this line is not
        // received. It must stay paired with unregister in onDestroy, or the bus keeps a reference
        // to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only those meant for this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.k2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k2:   //返回
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter and views; FlagEvent(false) is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagEvent event) {
        if (event.isFlag()) {
            //刷新违停数据
            loadParkList();
        }
    }

}
