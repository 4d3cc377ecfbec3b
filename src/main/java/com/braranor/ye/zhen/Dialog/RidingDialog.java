/*
 * Shows a dialog with a checkbox and a close button. Closing it saves true under the
 * "RidingDialog" preference key when the box is ticked, and leaves any stored value alone
 * otherwise.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

public class RidingDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.al)
    CheckBox mDSCheckBox;
    @BindView(R.id.li)
    ImageButton mGuan;
    public RidingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(GMApplication.getAppContext(), R.layout.bd, null);
        setContentView(view);
        // Binding must come after setContentView, because the generated binder looks for the
        // checkbox and button in the content just set and throws if either is missing.
        ButterKnife.bind(this);

        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mDSCheckBox.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @OnClick(R.id.li)
    public void onViewClicked() {
        boolean riding = mDSCheckBox.isChecked();
        // Remember the choice only when the box is ticked
        if (riding) {
            PreferenceUtils.putBoolean(GMApplication.getAppContext(), "RidingDialog", riding);
        }
        dismiss();
    }
}
