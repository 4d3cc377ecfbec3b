/*
 * A compound toggle control that inflates its own layout into this LinearLayout and binds the
 * icon, label and clickable row through ButterKnife. A click on the row flips a boolean state and
 * swaps the icon's background to match, and setChecked does the same swap for a given value. A
 * registered OnToggleListener hears about clicks but not about setChecked calls.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

public class MyRadioButton extends LinearLayout {

    @BindView(R.id.qs)
    ImageView mMyImageView;
    @BindView(R.id.qv)
    TextView mMyRadioText;
    @BindView(R.id.qu)
    LinearLayout mMyMyRadioButton;

    private boolean checked = false;
    private OnToggleListener listener;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's root as a child of this view. Binding
        // has to come after inflation, because the bound views exist only once the layout is
        // inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.g4, this, true);
        ButterKnife.bind(this, view);
    }


    /**
     * Clicks reach this method through the generated binding's listener on the row view.
     */
    @OnClick(R.id.qu)
    public void onViewClicked() {
        checked = !checked;
        if (checked) {
            mMyImageView.setBackgroundResource(R.drawable.mo);
        } else {
            mMyImageView.setBackgroundResource(R.drawable.mp);
        }
        if (listener != null) {
            // Reports the state after the flip, so a click on an unchecked button sends true.
            listener.onToggled(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Updates the state and the icon without calling the listener, so a caller can restore a state
     * without triggering toggle handling.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            mMyImageView.setBackgroundResource(R.drawable.mo);
        } else {
            mMyImageView.setBackgroundResource(R.drawable.mp);
        }
    }

    public void setText(String text) {
        mMyRadioText.setText(text);
    }

    public void setTextColor(int color){
        mMyRadioText.setTextColor(color);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }

    public interface OnToggleListener {
        void onToggled(boolean toggled);
    }
}
