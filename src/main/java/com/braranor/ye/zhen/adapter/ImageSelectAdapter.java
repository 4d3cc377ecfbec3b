/*
 * Shows a list of choices, each with an image background, a label and a checkbox, and records
 * which ones are checked in a 0/1 array sized to the initial data. Each check change updates the
 * array, a running count and the row highlight, then tells the CheckListener whether anything is
 * selected. getSelected exposes the array so callers can read the chosen positions.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import com.braranor.ye.zhen.bean.ImgBean;
import com.usmeew.ume.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageSelectAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    /**
     * One entry per layout position: 1 when that row is checked, 0 otherwise.
     */
    private int[] selected;
    private CheckListener listener;

    public ImageSelectAdapter(int layoutResId, @Nullable List<ImgBean> data) {
        super(layoutResId, data);
        selected = new int[data.size()];
    }

    public int[] getSelected() {
        return selected;
    }

    /**
     * Number of checked rows, kept in step with selected by the listener below.
     */
    private int selectedCount;

    //绑定选项数据并记录选中状态
    @Override
    protected void convert(final BaseViewHolder helper, ImgBean item) {
        helper.setBackgroundRes(R.id.eo, item.getId());
        helper.setText(R.id.z8, item.getTxt());
        // The old listener is removed before setChecked; otherwise restoring a recycled checkbox's
        // state would fire it and change the array and count for the wrong row.
        helper.setOnCheckedChangeListener(R.id.eo, null);
        boolean checked = selected[helper.getLayoutPosition()] == 1;
        helper.setChecked(R.id.eo, checked);
        helper.setBackgroundRes(R.id.mn, checked ? R.drawable.br : R.drawable.bq);
        helper.setOnCheckedChangeListener(R.id.eo, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selected[helper.getLayoutPosition()] = 1;
                    selectedCount++;
                    helper.setBackgroundRes(R.id.mn, R.drawable.br);
                } else {
                    selected[helper.getLayoutPosition()] = 0;
                    selectedCount--;
                    helper.setBackgroundRes(R.id.mn, R.drawable.bq);
                }
                if (listener != null) {
                    listener.onSelectionChanged(selectedCount > 0);
                }
            }
        });
    }

    public void setOnCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void onSelectionChanged(boolean hasSelection);
    }
}
