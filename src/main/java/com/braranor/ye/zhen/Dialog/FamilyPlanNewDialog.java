/*
 * Lets the user give a new nickname to the RF card whose id is passed in. Submit trims the
 * EditText, and empty input reveals the mLilaImg warning row with a fixed message; otherwise the
 * name and id are sent in a PUT request. When the first element of the reply reports failure, its
 * message is shown in the same warning row. On success, the optional SwipeMenuLayout is closed,
 * the OnRenameListener gets the new name and the dialog dismisses. Cancel only dismisses.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.BaseJsonCallback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.braranor.ye.zhen.bean.zhucebean;
import com.usmeew.ume.R;

import java.util.Arrays;
import java.util.List;

public class FamilyPlanNewDialog extends Dialog {

    @BindView(R.id.ck)
    TextView Subnit;
    @BindView(R.id.bd)
    EditText mName;
    @BindView(R.id.a_)
    TextView Cancel;
    @BindView(R.id.mh)
    TextView mImeCaveat;
    @BindView(R.id.o5)
    LinearLayout mLilaImg;

    /**
     * Card id sent as RFCardID; the dialog never changes it.
     */
    private String id;
    /**
     * Optional swipe row that is closed after a successful rename; when it is null, that step is
     * skipped.
     */
    private SwipeMenuLayout swipeMenu;
    private OnRenameListener listener;

    public FamilyPlanNewDialog(@NonNull Context context, String id, SwipeMenuLayout swipeMenu) {
        super(context);
        this.id = id;
        this.swipeMenu = swipeMenu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bf);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @OnClick({R.id.a_, R.id.ck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_:
                dismiss();
                break;
            case R.id.ck:
                submit();
                break;
        }
    }

    private void submit() {
        // Trimming makes input of only spaces count as empty. For example, "  " becomes "", which
        // shows the warning instead of sending a request.
        String string = mName.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            mLilaImg.setVisibility(View.VISIBLE);
            mImeCaveat.setText(R.string.c4);
        } else {
            ((PutRequest) OkGo.put("https://api.service.example/api/RFCard/UpateRFCard")
                    .params("RFCardID", id)
                    .params("RFCardNickName", string))
                    .execute(new BaseJsonCallback<zhucebean[]>() {
                        @Override
                        public void onSuccess(Response<zhucebean[]> response) {
                            // Only the first element of the returned array is read, and its
                            // IsSuccess flag picks the branch.
                            List<zhucebean> beans = Arrays.asList(response.body());
                            zhucebean zhucebean = beans.get(0);
                            if (!zhucebean.isIsSuccess()) {
                                mLilaImg.setVisibility(View.VISIBLE);
                                // The value from getIsSucceedID is shown, and the dialog stays
                                // open so the user can edit the name and try again.
                                mImeCaveat.setText(zhucebean.getIsSucceedID());
                            } else {
                                if (swipeMenu != null) {
                                    swipeMenu.smoothClose();
                                }
                                if (listener != null) {
                                    // The listener gets the trimmed name that was sent, not a
                                    // value from the response.
                                    listener.onRename(string);
                                }
                                dismiss();
                            }
                        }
                    });
        }
    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public interface OnRenameListener {
        void onRename(String string);
    }
}
