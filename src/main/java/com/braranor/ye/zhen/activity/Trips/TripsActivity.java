/*
 * Shows the current user's cycling records as a paged list with pull-to-refresh and load-more.
 * initViews builds the adapter, requests page 1 and wires the refresh listener. Each request posts
 * the user ID, page size and page number. parseRecords then passes the records through
 * markDateHeaders before it replaces or appends the adapter data. pageNum is shared by refresh,
 * load-more and failure handling, and tapping a record opens TripsDetailsActivity for that
 * record's ID.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.adapter.MyCyclingRecordsQuickAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.Cyclingbean;
import com.braranor.ye.zhen.bean.info.MyCyclingRecordsInfo;
import com.braranor.ye.zhen.view.LoadMoreFooterView;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

public class TripsActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.ep)
    RelativeLayout mBgRl;
    @BindView(R.id.ih)
    LinearLayout datu;
    @BindView(R.id.tc)
    RecyclerView recyclerView;
    private MyCyclingRecordsQuickAdapter adapter;
    /**
     * Page size sent with each request; a page that returns fewer records than this is treated as
     * the last one.
     */
    private int pageSize = 20;
    /**
     * One-based page number for the next request: refresh resets it to 1, load-more increments it,
     * and onRecordsFailed rolls it back.
     */
    private int pageNum = 1;
    /**
     * Year-month and day-month of the last record tagged by markDateHeaders. They are kept across
     * pages, so a new page's first record is compared with the previous page's last.
     */
    private String lastYearMonth = "";
    private String lastDayMonth = "";
    @BindView(R.id.cl)
    SwipeRefreshLayout mSwipeMenuLayout;

    /**
     * Creates the adapter with no data, then wires item clicks, load-more and the RecyclerView. It
     * must run before loadRecords, because parseRecords writes into adapter.
     */
    private void initAdapter() {
        adapter = new MyCyclingRecordsQuickAdapter(R.layout.fk, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details open only when Google Play services report SUCCESS; any other result
                // shows a message instead.
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int checkGooglePlayServices = googleApiAvailability.isGooglePlayServicesAvailable(TripsActivity.this);

                if (checkGooglePlayServices == ConnectionResult.SUCCESS) {
                    MyCyclingRecordsInfo my = (MyCyclingRecordsInfo) adapter.getData().get(position);

                    Intent intent = new Intent(TripsActivity.this, TripsDetailsActivity.class);
                    Bundle ACTIVITY_STATUS = new Bundle();
                    ACTIVITY_STATUS.putString("CyclingRecordsID", my.getCyclingRecordsID());
                    ACTIVITY_STATUS.putString("userInfoID", GMApplication.getUserInfoId());

                    // The receiving activity must read both IDs from the extra named "Bundle", not
                    // from top-level extras.
                    intent.putExtra("Bundle", ACTIVITY_STATUS);
                    startActivity(intent);
                } else {
                    showMessage(getString(R.string.lt));
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request is sent. If parseRecords reports
                // failure, onRecordsFailed steps it back, so the next load-more asks for the same
                // page.
                pageNum++;
                // Stops any refresh spinner, so parseRecords does not treat this response as a
                // refresh and show the refresh message.
                mSwipeMenuLayout.setRefreshing(false);
                loadRecords();
            }
        }, recyclerView);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        //添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


    }

    /**
     * Sends a PUT with UserInfoID, PageSize and CurPage, tagged with this activity so onDestroy
     * can cancel it. Only the success callback is handled, and it hands the body to parseRecords.
     */
    private void loadRecords() {
        OkGo.<String>
                put("https://api.bikeshare.example/api/v2/CyclingRecords/GetCyclingRecords").
                tag(this)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .params("PageSize", pageSize)
                .params("CurPage", pageNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        parseRecords(response.body());
                    }
                });
    }

    /**
     * Parses the JSON into Cyclingbean and uses the success flag of the first CitiesArrays entry
     * as the result. Any exception lands in the catch and is handled as a failure, including a
     * null body (Gson then returns null), an empty CitiesArrays list or malformed JSON.
     */
    private void parseRecords(String s) {
        Gson gson = new Gson();
        Cyclingbean cyclingbean;
        try {
            cyclingbean = gson.fromJson(s, Cyclingbean.class);
            if (cyclingbean.getCitiesArrays().get(0).isIsSuccess()) {
                // A refresh in progress is ended here and confirmed with a message; load-more has
                // already cleared the spinner.
                if (mSwipeMenuLayout.isRefreshing()) {
                    mSwipeMenuLayout.setRefreshing(false);
                    showMessage(getString(R.string.om));
                }
                List<MyCyclingRecordsInfo> mData = markDateHeaders(cyclingbean.getMyCyclingRecords());
                if (mData != null && mData.size() > 0) {
                    datu.setVisibility(View.GONE);
                    // Page 1 replaces the list. With fewer than pageSize records, for example 7 of
                    // 20, load-more is ended at once.
                    if (pageNum == 1) {
                        adapter.setNewData(mData);
                        if (mData.size() < pageSize) {
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        // Later pages are appended. A short page ends loading, while a full page
                        // of 20 lets the next scroll request another page.
                        adapter.addData(mData);
                        if (mData.size() < pageSize) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                } else if (pageNum > 1) {
                    // An empty later page means there is no more data; an empty first page leaves
                    // the list unchanged.
                    adapter.loadMoreEnd();
                }
            } else {
                onRecordsFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRecordsFailed();
        }


    }

    /**
     * Shared failure path: it stops the refresh spinner, and for pages after the first it undoes
     * the pageNum increment and marks load-more as failed.
     */
    private void onRecordsFailed() {
        mSwipeMenuLayout.setRefreshing(false);
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fi;
    }

    @Override
    protected void initData() throws IOException {
        title.setText(R.string.c_);
        mBgRl.setBackgroundResource(R.drawable.uw);

    }

    /**
     * Runs initAdapter before the first loadRecords, so the adapter exists when the response
     * arrives.
     */
    @Override
    protected void initViews() {
        initAdapter();
        loadRecords();
        mSwipeMenuLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends load-more on the old list and resets pageNum to 1, so the response replaces
                // the data through the page-1 branch of parseRecords.
                if (adapter != null) {
                    adapter.loadMoreEnd(true);
                }
                pageNum = 1;
                loadRecords();
            }
        });
        mSwipeMenuLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity in loadRecords, so their callbacks no
        // longer reach this activity's views.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sets header flags on each record by comparing it with the previous one. IsTypeOne is 1 when
     * the year-month changes, IsTypeTwo is 1 when the day-month changes, and IsTopType is 1 only
     * for page 1's first record. For months A,A,B and days x,y,y on page 1, IsTypeOne comes out
     * 1,0,1 and IsTypeTwo 1,1,0. The method returns the same list it was given, including null or
     * empty.
     */
    private List<MyCyclingRecordsInfo> markDateHeaders(List<MyCyclingRecordsInfo> cyclingRecords) {
        if (cyclingRecords != null && cyclingRecords.size() > 0) {
            for (int i = 0; i < cyclingRecords.size(); i++) {

                if (i == 0 && pageNum == 1) {
                    // Page 1 seeds the comparison values from its first record, which alone gets
                    // IsTopType 1; a later page's first record is compared like the others.
                    lastYearMonth = cyclingRecords.get(0).getYearMonth();
                    lastDayMonth = cyclingRecords.get(0).getDayMonth();

                    cyclingRecords.get(0).setIsTopType(1);
                    cyclingRecords.get(0).setIsTypeOne(1);
                    cyclingRecords.get(0).setIsTypeTwo(1);
                } else {
                    // On page 2 and later, index 0 also falls here and is compared with the values
                    // left by the previous page.
                    if (lastYearMonth.equals(cyclingRecords.get(i).getYearMonth())) {
                        cyclingRecords.get(i).setIsTypeOne(0);
                    } else {
                        cyclingRecords.get(i).setIsTypeOne(1);
                        lastYearMonth = cyclingRecords.get(i).getYearMonth();
                    }
                    if (lastDayMonth.equals(cyclingRecords.get(i).getDayMonth())) {
                        cyclingRecords.get(i).setIsTypeTwo(0);
                    } else {
                        cyclingRecords.get(i).setIsTypeTwo(1);
                        lastDayMonth = cyclingRecords.get(i).getDayMonth();
                    }
                    cyclingRecords.get(i).setIsTopType(0);
                }
            }
        }

        return cyclingRecords;
    }


}
