package com.braranor.ye.zhen.ALiMessagePush;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

public class SystemNewsAdapter extends BaseQuickAdapter<MyMessageBean.ArrayBean, BaseViewHolder> {

    public SystemNewsAdapter(int layoutId, @Nullable List<MyMessageBean.ArrayBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageBean.ArrayBean item) {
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
        helper.setImageResource(R.id.mk, messageType);
        helper.setText(R.id.x_, item.getPushContentTitle());
        helper.setText(R.id.hu, item.getContent());
        helper.setText(R.id.x7, item.getCreateTime());
        helper.setGone(R.id.xn, helper.getLayoutPosition() == 0);
    }
}
