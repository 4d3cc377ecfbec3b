/*
 * Binds each message item to its list row by loading the item's image URL into the row's ImageView
 * with Picasso, using the Context passed to the constructor.
 */
package com.braranor.ye.zhen.ALiMessagePush;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.squareup.picasso.Picasso;
import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MyMessageBean.ArrayBean, BaseViewHolder> {

    private Context context;

    public MessageAdapter(int layoutResId, @Nullable List<MyMessageBean.ArrayBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageBean.ArrayBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.mk);
        if (item.getImageUrl()!=null){
            Picasso.with(context).load(item.getImageUrl()).into(imageView);
        } else {
            // Rows are recycled, so when an item has no URL the pending Picasso load for this
            // ImageView is cancelled and its drawable cleared; otherwise an earlier row's image
            // could arrive or stay in this row.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
