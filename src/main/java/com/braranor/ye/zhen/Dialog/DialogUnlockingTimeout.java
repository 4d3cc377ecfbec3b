/*
 * Shows a fixed-layout dialog whose only control, mGuan, dismisses it. onCreate sets the layout,
 * binds the button and makes the window background transparent, so only the layout's own drawing
 * shows.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

public class DialogUnlockingTimeout extends Dialog {
    @BindView(R.id.li)
    ImageButton mGuan;

    public DialogUnlockingTimeout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick(R.id.li)
    public void onViewClicked() {
        dismiss();
    }
}
