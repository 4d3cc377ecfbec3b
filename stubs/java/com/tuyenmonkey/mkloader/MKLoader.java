// Stand-in for MKLoader (com.tuyenmonkey.mkloader), not served by Maven Central: only the members this app calls.
package com.tuyenmonkey.mkloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading indicator: a plain indeterminate spinner. */
public class MKLoader extends ProgressBar {

    public MKLoader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MKLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public MKLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
