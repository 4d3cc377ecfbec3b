package com.braranor.ye.zhen.adapter;

import android.graphics.Color;
import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.info.MyCyclingRecordsInfo;
import com.usmeew.ume.R;

import java.util.List;

public class MyCyclingRecordsQuickAdapter extends c_2<MyCyclingRecordsInfo, e_2> {
    public MyCyclingRecordsQuickAdapter(int layoutResId, @g0 List<MyCyclingRecordsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, MyCyclingRecordsInfo item) {
        // Only a value of exactly 1 gives true; 0, 2 or any other value gives false.
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xv,item.getIsTypeOne()==1);
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.y1,item.getIsTypeTwo()==1);
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.oa,item.getIsTopType() ==1);

        if (item.getBikeApp() == 1){
            int res = R.drawable.vm;
            // Parking status 5 swaps the icon only when getBikeApp() is 1; any other getBikeApp()
            // value always gets u1.
            if (item.getParkingStatus()==5){
                res = R.drawable.up;
            }
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xy,res);
        }else {
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xy,R.drawable.u1);

        }

        // -1 is the colour int 0xFFFFFFFF, opaque white; status 5 gets it on y0 and xx, and every
        // other status gets #0e161f.
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.y0,item.getParkingStatus()==5?-1:Color.parseColor("#0e161f"));
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xx,item.getParkingStatus()==5?-1:Color.parseColor("#0e161f"));

        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xw,""+item.getYearMonth());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.y0,""+item.getLockTime());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xx,"$"+item.getCyclingRecordsDiscountPrice());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.y1,""+item.getDayMonth());

        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xz);
    }
}
