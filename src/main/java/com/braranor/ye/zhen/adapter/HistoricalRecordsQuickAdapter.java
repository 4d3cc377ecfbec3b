package com.braranor.ye.zhen.adapter;

import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.location.HistoricalRecordsBean;
import com.usmeew.ume.R;

import java.util.List;

public class HistoricalRecordsQuickAdapter extends c_2<HistoricalRecordsBean, e_2> {
    public HistoricalRecordsQuickAdapter(int layoutResId, @g0 List<HistoricalRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, HistoricalRecordsBean item) {
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.bd,item.getName());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.b,item.getAddress());
        // The two are compared to find the final row; in a list of 5 that is position 4.
        int size = Wwwwwwwwwwwwwwwwwwwwwwwwwwww().size();
        int positions = helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.hw);
        // the last row gets its own layout
        if (positions == size-1){
            // Only the final row changes zp, zq and he; earlier rows keep whatever the layout or
            // an earlier bind set.
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.zp,false);
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.zq,true);
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.he,true);
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.he);

        }



    }
}
