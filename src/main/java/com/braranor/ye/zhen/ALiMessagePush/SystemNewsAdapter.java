package com.braranor.ye.zhen.ALiMessagePush;

import android.support.annotation.Nullable;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;

import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

public class SystemNewsAdapter extends c_2<MyMessageBean.ArrayBean, e_2> {

    public SystemNewsAdapter(int layoutId, @Nullable List<MyMessageBean.ArrayBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, MyMessageBean.ArrayBean item) {
        // Icon depends on the push content type
        int messageType = R.drawable.ln;
        switch (item.getPushContentType()) {
            case 2:
            case 9:
                messageType = R.drawable.ll;
                break;
            case 3:
            case 5:
                messageType = R.drawable.lk;
                break;
            case 4:
                messageType = R.drawable.lk;
                break;
            case 8:
                messageType = R.drawable.lm;
                break;
            case 11:
            case 12:
                messageType = R.drawable.ll;
                break;
        }
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.mk, messageType);
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.x_, item.getPushContentTitle());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.hu, item.getContent());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.x7, item.getCreateTime());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.xn, helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() == 0);
    }
}
