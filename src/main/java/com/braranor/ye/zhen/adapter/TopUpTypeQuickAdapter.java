package com.braranor.ye.zhen.adapter;

import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.TopUpTypeBean;
import com.usmeew.ume.R;

import java.util.List;

public class TopUpTypeQuickAdapter extends c_2<TopUpTypeBean.ArrayBean, e_2> {
    public TopUpTypeQuickAdapter(int layoutResId, @g0 List<TopUpTypeBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, TopUpTypeBean.ArrayBean item) {
        // Only isSelect 1 picks f5; 0 or any other value picks fd.
        if (item.getIsSelect() ==1 ){
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xm,R.drawable.f5);
        }else {
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xm,R.drawable.fd);

        }
        // ""+ converts amount and gift to text; a null object would show as "null".
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xl,""+item.getAmount());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xk,""+item.getGift());
    }
}
