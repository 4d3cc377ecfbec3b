/*
 * Builds a plain notice dialog from two strings given at construction. onCreate inflates the
 * layout, writes the title and message into their text views and wires the single button, so a
 * subclass such as GeoFineDialog only has to pick the two strings.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.usmeew.ume.R;

/**
 * A title, a message and one button that closes the dialog. What follows the closing is left to
 * the caller's dismiss listener.
 */
public class GeoBaseDialog extends Dialog {

    private final String title;
    private final String message;

    /**
     * The strings are only stored here and applied in onCreate, which runs on the first show, so
     * they cannot be changed afterwards.
     */
    public GeoBaseDialog(@NonNull Context context, String title, String message) {
        super(context, R.style.os);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_geo_base);
        ((TextView) findViewById(R.id.geo_base_title)).setText(title);
        ((TextView) findViewById(R.id.geo_base_message)).setText(message);
        findViewById(R.id.geo_base_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // R.style.or supplies the window's enter and exit animations.
            window.setWindowAnimations(R.style.or);
        }
        // A touch outside does not close it, but the back key still does, because setCancelable
        // keeps the Dialog default.
        setCanceledOnTouchOutside(false);
    }
}
