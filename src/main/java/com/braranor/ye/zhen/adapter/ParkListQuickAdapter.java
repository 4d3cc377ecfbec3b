/*
 * Binds each ParkListBean.ArrayBean to a row. An icon is picked from its process state, and its
 * time and content are shown.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.ParkListBean;
import com.usmeew.ume.R;

import java.util.List;

public class ParkListQuickAdapter extends BaseQuickAdapter<ParkListBean.ArrayBean, BaseViewHolder> {
    public ParkListQuickAdapter(int layoutResId, @Nullable List<ParkListBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkListBean.ArrayBean item) {
        int processState = item.getProcessState();
        // s7 is kept for state 1 and for any state that is not listed.
        int res = R.drawable.s7;
        // States 3 and 4 share sh, 0 gives se and 2 gives sa. Because every row sets its image, a
        // recycled row never keeps the old icon.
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
        helper.setImageResource(R.id.mk,res);
        helper.setText(R.id.rr,item.getTime());
        helper.setText(R.id.rl,item.getContent());
    }
}
