/*
 * Shows the current user's RF card list in a RecyclerView, where each row has a swipe menu for
 * delete and rename, above header buttons for back, help, add card and more options. initViews
 * registers with EventBus, builds the adapter and requests the list, and the response flows
 * through updateCards. updateCards stores the list in rfCards and hands that same list to the
 * adapter. Delete and rename then change rfCards by row position and notify the adapter. A
 * StringPair event named "card" with value "success" triggers a reload, and onDestroy undoes the
 * EventBus registration.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.braranor.ye.zhen.Dialog.AddCradDialog;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.FamilyDialog;
import com.braranor.ye.zhen.Dialog.FamilyPlanNewDialog;
import com.braranor.ye.zhen.Dialog.MoreClickDialog;
import com.braranor.ye.zhen.Event.StringPair;
import com.braranor.ye.zhen.adapter.card.RfCardAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.SubAssountbean;
import com.braranor.ye.zhen.bean.zhucebean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @Describe 家庭计划页面
 */
public class FamilyPlanActivity extends baseActivity {

    @BindView(R.id.m7)
    ImageView imHelp;
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.tc)
    RecyclerView recyclerView;
    @BindView(R.id.ax)
    LinearLayout mHaveCardLL;
    @BindView(R.id.a6)
    TextView BtnAddCard;
    @BindView(R.id.bb)
    TextView MoreMes;
    /**
     * updateCards shows CardTxt when the loaded list has cards and CardTxt2 when it is null or
     * empty, never both.
     */
    @BindView(R.id.ad)
    TextView CardTxt;
    @BindView(R.id.ae)
    TextView CardTxt2;

    private SubAssountbean.UserInfosBean userInfo;
    /**
     * Null until the first response arrives; delete and rename index into it by the adapter
     * position of the tapped row.
     */
    private List<SubAssountbean.RFCardsBean> rfCards; // 卡片列表
    private RfCardAdapter adapter; // rf卡适配器
    /**
     * All three are filled in initData and passed as the first options of MoreClickDialog.
     */
    private String optionOne;// 弹框文字
    private String optionTwo;// 弹框文字
    private String optionThree;// 弹框文字

    @Override
    public int getLayoutId() {
        return R.layout.c6;
    }

    @Override
    protected void initViews() {
        // 注册订阅者
        EventBus.getDefault().register(this);
        // rf卡列表设置
        initRecyclerView();
        // 加载卡片列表初始化数据
        loadRfCards();
    }

    /**
     * RF卡列表设置
     */
    private void initRecyclerView() {
        // 创建不带数据的适配器
        adapter = new RfCardAdapter(R.layout.c8, null);
        // 设置列表样式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // item子布局中的控件点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // getViewByPosition can return null for a row that is not laid out. Only the lv branch
            // checks for that, while the delete and rename branches pass the layout on as is.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 获取当前项的侧滑布局
                final SwipeMenuLayout swipeMenuLayout =
                        (SwipeMenuLayout) adapter.getViewByPosition(recyclerView, position, R.id.cl);
                switch (view.getId()) {
                    case R.id.am:
                        // 删除卡片
                        showDeleteDialog((SubAssountbean.RFCardsBean) adapter.getData().get(position), swipeMenuLayout, position);
                        break;
                    // Tapping this child toggles the row's swipe menu: an open menu closes and a
                    // closed one expands.
                    case R.id.lv:
                        if (swipeMenuLayout != null) {
                            // 如果已经处于打开状态,点击后直接关闭
                            if (swipeMenuLayout.isExpand()) {
                                swipeMenuLayout.smoothClose();
                            } else {
                                swipeMenuLayout.smoothExpand();
                            }
                        }
                        break;
                    case R.id.c6:
                        // 修改昵称
                        showNicknameDialog((SubAssountbean.RFCardsBean) adapter.getData().get(position), swipeMenuLayout, position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 请求rf卡列表数据
     */
    private void loadRfCards() {
        // The user's id is sent as UserInfoID, and the parsed response goes straight to
        // updateCards.
        String url = "https://api.cardservice.example/api/v2/RFCard/GetRFCard";
        // GET request carrying UserInfoID. Only onSuccess is overridden here, so the shown list
        // changes only when a response is parsed into SubAssountbean.
        com.lzy.okgo.OkGo.<SubAssountbean>get(url)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .execute(new app.net.callback.BaseJsonCallback<SubAssountbean>() {
                    @Override
                    public void onSuccess(Response<SubAssountbean> response) {
                        updateCards(response.body());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initViews; without it, EventBus would keep
        // delivering card events to a destroyed activity.
        super.onDestroy();
        // 解除订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() throws IOException {
        // Loaded once here and reused each time the more-options dialog opens.
        optionOne = getString(R.string.ac);
        optionTwo = getString(R.string.ad);
        optionThree = getString(R.string.u);
        title.setText(getString(R.string.iz));
        imHelp.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.k2, R.id.m7, R.id.a6, R.id.bb})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view id, the click is dropped before any
        // action runs.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.m7:
                FamilyDialog dialog1 = new FamilyDialog(this);
                dialog1.show();
                break;
            case R.id.a6:
                showAddCardDialog();
                break;
            case R.id.bb:
                // The three option strings fill the first slots, four empty strings fill the next,
                // and a resource string goes last.
                MoreClickDialog dialog2 = new MoreClickDialog(this,optionOne,optionTwo,optionThree,"","","","", this.getString(R.string.m4));
                dialog2.show();
                break;
        }

    }
    // 显示添加卡片弹框
    private void showAddCardDialog() {

        // The preference key "AddCradDialog" defaults to false, so the intro dialog shows unless
        // that key was stored as true. Either branch ends at AddCardActivity.
        if (!PreferenceUtils.getBoolean(GMApplication.getAppContext(), "AddCradDialog", false)) {

            AddCradDialog dialog = new AddCradDialog(this);
            dialog.show();
            // Navigation happens on any dismissal, so closing the intro dialog in any way still
            // opens AddCardActivity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    navigateTo(AddCardActivity.class);
                }
            });
        } else {
            navigateTo(AddCardActivity.class);
        }
    }

    /**
     * 显示删除卡片弹框
     */
    private void showDeleteDialog(final SubAssountbean.RFCardsBean bean, final SwipeMenuLayout swipeMenuLayout, final int position) {
        String cardTitle = getString(R.string.o);
        String cardMessage = getString(R.string.fc);
        String right = getString(R.string.m4);
        // The dialog stays open after Yes until deleteCard handles the server reply; No only
        // dismisses it.
        final BalanceDialog dialog = new BalanceDialog(this, cardTitle, cardMessage, right);
        dialog.show();
        dialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog dialog) {
                deleteCard(dialog, bean, swipeMenuLayout, position);
            }
        });
    }

    /**
     * 删除卡片
     */
    private void deleteCard(final BalanceDialog dialog, final SubAssountbean.RFCardsBean bean, final SwipeMenuLayout swipeMenuLayout, final int position) {
        String url = "https://api.cardservice.example/api/RFCard/DeleteRFCard";
        // PUT request carrying the card's RFCardID; the row is removed locally only after the
        // server reports success.
        com.lzy.okgo.OkGo.<String>put(url)
                .params("RFCardID", bean.getRfCardID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is a JSON array of zhucebean, and only the first element is
                        // read. On failure its context is shown and the dialog stays open. Any
                        // parse error, including an empty array, shows the error, reloads the
                        // list and closes the dialog.
                        Gson gson = new Gson();
                        // 解析返回的Json数组
                        try {
                            List<zhucebean> bean = Arrays.asList(gson.fromJson(response.body(), zhucebean[].class));
                            if (!bean.get(0).isIsSuccess()) {
                                showMessage("" + bean.get(0).getContext());
                            } else {
                                // Example: with three cards, deleting position 1 closes that row's
                                // menu and leaves two rows, and the card that was at index 2 moves
                                // to index 1.
                                swipeMenuLayout.quickClose();
                                rfCards.remove(position);
                                adapter.notifyDataSetChanged();
                                showToast(bean.get(0).getIsSucceedID());
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            showMessage("" + e.getMessage());
                            // Reloading rebuilds rfCards from the server, so the rows match the
                            // server after an unreadable reply.
                            loadRfCards();
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 显示修改昵称弹框
     */
    private void showNicknameDialog(SubAssountbean.RFCardsBean bean, SwipeMenuLayout swipeMenuLayout, final int position) {
        // The dialog receives the card id and the row's swipe layout. Its listener writes the
        // returned nickname into rfCards at the same position and redraws the rows.
        FamilyPlanNewDialog dialog = new FamilyPlanNewDialog(this, bean.getRfCardID(), swipeMenuLayout);
        dialog.setListener(new FamilyPlanNewDialog.OnRenameListener() {
            @Override
            public void onRename(String result) {
                rfCards.get(position).setRfCardNickName(result);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }


    /**
     * EventBus响应
     * 更新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCardEvent(StringPair event) {
        // Other StringPair events are ignored; the handler runs on the posting thread, so
        // loadRfCards starts there.
        String name = event.getName();
        String value = event.getValue();
        if ("card".equals(name) && "success".equals(value)) {
            loadRfCards();
        }
    }

    /**
     * 设置卡片列表
     *
     * @param subAssountbean
     */
    private void updateCards(SubAssountbean subAssountbean) {
        // Example: a response with no RF cards, or a null card list, hides CardTxt and shows
        // CardTxt2 before the adapter is given that list.
        userInfo = subAssountbean.getUserInfos();
        rfCards = subAssountbean.getRFCards();
        if (rfCards != null&&rfCards.size()>0) {
            CardTxt.setVisibility(View.VISIBLE);
            CardTxt2.setVisibility(View.GONE);
        } else {
            CardTxt.setVisibility(View.GONE);
            CardTxt2.setVisibility(View.VISIBLE);
        }
        // The adapter always shows the newly loaded list, with or without user info.
        adapter.setNewData(rfCards);
    }


}
