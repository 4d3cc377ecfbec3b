/*
 * Dialog that inflates layout ch through UiUtils, hides the title bar, and gives the window a
 * transparent background and window animation style or. Its m6 ImageButton closes it.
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

import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class CuponDialog extends Dialog {
    @BindView(R.id.m6)
    ImageButton mImGuan;
    private final String title;
    private final String message;

    public CuponDialog(@NonNull Context context,String title,String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to precede setContentView, which the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(UiUtils.inflateLayout(R.layout.ch));
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.or);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * CuponDialog_ViewBinding wires the m6 button's clicks to this method.
     */
    @OnClick(R.id.m6)
    public void onViewClicked() {
        dismiss();
    }
}
