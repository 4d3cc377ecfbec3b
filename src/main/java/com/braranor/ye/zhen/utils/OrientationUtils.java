package com.braranor.ye.zhen.utils;

import android.content.Context;

/**
 * Screen orientation.
 */
public class OrientationUtils {

    /**
     * The current orientation as Configuration holds it: 1 portrait, 2 landscape.
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
