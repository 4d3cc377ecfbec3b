/*
 * Shows a titled dialog with up to six optional text lines and one button that only dismisses it.
 * All text comes from the constructor and is applied once in onCreate. Each line view is filled
 * and made visible only when its text is non-empty, so a null or empty line keeps the visibility
 * the layout gives it. The dialog has no listener, and its only action is closing.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

/**
 *
 * 显示相关提示的Dialog
 */
public class MoreClickDialog extends Dialog {


    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.i2)
    TextView contentOne;
    @BindView(R.id.i6)
    TextView contentTwo;
    @BindView(R.id.i4)
    TextView contentThree;
    @BindView(R.id.i0)
    TextView contentFour;
    @BindView(R.id.hy)
    TextView contentFif;
    @BindView(R.id.i3)
    TextView contentSix;
    @BindView(R.id.bn)
    TextView OK;

    private String titleText;
    /**
     * The lines map in order to contentOne through contentSix, with line5 shown in contentFif.
     */
    private String line1Text,line2Text,line3Text,line4Text,line5Text,line6Text;
    private String okLabel;
    public MoreClickDialog(@NonNull Context context,String title,String line1,String line2,String line3,String line4,String line5,String line6,String okLabel) {
        super(context);
        this.titleText =title;
        this.line1Text =line1;
        this.line2Text =line2;
        this.line3Text =line3;
        this.line4Text =line4;
        this.line5Text =line5;
        this.line6Text =line6;
        this.okLabel =okLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before content is added, so this
        // comes before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bc);
        ButterKnife.bind(this);
        final Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mTitle.setText(titleText);
        OK.setText(okLabel);

        // For example, with line1 "A" and line2 "", contentOne shows "A" and becomes visible,
        // while contentTwo is left untouched.
        if (!TextUtils.isEmpty(line1Text)) {
            contentOne.setText(line1Text);
            contentOne.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(line2Text)) {
            contentTwo.setText(line2Text);
            contentTwo.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(line3Text)) {
            contentThree.setText(line3Text);
            contentThree.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(line4Text)) {
            contentFour.setText(line4Text);
            contentFour.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(line5Text)) {
            contentFif.setText(line5Text);
            contentFif.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(line6Text)) {
            contentSix.setText(line6Text);
            contentSix.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the button only closes the dialog and reports nothing.
     */
    @OnClick(R.id.bn)
    public void onViewClicked() {
        dismiss();
    }
}
