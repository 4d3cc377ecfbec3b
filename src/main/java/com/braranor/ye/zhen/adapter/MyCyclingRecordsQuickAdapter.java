/*
 * Binds one cycling record per row. Three optional views are toggled from flags, and the bike icon
 * is picked from the bikeApp and parkingStatus fields. The time and price text is coloured by
 * parking status, and the date, time and price are filled in. The xz view is registered for
 * clicks.
 */
package com.braranor.ye.zhen.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.info.MyCyclingRecordsInfo;
import com.usmeew.ume.R;

import java.util.List;

public class MyCyclingRecordsQuickAdapter extends BaseQuickAdapter<MyCyclingRecordsInfo, BaseViewHolder> {
    public MyCyclingRecordsQuickAdapter(int layoutResId, @Nullable List<MyCyclingRecordsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCyclingRecordsInfo item) {
        // With setGone, true makes the view visible and false makes it GONE, so a flag of 1 shows
        // xv and any other value removes it from the layout.
        helper.setGone(R.id.xv,item.getIsTypeOne()==1);
        helper.setGone(R.id.y1,item.getIsTypeTwo()==1);
        helper.setGone(R.id.oa,item.getIsTopType() ==1);

        // If bikeApp is 1, the icon is vm, or up when parkingStatus is 5. Any other bikeApp gives
        // u1, whatever the status.
        if (item.getBikeApp() == 1){
            int res = R.drawable.vm;
            if (item.getParkingStatus()==5){
                res = R.drawable.up;
            }
            helper.setImageResource(R.id.xy,res);
        }else {
            helper.setImageResource(R.id.xy,R.drawable.u1);

        }

        // -1 is the int for opaque white, used when parkingStatus is 5. Every other status uses
        // #0e161f.
        helper.setTextColor(R.id.y0,item.getParkingStatus()==5?-1:Color.parseColor("#0e161f"));
        helper.setTextColor(R.id.xx,item.getParkingStatus()==5?-1:Color.parseColor("#0e161f"));

        // Joining to "" turns each value into text; a null value is shown as "null".
        helper.setText(R.id.xw,""+item.getYearMonth());
        helper.setText(R.id.y0,""+item.getLockTime());
        helper.setText(R.id.xx,"$"+item.getCyclingRecordsDiscountPrice());
        helper.setText(R.id.y1,""+item.getDayMonth());

        helper.addOnClickListener(R.id.xz);
    }
}
