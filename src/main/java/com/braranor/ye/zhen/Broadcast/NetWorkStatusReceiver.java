/*
 * Turns connectivity-change broadcasts into one boolean callback on a NetworkStatusListener. Below
 * Lollipop it reads the WIFI and MOBILE NetworkInfo entries from ConnectivityManager itself. On
 * Lollipop and later it passes on the result of NetUtils.isNetworkConnected. An empty action or
 * any action other than CONNECTIVITY_ACTION produces no callback.
 */
package com.braranor.ye.zhen.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.braranor.ye.zhen.utils.NetUtils;

public class NetWorkStatusReceiver extends BroadcastReceiver {
    private NetworkStatusListener listener;

    /**
     * With no listener set, the status is dropped silently.
     */
    private void notifyStatus(boolean isConnected){
        if(listener!=null){
            listener.onNetworkStatusChanged(isConnected);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(!TextUtils.isEmpty(action)){
            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo ni = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // getNetworkInfo returns null when the device lacks that network type, so null
                    // counts as not connected.
                    boolean niConnected = ni != null && ni.isConnected();
                    boolean wifiConnected = wifi != null && wifi.isConnected();
                    // The first three branches all report true, so the result is true when either
                    // type is connected and false only when neither is.
                    if(niConnected&& wifiConnected){
                        notifyStatus(true);
                    }else if(niConnected&&!wifiConnected){
                        notifyStatus(true);
                    }else if(!niConnected&&wifiConnected){
                        notifyStatus(true);
                    }else{
                        notifyStatus(false);
                    }
                }else{
                    notifyStatus(NetUtils.isNetworkConnected(context));
                }
            }
        }
    }
    public void setListener(NetworkStatusListener listener) {
        this.listener = listener;
    }

    public interface NetworkStatusListener {

        void onNetworkStatusChanged(boolean isConnected);
    }

}
