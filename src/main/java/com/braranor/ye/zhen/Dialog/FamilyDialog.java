/*
 * Shows a dialog from a fixed layout with one ImageButton, mGuan, that dismisses it. onCreate
 * inflates the layout, sets it as content, binds the button and makes the window background
 * transparent.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.GMApplication;
import com.usmeew.ume.R;

public class FamilyDialog extends Dialog {

    @BindView(R.id.li)
    ImageButton mGuan;

    public FamilyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the application context from GMApplication rather than the dialog's
        // context, so the views take that context's theme. ButterKnife.bind still finds them
        // through the dialog once setContentView has run.
        View inflate = View.inflate(GMApplication.getAppContext(), R.layout.c9, null);
        setContentView(inflate);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    @OnClick(R.id.li)
    public void onViewClicked() {
        dismiss();
    }
}
