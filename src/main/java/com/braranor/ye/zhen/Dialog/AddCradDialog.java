/*
 * Dialog with a details text, a checkbox and a close ImageButton. onCreate inflates layout c7,
 * binds the views and clears the window background. Each onStart sets the details text to string
 * c3 again. Pressing the close button saves the checkbox state through PreferenceUtils as a
 * boolean under the key "AddCradDialog" and then dismisses the dialog.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

public class AddCradDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.y4)
    TextView mTvDetails;
    @BindView(R.id.al)
    CheckBox mDSCheckBox;
    @BindView(R.id.li)
    ImageButton mGuan;

    public AddCradDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with the application context rather than the dialog's own, so its
        // views resolve theme attributes from the application.
        View v = View.inflate(GMApplication.getAppContext(),R.layout.c7,null);
        setContentView(v);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background removes the default dialog frame, leaving only the
            // layout's own background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDSCheckBox.setOnCheckedChangeListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        mTvDetails.setText(R.string.c3);
    }


    @OnClick(R.id.li)
    public void onViewClicked() {
        // The checkbox is read only here, so toggling it without pressing close stores nothing.
        boolean checkis = mDSCheckBox.isChecked();
        PreferenceUtils.putBoolean(GMApplication.getAppContext(),"AddCradDialog",checkis);
        this.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }
}
