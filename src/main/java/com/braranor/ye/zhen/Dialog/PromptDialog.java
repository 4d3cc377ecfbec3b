/*
 * Shows a message next to two images and closes when the mGuan image is tapped. The constructor's
 * message is applied in onCreate. setImageAndText can later replace both the mImXiao image and the
 * text, but it needs the views to be bound, so it must be called after onCreate.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.GMApplication;
import com.usmeew.ume.R;

public class PromptDialog extends Dialog {


    @BindView(R.id.li)
    ImageView mGuan;
    @BindView(R.id.cw)
    TextView mTextView;
    @BindView(R.id.m9)
    ImageView mImXiao;
    private final Context context;
    private final String message;

    public PromptDialog(@NonNull Context context,String message) {
        super( context);
        this.context = context;
        this.message = message;
    }

    /**
     * The first argument is a drawable resource id for mImXiao, and the second replaces the
     * message text.
     */
    public void setImageAndText(int xiaolianposinteger, String tipsstring){
        mImXiao.setImageResource(xiaolianposinteger);
        mTextView.setText(tipsstring);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated with the application context and no parent, so its theme comes from
        // the application context.
        View inflate = View.inflate(GMApplication.getAppContext(), R.layout.cg, null);
        setContentView(inflate);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Binding runs after setContentView because the lookups search the views now in the
        // window.
        ButterKnife.bind(this);
        mTextView.setText(message);
    }
    @OnClick(R.id.li)
    public void onViewClicked() {
        dismiss();
    }
}
