/*
 * Shows the signed-in user's wallet history, a page at a time, in a RecyclerView with
 * pull-to-refresh and load-more. Both gestures set mCurPage and call loadData, which fetches one
 * page of mPageSize records through OkGo. showDetails then replaces the list for page 1 or appends
 * later pages, and tells the adapter whether more pages remain. Network errors and nonzero
 * statuses go through onLoadMoreFailed, which moves the page counter back so the next load-more
 * asks for the same page again.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.adapter.WalletDetailQuickAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyDetailBean;
import com.braranor.ye.zhen.view.LoadMoreFooterView;
import com.usmeew.ume.R;

import java.util.Collection;

import app.net.callback.BaseJsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WalletdetailActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;//返回
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.p2)
    RecyclerView mRecyclerView;
    @BindView(R.id.mm)
    ImageView mImageView;
    @BindView(R.id.yf)
    LinearLayout mTvCenten;
    @BindView(R.id.cl)
    SwipeRefreshLayout mSwipeMenuLayout;


    /**
     * Created in initRecyclerView, which initViews runs before its first loadData, so the refresh
     * and response handlers can use it.
     */
    private WalletDetailQuickAdapter mAdapter;

    /**
     * 1-based page number sent as curPage; reset to 1 on refresh and raised by one for each
     * load-more.
     */
    private int mCurPage = 1;
    /**
     * Also the end-of-list threshold: a response with fewer rows than this means there are no more
     * pages.
     */
    private int mPageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.ga;
    }

    @Override
    protected void initData() {
        //设置标题
        mHeadTime.setText(getString(R.string.i7));
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        //下拉刷新
        mSwipeMenuLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //打开上拉加载
                if (mAdapter != null){
                    // Ends the load-more state, hiding its footer, before the list is reloaded
                    // from page 1.
                    mAdapter.loadMoreEnd(true);
                }
                mCurPage = 1;
                loadData();
            }
        });
        mSwipeMenuLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        loadData();
    }

    /*初始化RecyclerView*/
    private void initRecyclerView() {
        mAdapter = new WalletDetailQuickAdapter(R.layout.gb, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        //上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mCurPage++;
                // Stops any running pull-to-refresh so that showDetails doesn't treat this page's
                // response as a refresh and show the refresh message.
                mSwipeMenuLayout.setRefreshing(false);
                loadData();
            }
        }, mRecyclerView);
        mAdapter.setLoadMoreView(new LoadMoreFooterView());
        mRecyclerView.setAdapter(mAdapter);
    }

    /*加载数据*/
    private void loadData() {
        //加载历史记录数据
        com.lzy.okgo.OkGo.<MyDetailBean>get("https://api.rideshare.example/api/Record/RecordDetail")
                .params("UserInfoID", GMApplication.getUserInfoId())
                .params("pageSize", mPageSize)
                .params("curPage", mCurPage)
                .execute(new BaseJsonCallback<MyDetailBean>() {
                    @Override
                    public void onSuccess(Response<MyDetailBean> response) {
                        showDetails(response.body());
                    }

                    @Override
                    public void onError(Response<MyDetailBean> response) {
                        super.onError(response);
                        onLoadMoreFailed();
                    }
                });
    }
    //上拉加载失败时回退页码
    private void onLoadMoreFailed() {
        // Only load-more pages are rolled back; page 1 keeps its counter and the adapter isn't
        // told of a failure. Example: a failed page 3 sets mCurPage back to 2, so the next
        // load-more requests page 3 again.
        if (mCurPage > 1) {
            mCurPage--;
            mAdapter.loadMoreFail();
        }
    }

    /*返回*/
    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    //刷新和加载新的页面数据
    private void showDetails(MyDetailBean detailsActivityBean) {
        // Any exception here is printed and the refresh indicator is stopped, including one from a
        // null body or a null array, and the list stays as it was.
        try {
            //判断数据是否为0
            if (detailsActivityBean.getArray().size() > 0) {
                // The empty-state panel is only ever hidden here, never shown again, so it keeps
                // whatever state the layout or an earlier response gave it.
                mTvCenten.setVisibility(View.GONE);
            }
            // Only a response that arrives while the refresh indicator is spinning shows the
            // message, so load-more responses stay silent.
            if (mSwipeMenuLayout.isRefreshing()) {
                //关闭下拉刷新
                mSwipeMenuLayout.setRefreshing(false);
                showMessage(getString(R.string.om));
            }

            //请求历史记录成功
            if(detailsActivityBean.getStatus() != 0){
                onLoadMoreFailed();
                return;
            }

            if (mCurPage == 1) {
                mAdapter.setNewData(detailsActivityBean.getArray());
                // A first page shorter than mPageSize, for example 7 rows of 10, means nothing
                // follows, so load-more ends with its footer hidden.
                if (detailsActivityBean.getArray().size() < mPageSize) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.addData((Collection) detailsActivityBean.getArray());
                // A short later page ends load-more. Otherwise this load is marked complete so the
                // next scroll can ask for page mCurPage + 1.
                if (detailsActivityBean.getArray().size() < mPageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeMenuLayout.setRefreshing(false);
        }
    }


}
