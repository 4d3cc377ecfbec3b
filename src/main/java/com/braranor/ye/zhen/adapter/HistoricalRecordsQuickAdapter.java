/*
 * Binds each HistoricalRecordsBean to a row that shows its name and address. A set of views is
 * switched so that the last row of the data looks different from the others. Visibility is set in
 * both branches, so a recycled row never keeps the last-row state.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.location.HistoricalRecordsBean;
import com.usmeew.ume.R;

import java.util.List;

public class HistoricalRecordsQuickAdapter extends BaseQuickAdapter<HistoricalRecordsBean, BaseViewHolder> {
    public HistoricalRecordsQuickAdapter(int layoutResId, @Nullable List<HistoricalRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoricalRecordsBean item) {
        helper.setText(R.id.bd,item.getName());
        helper.setText(R.id.b,item.getAddress());
        // The size is read again on each bind. With 3 items, only the row at layout position 2
        // counts as the last row.
        int size = getData().size();
        int positions = helper.getLayoutPosition();
            // Every row registers clicks on hw, whatever its position.
            helper.addOnClickListener(R.id.hw);
        // the last row gets its own layout
        if (positions == size-1){
            // Only the final row shows zq and he in place of zp; other rows are set back below.
            helper.setVisible(R.id.zp,false);
            helper.setVisible(R.id.zq,true);
            helper.setVisible(R.id.he,true);
            // he is given a click listener only on the last row, where it is also visible.
            helper.addOnClickListener(R.id.he);

        } else {
            helper.setVisible(R.id.zp,true);
            helper.setVisible(R.id.zq,false);
            helper.setVisible(R.id.he,false);
        }



    }
}
