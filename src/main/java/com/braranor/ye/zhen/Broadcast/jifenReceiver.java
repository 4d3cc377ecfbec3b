/*
 * Declares a broadcast receiver with a public no-argument constructor whose onReceive throws
 * UnsupportedOperationException for every broadcast delivered.
 */
package com.braranor.ye.zhen.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class jifenReceiver extends BroadcastReceiver {
    public jifenReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
