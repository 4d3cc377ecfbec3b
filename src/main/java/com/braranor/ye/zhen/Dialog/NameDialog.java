/*
 * Shows a dialog that collects a new nickname for a card and sends it to the server with an HTTP
 * PUT. Clicks on the two buttons reach onViewClicked through the view binding. Submitting checks
 * the text, then sends RFCardID and RFCardNickName. On a successful reply it writes the name into
 * the caller's TextView, closes the optional swipe menu and dismisses. An empty name or a failed
 * reply is shown in the caveat row inside the dialog, and network errors appear as a toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.zhucebean;
import com.usmeew.ume.R;

import com.lzy.okgo.model.Response;

public class NameDialog extends Dialog {
    @BindView(R.id.Name)
    EditText mName;
    @BindView(R.id.Cancel)
    TextView mCancel;
    @BindView(R.id.Subnit)
    TextView mSubnit;
    @BindView(R.id.ime_caveat)
    TextView mImeCaveat;
    /**
     * Row holding the caveat text; this class only ever makes it visible, after a validation or
     * server failure.
     */
    @BindView(R.id.lila_img)
    LinearLayout mLilaImg;
    private View dialogView;
    private final Context context;
    /**
     * Owned by the caller; it receives the new name only after the server reports success.
     */
    private final TextView nicknameView;
    private final String rfCardId;
    /**
     * May be null; when present, its open menu is closed smoothly on success.
     */
    private final SwipeMenuLayout swipeMenuLayout;

    public NameDialog(@NonNull Context context, TextView nicknameView, String rfCardId, SwipeMenuLayout swipeMenuLayout) {
        super(context);
        this.context = context;
        this.nicknameView = nicknameView;
        this.rfCardId = rfCardId;
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = View.inflate(GMApplication.getAppContext(), R.layout.dialog_renarks, null);
        setContentView(dialogView);
        // Binding needs the content set first, since views are looked up inside this dialog; a
        // view missing from dialog_renarks makes it throw.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own drawing shows.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    @OnClick({R.id.Cancel, R.id.Subnit})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach here, so nothing else needs handling.
        switch (view.getId()) {
            case R.id.Cancel:
                dismiss();
                break;
            case R.id.Subnit:
                submitName();
                break;
        }
    }

    private void submitName() {
        final String name = mName.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text; a name made of spaces passes
        // and is sent as typed.
        if (!TextUtils.isEmpty(name)) {

            // The name was captured as final before the request, so the callback writes exactly
            // the submitted text even if the field is edited while waiting.
            OkGo.<String>put("http://api.example/api/RFCard/UpateRFCard")
                    .params("RFCardID", rfCardId)
                    .params("RFCardNickName", name)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body();
                            // The reply is read as a JSON array, and only its first element is
                            // used.
                            zhucebean zhucebean = new Gson()
                                    .fromJson(s, zhucebean[].class)[0];

                            // On failure the server's IsSucceedID text is shown in the caveat row,
                            // and the dialog stays open so the user can try again.
                            if (!zhucebean.isIsSuccess()) {
                                mLilaImg.setVisibility(View.VISIBLE);
                                mImeCaveat.setText(zhucebean.getIsSucceedID());
                            } else {
                                if (swipeMenuLayout  != null){
                                    swipeMenuLayout.smoothClose();
                                }
                                nicknameView.setText(name);
                                dismiss();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Prefixing with an empty string turns the exception, even a null one,
                            // into toast text; the dialog stays open.
                            Toast.makeText(GMApplication.getAppContext(), "" + response.getException(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            mLilaImg.setVisibility(View.VISIBLE);
            mImeCaveat.setText(context.getString(R.string.The_name_can_not_be_empty));
        }
    }
}
