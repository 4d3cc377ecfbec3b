/*
 * Shows a non-cancelable dialog that splits one content string into a bike id, a price and an
 * optional notice about where to return the bike, then reports close, confirm and green-zone taps
 * to a listener. content is read in onCreate and the listener at click time, so setListener can be
 * called any time before a tap.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

public class SpecialBikeDialog extends Dialog {
    @BindView(R.id.t8)
    ImageButton quxiao;
    @BindView(R.id.f6)
    TextView mBikeId;
    @BindView(R.id.fc)
    TextView mBikePrice;
    @BindView(R.id.mq)
    TextView mImportant;
    @BindView(R.id.rx)
    TextView parkContent;
    @BindView(R.id.hp)
    TextView confirmBtn;
    @BindView(R.id.ld)
    TextView greenzoneBtn;

    private String content;
    private SpecialBikeDialogListener listener;


    /**
     * Each callback receives this dialog; when a listener is set, the dialog does not dismiss
     * itself.
     */
    public interface SpecialBikeDialogListener {
        void onConfirmClicked(SpecialBikeDialog dialog);
        void onCloseClicked(SpecialBikeDialog dialog);
        void onGreenZoneClicked(SpecialBikeDialog dialog);
    }

    public SpecialBikeDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setListener(SpecialBikeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.or);
        }
        // The back key and outside touches cannot close it, so the buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(content)) {
            // The bike id takes the first 10 characters, or 15 when it starts with "BIKE A";
            // the price follows two characters later, up to the RIDE line
            int index = 10;
            if (content.indexOf("BIKE A") == 0) {
                index = 15;
            }
            String no = content.substring(0, index);
            // content must contain "\nRIDE" after the id; otherwise indexOf returns -1 and
            // substring throws. For "BIKE 12345: 1.00\nRIDE ...", index 10 gives the id "BIKE
            // 12345" and the price "1.00".
            String priceStr = content.substring(index+2, content.indexOf("\nRIDE"));
            mBikeId.setText(no);
            mBikePrice.setText(priceStr);
            if (content.contains("You are required")) {
                // 48 is the length of the quoted prefix and 23 the length of "\nor you will be
                // charged", so parkingLoc is the text between the two phrases and deletedStr is
                // everything after the second.
                String parkingLoc = content.substring(content.indexOf("You are required to return this bicycle back to ") + 48, content.indexOf("\nor you will be charged"));
                String deletedStr = content.substring(content.indexOf("\nor you will be charged") + 23);
                // The rebuilt text starts at the notice, dropping the id and price before it, and
                // adds a line break after "back to".
                String displayString = "You are required to return this bicycle back to \n" + parkingLoc + "\nor you will be charged" + deletedStr;
                // Show the parking location in bold
                SpannableStringBuilder textBuilder = new SpannableStringBuilder(displayString);
                // The span's bounds come from the first occurrence of parkingLoc in the rebuilt
                // text.
                textBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                        displayString.indexOf(parkingLoc),
                        displayString.indexOf(parkingLoc) + parkingLoc.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                parkContent.setText(textBuilder);
            } else {
                mImportant.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.t8, R.id.hp, R.id.ld})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t8:
                if (listener != null) {
                    listener.onCloseClicked(this);
                } else {
                    // Without a listener only close does anything, by dismissing; confirm and
                    // green zone then do nothing.
                    dismiss();
                }
                break;
            case R.id.hp:
                if (listener != null) {
                    listener.onConfirmClicked(this);
                }
                break;
            case R.id.ld:
                if (listener != null) {
                    listener.onGreenZoneClicked(this);
                }
                break;
        }
    }
}
