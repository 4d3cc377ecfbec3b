package com.braranor.ye.zhen.ALiMessagePush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.braranor.ye.zhen.activity.UserGuide.ProgrammeActivity;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

public class SystemNew extends Fragment {
    private Context context;
    private View rootView;
    private SystemNewsAdapter adapter;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private NewsCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof NewsCallback) {
            callback = (NewsCallback) context;
        } else {
            throw new IllegalArgumentException("activity must implements HaveNews");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ct, container, false);
            recyclerView = rootView.findViewById(R.id.tc);
            emptyView = rootView.findViewById(R.id.on);
            refreshLayout = rootView.findViewById(R.id.cl);
            refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadNews();
                }
            });
            adapter = new SystemNewsAdapter(R.layout.cr, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The url holds either an activity class name or a web address
                    String jumpTo = ((MyMessageBean.ArrayBean) adapter.getData().get(position)).getUrl();
                    if (!TextUtils.isEmpty(jumpTo)) {
                        try {
                            Class<?> klass = Class.forName(jumpTo);
                            if (klass == MyMessage.class) return;
                            startActivity(new Intent(getActivity(), klass));
                        } catch (ClassNotFoundException e) {
                            Intent intent = new Intent(getActivity(), ProgrammeActivity.class);
                            intent.putExtra("url", jumpTo);
                            startActivity(intent);
                        }
                    }
                }
            });
            loadNews();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private void loadNews() {
        com.lzy.okgo.OkGo.<MyMessageBean>get("https://api.news-service.example/api/UserInfo/UserNews")
                .tag(this)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .params("Type", "1")
                .execute(new app.net.callback.BaseJsonCallback<MyMessageBean>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                            try {
                                Toast.makeText(SystemNew.this.getActivity(), SystemNew.this.getString(R.string.om),
                                        Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                ExceptionReporter.reportException("News", "onFinish",
                                        "toast bug "+ e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MyMessageBean> response) {
                        MyMessageBean messageBean = response.body();
                        if (callback != null) {
                            callback.onUnreadChanged(messageBean.getObj().getNotification());
                        }
                        if (messageBean.getStatus() == 0) {
                            emptyView.setVisibility(View.GONE);
                            List<MyMessageBean.ArrayBean> newsList = messageBean.getArray();
                            adapter.setNewData(newsList);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public static SystemNew newInstance() {
        SystemNew fragment = new SystemNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public interface NewsCallback {
        void onUnreadChanged(String notification);
    }
}
