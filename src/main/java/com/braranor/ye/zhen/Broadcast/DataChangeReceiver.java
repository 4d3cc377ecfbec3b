/*
 * Forwards broadcasts whose action is "com.braranor.android.receiver.isChange" to the
 * DataChangeListener given to setListener; other actions are ignored.
 */
package com.braranor.ye.zhen.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DataChangeReceiver extends BroadcastReceiver {

    private DataChangeListener listener;

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called on the constant, so a null action just fails the check.
        if ("com.braranor.android.receiver.isChange".equals(intent.getAction())) {

            listener.onDataChanged();
        }
    }

    public interface DataChangeListener {
        void onDataChanged();
    }
}
