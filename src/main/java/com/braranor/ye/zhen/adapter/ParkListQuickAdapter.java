package com.braranor.ye.zhen.adapter;

import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.ParkListBean;
import com.usmeew.ume.R;

import java.util.List;

public class ParkListQuickAdapter extends c_2<ParkListBean.ArrayBean, e_2> {
    public ParkListQuickAdapter(int layoutResId, @g0 List<ParkListBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, ParkListBean.ArrayBean item) {
        int processState = item.getProcessState();
        int res = R.drawable.s7;
        // States 3 and 4 share sh, 0 uses se and 2 uses sa; 1 and any unlisted state keep the
        // default s7.
        switch (processState) {
            case 3:
            case 4:
                res = R.drawable.sh;
                break;
            case 0:
                res = R.drawable.se;
                break;
            case 2:
                res = R.drawable.sa;
                break;
        }
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.mk,res);
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.rr,item.getTime());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.rl,item.getContent());
    }
}
