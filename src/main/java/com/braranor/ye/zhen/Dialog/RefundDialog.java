/*
 * Collects a yes/no radio choice and a number, and hands them to a RefundDialogListener. The radio
 * group updates stopChoice through onCheckedChanged, which is registered in onStart. The OK view
 * parses the number and calls onConfirm with stopChoice, and the cancel view calls onCancel. The
 * dialog never dismisses itself, and a listener must be set before either view is clicked.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

/**
 * 退租金弹窗
 */
public class RefundDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tk)
    RadioGroup mRgWhetherStop;
    @BindView(R.id.jf)
    EditText mEditTime;
    @BindView(R.id.ye)
    TextView mTvCancel;
    @BindView(R.id.yw)
    TextView mTvOk;
    @BindView(R.id.ta)
    RadioButton mRbYes;
    @BindView(R.id.t_)
    RadioButton mRbNo;

    private RefundDialogListener listener;

    /**
     * The value is 1 for mRbYes and 0 for mRbNo. It starts at 1, so confirming without touching
     * the group reports 1 whatever the layout has checked.
     */
    private int stopChoice = 1;

    public RefundDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(RefundDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any other checked id leaves stopChoice as it was.
        switch (checkedId) {
            case R.id.t_:
                stopChoice = 0;
                break;
            case R.id.ta:
                stopChoice = 1;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be);
        ButterKnife.bind(this);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered here, after onCreate has bound the views, and each later
        // onStart sets the same listener again.
        mRgWhetherStop.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.ye, R.id.yw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ye:
                listener.onCancel(this);
                break;
            case R.id.yw:
                // The text is parsed as a decimal integer. Empty or non-numeric text is
                // rejected and onConfirm is not called.
                Integer time;
                try {
                    time = Integer.valueOf(mEditTime.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // For example, "15" with No selected gives onConfirm(this, 0, 15), and "-3" is
                // accepted as -3. " 15" with a space fails to parse, and so does "3000000000",
                // which is out of int range.
                listener.onConfirm(this, stopChoice, time);
                break;
        }
    }

    public interface RefundDialogListener {

        void onCancel(RefundDialog dialog);

        /**
         * The stop value is 1 or 0 as in stopChoice, and time is the parsed number.
         */
        void onConfirm(RefundDialog dialog, int stop, int time);
    }
}
