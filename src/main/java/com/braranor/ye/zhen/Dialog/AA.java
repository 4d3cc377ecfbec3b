/*
 * Dialog that shows a caller-supplied message above two buttons bound by ButterKnife. Clicking the
 * ft button posts StringEvent("isOK") on the default EventBus for any subscriber. The a0e button
 * does nothing, and neither button dismisses the dialog.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.Event.StringEvent;
import com.usmeew.ume.R;

import org.greenrobot.eventbus.EventBus;

public class AA extends Dialog {


    @BindView(R.id.z1)
    TextView mTitle;
    @BindView(R.id.ft)
    TextView mNo;
    @BindView(R.id.a0e)
    TextView mYes;
    private String message;

    public AA(@NonNull Context context,String message,int themeResId) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b1);
        // bind must follow setContentView because the views are looked up in the content just set;
        // mTitle is null before this line.
        ButterKnife.bind(this);
        mTitle.setText(message);
    }

    @OnClick({R.id.ft, R.id.a0e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft:
                EventBus.getDefault().post(new StringEvent("isOK"));
                break;
            case R.id.a0e:
                break;
        }
    }
}
