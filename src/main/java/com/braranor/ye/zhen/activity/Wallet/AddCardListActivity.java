/*
 * Shows the signed-in user's saved payment cards in a RecyclerView. From this screen the user can
 * set a default card, toggle a row's swipe menu, delete a card, or open AddCreditCardActivity to
 * add one. onViewReady starts loadCards, and its response goes to showCards. showCards parses the
 * JSON array into the shared cards list and builds a BankCardAdapter whose listener sends the
 * set-default and delete requests. Those requests reply with a JSON array whose first MyUserData
 * entry carries the success flag and the message shown as a toast.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.ProgressStringCallback;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.braranor.ye.zhen.adapter.BankCardAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.DefaultCardBean;
import com.braranor.ye.zhen.bean.MyUserData;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddCardListActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.p2)
    RecyclerView mLvContent;
    @BindView(R.id.nz)
    RelativeLayout mLiAddcar;

    private String userId;
    /**
     * Mutable copy of the parsed cards: the adapter is built on this list, and onDelete reads card
     * IDs from it by row position.
     */
    public List<DefaultCardBean> cards;

    /**
     * The card query is keyed by userId, which initViews fills from GMApplication.getUserInfoId().
     */
    private void loadCards() {
        com.lzy.okgo.OkGo.<String>get("https://api.wallet.example/api/v2/Card/GetAllCardByUser")
                .params("userInfoID", userId)
                .execute(new StringCallback() {
                    // Only a successful response is handed on, and its raw body goes to showCards
                    // unparsed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        showCards(response.body());
                    }
                });
    }

    /**
     * Reads the reply as a MyUserData array and returns only its first element, so callers expect
     * a non-empty array.
     */
    private MyUserData parseUserData(String json) {
        MyUserData[] data = new Gson().fromJson(json, MyUserData[].class);
        return data[0];
    }

    private void showCards(String json) {
        Gson mGson = new Gson();
        // An empty body or the literal "[]" skips the whole block, so no adapter is set and the
        // list on screen stays as it was.
        if (!TextUtils.isEmpty(json) && !json.equals("[]")) {
            List<DefaultCardBean> cardList = Arrays.asList(mGson.fromJson(json, DefaultCardBean[].class));
            // Copied into an ArrayList so the list supports removal, which the fixed-size view
            // from Arrays.asList does not.
            cards = new ArrayList<>(cardList);
            BankCardAdapter mAdapter = new BankCardAdapter(R.layout.g6, cards);
            mLvContent.setAdapter(mAdapter);
            mAdapter.setOnCardActionListener(new BankCardAdapter.CardActionListener() {
                @Override
                public void onSetDefault(List<DefaultCardBean> questions, final int position) {
                    final DefaultCardBean question = questions.get(position);

                    // Sends the chosen card's ID with userId. The toast shows the server's message
                    // whether or not the change succeeded, and the list is not reloaded.
                    com.lzy.okgo.OkGo.<String>post("https://api.wallet.example/api/v2/Card/SetDefaultCard")
                            .params("userInfoID", userId)
                            .params("cardID", question.getCardID())
                            .execute(new ProgressStringCallback(AddCardListActivity.this) {
                                @Override
                                public void onSuccess(Response<String> mstring) {
                                    MyUserData mMyUserData = parseUserData(mstring.body());
                                    showToast(mMyUserData.getIsSucceedID());
                                }
                            });
                }

                @Override
                public void onEdit(List<DefaultCardBean> questions, int position) {
                    // Looks up the row's swipe layout by view id. The null check skips the toggle
                    // when no view comes back for that position; otherwise the menu is closed if
                    // open and opened if closed.
                    SwipeMenuLayout mSwipeMenuLayout = (SwipeMenuLayout) mAdapter.getViewByPosition(mLvContent, position, R.id.cl);
                    if (mSwipeMenuLayout != null) {
                        if (mSwipeMenuLayout.isExpand()) {
                            mSwipeMenuLayout.smoothClose();
                        } else {
                            mSwipeMenuLayout.smoothExpand();
                        }
                    }
                }

                @Override
                public void onDelete(final List<DefaultCardBean> questions, final int position) {
                    // Deletes the card at the clicked row. Only when the reply's success flag is
                    // set is that row removed from the list and the list handed back to the
                    // adapter; the server's message is shown either way.
                    com.lzy.okgo.OkGo.<String>put("https://api.wallet.example/api/v2/Card/DeleteCard")
                            .params("cardID", cards.get(position).getCardID())
                            .params("deleteType", 1)
                            .execute(new ProgressStringCallback(AddCardListActivity.this) {
                                @Override
                                public void onSuccess(Response<String> mstring) {
                                    MyUserData mMyUserData = parseUserData(mstring.body());
                                    if (mMyUserData.isIsSuccess()) {
                                        questions.remove(position);
                                        mAdapter.setNewData(questions);
                                    }
                                    showToast(mMyUserData.getIsSucceedID());
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        loadCards();
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(R.string.l);
    }

    @Override
    protected void initViews() {
        userId = GMApplication.getUserInfoId();
        mLvContent.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.g5;
    }

    @OnClick({R.id.k2, R.id.nz})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce for this view id drops the click before either
        // action runs.
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.nz:
                navigateTo(AddCreditCardActivity.class);
                break;
        }
    }

}
