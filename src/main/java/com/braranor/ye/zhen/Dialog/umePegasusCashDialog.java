/*
 * A titled dialog with one text field that passes the typed text to an OnSubmitListener when the
 * agree view is clicked, and closes on cancel. The constructor only stores the title and hint.
 * onCreate inflates the layout, binds the annotated views and then applies the texts, so every
 * method here that touches a view needs onCreate to have run first. showCaveats, getCaveatView and
 * setInputType change those same inflated views afterwards.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class umePegasusCashDialog extends Dialog {
    /**
     * Kept so views can be looked up again when the bound fields have been cleared.
     */
    private View rootView;

    @BindView(R.id.z1)
    TextView mTvTitle;
    @BindView(R.id.jc)
    EditText mEditContent;
    @BindView(R.id.mh)
    TextView mImeCaveat;
    @BindView(R.id.d)
    TextView mAgree;
    @BindView(R.id.a_)
    TextView mCancel;
    @BindView(R.id.mi)
    TextView mImeCaveat2;
    @BindView(R.id.mj)
    TextView mImeCaveat3;
    @BindView(R.id.o5)
    LinearLayout mLinearLayout;

    /**
     * Must be set before the agree view is clicked, since the click handler calls it without a
     * null check.
     */
    private OnSubmitListener listener;
    private String title;
    private String hint;

    public umePegasusCashDialog(@NonNull Context context,String title, String hint ) {
        super(context);
        this.title=title;
        this.hint=hint;
    }

    private void applyTexts() {
        mTvTitle.setText(title);
        mEditContent.setHint(hint);
    }

    public void showCaveats(){
        // When the bound caveat field is null, the three caveat views are fetched again from
        // rootView.
        if(mImeCaveat==null){
            mImeCaveat=rootView.findViewById(R.id.mh);
            mImeCaveat2=rootView.findViewById(R.id.mi);
            mImeCaveat3=rootView.findViewById(R.id.mj);
        }
        mLinearLayout.setVisibility(View.GONE);
        mImeCaveat2.setVisibility(View.VISIBLE);
        mImeCaveat3.setVisibility(View.VISIBLE);
        // Resets the field to plain text, replacing any type set earlier through setInputType.
        mEditContent.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window features once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = UiUtils.inflateLayout(R.layout.ex);
        setContentView(rootView);
        // Fills the annotated fields and click handlers from the content view set just above.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        applyTexts();
    }

    @OnClick({R.id.d, R.id.a_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d:
                String content = mEditContent.getText().toString();
                // The dialog stays open; the listener receives the dialog and decides when to
                // dismiss it.
                listener.onSubmit(content, this);
                break;
            case R.id.a_:
                this.dismiss();
                break;
        }
    }
    public void setInputType(int type){
        mEditContent.setInputType(type);
    }
    public TextView getCaveatView(int orderId){
        if(mImeCaveat==null){
            mImeCaveat=rootView.findViewById(R.id.mh);
            mTvTitle=rootView.findViewById(R.id.z1);
        }
        // An orderId of 1 returns the title view; any other value, such as 0 or 2, shows the
        // layout and returns the first caveat view.
        if(orderId==1){
            return mTvTitle;
        }else{
            mLinearLayout.setVisibility(View.VISIBLE);
            return mImeCaveat;
        }
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public static interface OnSubmitListener {
        void onSubmit(String name, umePegasusCashDialog dialog);
    }
}
