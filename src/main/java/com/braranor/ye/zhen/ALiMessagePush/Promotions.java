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
import android.widget.TextView;
import android.widget.Toast;

import com.braranor.ye.zhen.Event.StringEvent;
import com.braranor.ye.zhen.activity.UserGuide.ProgrammeActivity;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class Promotions extends Fragment {
    private Context context;
    private View rootView;
    private MessageAdapter adapter;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    private boolean loaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ct, container, false);
            recyclerView = rootView.findViewById(R.id.tc);
            emptyView = rootView.findViewById(R.id.on);
            TextView reasonView = rootView.findViewById(R.id.r4);
            refreshLayout = rootView.findViewById(R.id.cl);
            refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadNews();
                }
            });
            adapter = new MessageAdapter(R.layout.cs, null, getActivity());
            reasonView.setText(R.string.as);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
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
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !loaded) {
            loaded = true;
            loadNews();
        }
    }

    private void loadNews() {
        EventBus.getDefault().post(new StringEvent("Read"));
        com.lzy.okgo.OkGo.<MyMessageBean>get("https://api.news-service.example/api/UserInfo/UserNews")
                .tag(this)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .params("Type", "2")
                .execute(new app.net.callback.BaseJsonCallback<MyMessageBean>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                            try {
                                Toast.makeText(Promotions.this.getActivity(), Promotions.this.getString(R.string.om),
                                        Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                ExceptionReporter.reportException("News", "onFinish",
                                        "toast bug "+ e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MyMessageBean> response) {
                        if (response.body().getStatus() == 0) {
                            emptyView.setVisibility(View.GONE);
                            List<MyMessageBean.ArrayBean> messageBeanList = response.body().getArray();
                            adapter.setNewData(messageBeanList);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public static Promotions newInstance() {
        Promotions fragment = new Promotions();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
