package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.usmeew.ume.R;

/**
 * The tip shown over the station-code scanner: where to find the code to scan. Its one button
 * closes it.
 */
public class SrcCircleDialog extends Dialog {

    @BindView(R.id.fp)
    Button btn;

    public SrcCircleDialog(@NonNull Context context) {
        super(context, R.style.os);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_src_circle);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.or);
        }
        setCanceledOnTouchOutside(false);
    }

    void onViewClicked() {
        dismiss();
    }
}
