/*
 * Shows a two-column grid of five illustrated guide topics and opens a web page for the tapped
 * one. initViews pairs each drawable in imageResIds with the string at the same index in titles to
 * build ImgBean items for ImgQuickAdapter. An item click passes its position to openGuidePage,
 * which picks a link and hands it to the navigator. The back icon finishes the activity.
 */
package com.braranor.ye.zhen.activity.UserGuide;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.braranor.ye.zhen.adapter.ImgQuickAdapter;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ImgBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.tc)
    RecyclerView mRecyclerView;

    /**
     * imageResIds and titles are read index by index, so both must keep the same length and order;
     * a grid position equals this index.
     */
    private int[] imageResIds={R.drawable.u7,R.drawable.u8,R.drawable.u_,R.drawable.u9,R.drawable.ua};
    /**
     * Sized for five entries. The loop runs to imageResIds.length, so a sixth image without a
     * larger titles array throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles=new String[5];

    @Override
    public int getLayoutId() {
        return R.layout.g0;
    }

    @Override
    protected void initData() throws IOException {
        mTitle.setText(getString(R.string.rb));
    }

    @Override
    protected void initViews() {
        List<ImgBean> datas = new ArrayList<>();
        titles[0]=getResources().getString(R.string.r4);
        titles[1]=getResources().getString(R.string.f7);
        titles[2]=getResources().getString(R.string.ot);
        titles[3]=getResources().getString(R.string.j9);
        titles[4]=getResources().getString(R.string.qm);
        // For example, i = 2 pairs the third drawable with titles[2], and that item becomes grid
        // position 2.
        for (int i = 0; i < imageResIds.length; i++) {
            datas.add(new ImgBean(imageResIds[i],titles[i]));
        }
        BaseQuickAdapter<ImgBean, BaseViewHolder> adapter = new ImgQuickAdapter(R.layout.g1, datas);
        // A span count of 2 lays the five items out in rows of two, two and one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ignore repeated clicks on the same view
                if (clickFilter.markOnce(view.getId())) return;
                // position is the adapter index, which matches the array index used to build
                // datas.
                openGuidePage(position);
            }
        });
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }

    private void openGuidePage(int pos) {
        String link=null;

        // Positions 0 to 3 each map to their own page; any other position, including 4, falls to
        // the default, so the fifth item opens the last page.
        switch (pos){
            case 0:
                link = "http://www.bike-rental.example/userguide/SoundNotificationswhenunlocking.html";
                break;
            case 1:
                link = "http://www.bike-rental.example/userguide/Bicyclesuccessfullyreturned.html";
                break;
            case 2:
                link = "http://www.bike-rental.example/userguide/RequesttoUnlockBicycle.html";
                break;
            case 3:
                link = "http://www.bike-rental.example/userguide/FeesGuidelines.html";
                break;
            default:
                link = "http://www.bike-rental.example/userguide/Top-upGuidelines.html";
                break;
        }

        navigator.startProgrammeActivity(this,link,0);
    }
}
