package com.braranor.ye.zhen.ALiMessagePush;

import android.content.Context;
import android.support.annotation.g0;
import android.widget.ImageView;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;

import com.squareup.picasso.Picasso;
import com.braranor.ye.zhen.bean.MyMessageBean;
import com.usmeew.ume.R;

import java.util.List;

public class MessageAdapter extends c_2<MyMessageBean.ArrayBean, e_2> {

    private Context context;

    /**
     * The context is kept only for the Picasso loads done when an item is bound.
     */
    public MessageAdapter(int layoutResId, @g0 List<MyMessageBean.ArrayBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, MyMessageBean.ArrayBean item) {
        // Only items with an image URL load into R.id.mk; a null URL skips the load entirely.
        if (item.getImageUrl()!=null){
            ImageView imageView = (ImageView) helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.mk);
            Picasso.with(context).load(item.getImageUrl()).into(imageView);
        }
    }
}
