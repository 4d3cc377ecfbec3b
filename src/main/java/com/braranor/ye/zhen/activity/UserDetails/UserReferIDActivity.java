/*
 * Screen that reads a phone number from its launching intent. When the submit button is clicked,
 * it shows a toast echoing the text in the ID field together with that number. The back icon
 * closes the screen.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class UserReferIDActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.e2)
    EditText addIdcardEt;
    @BindView(R.id.e3)
    Button addIdcardSummit;
    @BindView(R.id.x_)
    TextView mTitle;

    private String phoneNumber;

    @Override
    protected void initData() throws IOException {
        mTitle.setText("Refer ID Card");
    }

    @Override
    protected void initViews() {
        // Null if the starter put no "phoneNumber" extra; string concatenation then prints it as
        // "null" in the toast.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fz;
    }

    @OnClick({R.id.k2, R.id.e3})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view
        if (clickFilter.markOnce(view.getId())) return;
        // Both bound ids arrive through this one handler, so the switch picks the action by view
        // id.
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.e3:
                // Read at click time, so the toast shows whatever the field holds at that moment,
                // including an empty string.
                String s = addIdcardEt.getText().toString() + "";

                showToast("IdCard = " + s + "  phone = " + phoneNumber);
                break;
        }
    }
}
