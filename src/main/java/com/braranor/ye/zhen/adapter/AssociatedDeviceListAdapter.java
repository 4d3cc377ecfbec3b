/*
 * Gives HolderListAdapter an AssociatedDeviceHolder for each AssociateddeviceInfo. It passes the
 * context, parent, this adapter, the position and the model, so the holder does all of the row's
 * drawing.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;

import java.util.List;

import app.wallet.adapter.AssociatedDeviceHolder;

public class AssociatedDeviceListAdapter extends HolderListAdapter<AssociateddeviceInfo> {
    public AssociatedDeviceListAdapter(Context context, List<AssociateddeviceInfo> items) {
        super(context, items);
    }

    @Override
    public BaseViewHolder<AssociateddeviceInfo> createHolder(Context context, ViewGroup parent, AssociateddeviceInfo model, int position) {
        return new AssociatedDeviceHolder(context, parent, this, position,model);
    }
}
