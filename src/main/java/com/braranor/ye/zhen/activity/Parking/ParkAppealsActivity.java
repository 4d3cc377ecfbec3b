/*
 * Screen for appealing an illegal-parking record. It reuses the BaseFeedback form of text, images
 * and counter, reads the record id from the launching intent, and posts the text and picked images
 * to the appeal endpoint. On status 0, a dialog that cannot be cancelled confirms the appeal,
 * posts FlagEvent(true) so the fines list reloads, and opens ParkFinesActivity. Any other status
 * shows the server message as a toast.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.FlagEvent;
import com.braranor.ye.zhen.activity.Feedback.BaseFeedback;
import com.braranor.ye.zhen.bean.BaseBean;
import com.usmeew.ume.R;

import org.greenrobot.eventbus.EventBus;

/**
 **  违停申诉
 **
 */

public class ParkAppealsActivity extends BaseFeedback {

    /**
     * Record id from the CyclingRecordsID intent extra. It is set in setupViews, sent unchanged
     * with the appeal, and null when the extra is absent.
     */
    private String cyclingRecordsId;
    @BindView(R.id.k2)
    ImageView fanhui;    //返回键


    @BindView(R.id.x_)
    TextView mTitle;

    @BindView(R.id.hx)
    EditText mContentEt;

    @BindView(R.id.vc)
    TextView mShu;

    @BindView(R.id.tb)
    RecyclerView mRecyclerView;

    @BindView(R.id.cj)
    Button mSubmit;



    @Override
    protected int getContentLayoutId() {
        return R.layout.dl;
    }



    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    protected void setupViews() {
        cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
    }

    @Override
    protected void onSubmit() {
        mTitle.setText(getString(R.string.es));
    }


    @Override
    protected void onTypeSelected(int shuid) {
        // Appends shuid out of 4 to the label; for example, 2 gives "label (2/4)".
        mShu.setText(getString(R.string.cf) + " (" + shuid + "/4)");
    }

    @OnClick({R.id.k2, R.id.cj})
    public void onViewClicked(View view) {
        // Drops the click when clickFilter flags it as too fast for this view id, so a
        // quick second tap does not submit twice.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.cj:  //提交
                String context = mContentEt.getText().toString();
                // Blank text stops the submit with a toast, so images alone cannot be sent.
                if (TextUtils.isEmpty(context)) {
                    showToast(getString(R.string.a1));
                    return;
                }
                submitAppeal(context);
                break;


            case R.id.k2:   //返回
                finish();
                break;
        }
    }

    private void submitAppeal(String context) {
        // Sends the record id and text as form params, and the files from getImageFiles under the
        // single key Image.
        PostRequest<BaseBean> postRequest = com.lzy.okgo.OkGo.<BaseBean>post("https://api.bikeshare.example/api/v2/MaintenanceRecords/AppealNoParkingviolations")
                .params("CyclingRecordsID", cyclingRecordsId)
                .params("Context", context);
        postRequest.addFileParams("Image", getImageFiles());
        postRequest.execute(new app.net.callback.BaseJsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // Only status 0 counts as success; in both branches the user sees the server's
                // message.
                if (response.body().getStatus() == 0) {
                    showSuccessDialog(response.body().getMsg());
                } else {
                    showToast(response.body().getMsg());
                }
            }
        });
    }


    private void showSuccessDialog(String msg) {
        DefineDialog mDialog = new DefineDialog(ParkAppealsActivity.this, msg);
        mDialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                // Posted before navigating so the ParkFinesActivity subscriber reloads its list.
                EventBus.getDefault().post(new FlagEvent(true));
                navigateTo(ParkFinesActivity.class);
            }
        });
        // With both flags off, back presses and outside taps do not close the dialog, so leaving
        // it goes through onConfirm.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }
}
