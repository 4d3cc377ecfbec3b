/*
 * Adapts a list of MyDeviceListBean entries into rows, one DeviceListHolder for each device.
 * HolderListAdapter keeps the list and asks createHolder for each row it needs.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.DeviceListHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyDeviceListBean;

import java.util.List;

public class MyDeviceListAdapter extends HolderListAdapter<MyDeviceListBean> {
    public MyDeviceListAdapter(Context context, List<MyDeviceListBean> dats) {
        super(context, dats);
    }

    @Override
    public BaseViewHolder<MyDeviceListBean> createHolder(Context context, ViewGroup parent, MyDeviceListBean str, int position) {
        return new DeviceListHolder(context, parent, this,position,str);
    }
}
