/*
 * Shows the devices linked to the account whose id comes in the intent extra "MyAccountInfoID".
 * initViews sends a GET request with that id. In the success callback it parses the body as a JSON
 * array of MyDeviceListBean and hands the list to MyDeviceListAdapter for the ListView. When the
 * body is empty or the list is null or empty, it shows the mLlTu layout instead and sets no
 * adapter. The back image closes the screen.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.adapter.MyDeviceListAdapter;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyDeviceListBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class DeviceListActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.p2)
    ListView mLvContent;
    @BindView(R.id.ep)
    RelativeLayout mBaiRelativeLayout;
    @BindView(R.id.oo)
    LinearLayout mLlTu;
    /**
     * Assigned in the success callback from the parsed body, so it may be null or empty; it stays
     * null if the body is empty.
     */
    private ArrayList<MyDeviceListBean> devices;

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText("Status of My Bicycles");
        // A null divider removes the separator lines between rows.
        mLvContent.setDivider(null);
    }

    @Override
    protected void initViews() {
        //获取账户id

        String MyAccountInfoID = getIntent().getStringExtra("MyAccountInfoID");
        // The TypeToken keeps the element type that generic erasure would drop, so Gson builds
        // MyDeviceListBean objects rather than generic maps.
        Type type = new TypeToken<ArrayList<MyDeviceListBean>>(){}.getType();
        GetRequest<String> params = OkGo.<String>get("https://api.bikeshare.example/api/v2/MyDeviceInfo/MyDeviceList")
                .params("MyAccountInfoID", MyAccountInfoID);
        params.execute(new StringCallback(){
            @Override
            public void onSuccess(Response<String> response) {
                Gson gs = new Gson();
                // The empty check comes before parsing, so an empty body never reaches Gson and
                // only the placeholder is shown.
                if (TextUtils.isEmpty(response.body())) {
                    mLlTu.setVisibility(View.VISIBLE);
                    return;
                }
                devices = gs.fromJson(response.body(), type);
                // Gson yields null for a JSON null body, so both "null" and "[]" end in the
                // placeholder with no adapter.
                if (devices ==null||devices.isEmpty()) {
                    mLlTu.setVisibility(View.VISIBLE);
                    return;
                }

                mLvContent.setAdapter(new MyDeviceListAdapter(DeviceListActivity.this,devices));

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.es;
    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }
}
