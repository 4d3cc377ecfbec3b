/*
 * Second step of the password change: it takes a new password typed twice, sends it to the server,
 * and on success opens PersonalDetailsActivity. The confirm click checks that the two entries are
 * non-empty and equal before calling updatePassword. updatePassword builds a PUT request with type
 * 0 and passes the OkGo result on to a ResponseCallback. That callback parses the body as a JSON
 * array and acts on its first element.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePwdSetActivity extends baseActivity{

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.rz)
    EditText mPassword;
    @BindView(R.id.d1)
    TextInputLayout mUpdatepassword;
    @BindView(R.id.af)
    TextView mCarry;

    @Override
    public int getLayoutId() {
        return R.layout.fx;
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(R.string.m);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.k2, R.id.af})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view id, the click is dropped.
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.af:
                String newPwd = mPassword.getText().toString();
                // Depends on the TextInputLayout wrapping an EditText; getEditText returns null
                // otherwise.
                String againPwd = mUpdatepassword.getEditText().getText().toString();
                // Both fields must match and be non-empty: "abc" and "abc" proceed, "abc" and
                // "abd" show a toast, and two empty fields are also rejected.
                if (!newPwd.isEmpty() && newPwd.equals(againPwd)) {
                    // The user id comes from GMApplication.getUserInfoId(). Because the fields are
                    // equal, sending againPwd is the same as sending newPwd.
                    updatePassword(GMApplication.getUserInfoId(), againPwd, new ResponseCallback() {
                        @Override
                        public void onSuccess(String userInfoId, Call call, Response responses) {
                            // Takes the first array element, so an empty array throws here. The
                            // server message is shown before any navigation.
                            MyUserData[] myUserData = new Gson().fromJson(userInfoId,
                                    MyUserData[].class);
                            MyUserData userData = myUserData[0];
                            showToast(userData.getIsSucceedID());
                            if (userData.isIsSuccess()) navigateTo(PersonalDetailsActivity.class);
                        }

                        // updatePassword's onError calls this, and nothing is shown to the user.
                        @Override
                        public void onFailure(Call call, Response responses, Throwable e) {
                        }
                    });
                } else showToast(getString(R.string.in));
                break;
        }
    }

    /**
     * Sends the id, the new password and type 0 as a PUT. A success passes the body together with
     * the raw OkHttp call and response to callback; an error first runs the base class's onError,
     * then passes the call, response and exception.
     */
    private void updatePassword(String UserInfoID, String LoginPwds, ResponseCallback callback) {
        PutRequest request = (PutRequest) ((PutRequest) ((PutRequest) OkGo.put("https://api.app" +
                ".example/api/v2.0/Login/Update")
                .params("UserInfoID", UserInfoID))
                .params("LoginPwds", LoginPwds))
                .params("type", 0);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response
                        .getRawCall(), response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                callback.onFailure(response.getRawCall(), response
                        .getRawResponse(), response.getException());
            }
        });
    }
}
