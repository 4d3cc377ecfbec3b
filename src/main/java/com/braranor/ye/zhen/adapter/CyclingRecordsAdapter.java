/*
 * Fills each cycling-record row with time spent, price, lock time, nickname, a parking-status icon
 * and a vehicle-type icon. Because rows are recycled, the type icon's original drawable is saved
 * on the view the first time it is bound. That drawable is put back for rows that don't take the
 * alternate icon.
 */
package com.braranor.ye.zhen.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.braranor.ye.zhen.bean.info.MyCyclingRecordsInfo;
import com.usmeew.ume.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CyclingRecordsAdapter extends BaseQuickAdapter<MyCyclingRecordsInfo, BaseViewHolder> {
    public CyclingRecordsAdapter(int layoutResId, @Nullable List<MyCyclingRecordsInfo> data) {
        super(layoutResId, data);
    }

    //绑定骑行记录数据
    @Override
    protected void convert(BaseViewHolder helper, MyCyclingRecordsInfo item) {
        //骑行记录金额
        double cyclingRecordsDiscountPrice = item.getCyclingRecordsDiscountPrice();
        String mPrice = "0";
        // A zero price shows as 0 rather than the 0.0 that concatenating a double would give;
        // other values print as Java's double text, for example 2.5.
        if (cyclingRecordsDiscountPrice == 0) {
            mPrice = "0";
        } else {
            mPrice = cyclingRecordsDiscountPrice + "";
        }
        int parkingStatus = item.getParkingStatus();
        helper.setVisible(R.id.na, true);
        // Status 5 picks the second icon; every other status, unknown ones included, shows the
        // first.
        if (parkingStatus != 5) {
            helper.setImageResource(R.id.na, R.drawable.vm);
        } else {
            helper.setImageResource(R.id.na, R.drawable.vi);
        }

        helper.setText(R.id.x7, item.getCyclingRecordsTimeSpent() + "min");//骑行记录时间
        helper.setText(R.id.pu, "$ " + mPrice);//金额
        helper.setText(R.id.ig, "" + item.getLockTime());//骑行记录锁定时间
        helper.setText(R.id.yc, "" + item.getNickName());
        //根据车辆类型设置图标
        ImageView typeIcon = helper.getView(R.id.ee);
        // Stores the layout's drawable in a one-element array, once per view, with the view's own
        // id as the tag key, so later binds can restore it.
        if (typeIcon.getTag(R.id.ee) == null) {
            typeIcon.setTag(R.id.ee, new Drawable[]{typeIcon.getDrawable()});
        }
        // Any type string that contains the character 2 gets the alternate icon.
        if(item.getNickType().contains("2")){
            helper.setImageResource(R.id.ee, R.drawable.qz);
        } else {
            typeIcon.setImageDrawable(((Drawable[]) typeIcon.getTag(R.id.ee))[0]);
        }
    }
}
