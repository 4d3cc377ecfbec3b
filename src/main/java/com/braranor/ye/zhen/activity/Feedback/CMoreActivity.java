/*
 * Menu screen of feedback categories: it reads the bike number and cycling record ID from its
 * launch intent and passes them on to whichever category screen is tapped. The two lock-related
 * rows and their dividers are made visible only when a "type" extra is present. Repeated taps are
 * filtered through clickFilter before any screen opens.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class CMoreActivity extends baseActivity {

    @BindView(R.id.zp)
    View viewLine1;
    @BindView(R.id.zq)
    View viewLine2;
    @BindView(R.id.aa)
    RelativeLayout CannotLock;
    @BindView(R.id.ao)
    RelativeLayout DidNotLock;
    @BindView(R.id.ar)
    RelativeLayout FaultyBicycle;
    @BindView(R.id.bu)
    RelativeLayout OtherIssuse;
    @BindView(R.id.c8)
    RelativeLayout RequestForGeostations;
    /**
     * Set in initViews from the "BikeNumber" extra; stays null when the activity is launched
     * without extras.
     */
    @BindView(R.id.k2)
    ImageView fanhui;   private String bikeNumber;
    private String cyclingRecordsId;

    @BindView(R.id.x_)
    TextView title;


    @Override
    public int getLayoutId() {
        return R.layout.bu;
    }

    @Override
    protected void initData() throws IOException {
        title.setText(getString(R.string.kp));
    }

    @Override
    protected void initViews() {
        // Without a "Bundle" extra the plain extras are read (a bare "BikeNumber"); without any,
        // both IDs stay null and the lock rows keep their layout visibility.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        // A nested "Bundle" extra takes priority; otherwise the intent's own extras are read.
        if (bundle == null) bundle = getIntent().getExtras();
        if (bundle == null)
            return;
        bikeNumber = bundle.getString("BikeNumber");
        int type = bundle.getInt("type", -1);
        cyclingRecordsId = bundle.getString("CyclingRecordsID");
        // -1 is the default returned when "type" is absent, so any supplied type, including 0,
        // shows the lock rows.
        if (type != -1){
            CannotLock.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            DidNotLock.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.aa, R.id.ao, R.id.ar, R.id.bu, R.id.c8, R.id.k2})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view ID, the click is dropped and no
        // screen opens.
        if (clickFilter.markOnce(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.aa:
                startTargetActivity(CUnLockActivity.class);
                break;
            case R.id.ao:
                // This target gets its data in a nested "Bundle" extra with type 2 and the
                // "BikeNumber" key, the same layout this screen reads in initViews.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("BikeNumber", bikeNumber);
                bundle.putString("CyclingRecordsID", cyclingRecordsId);
                navigator.openActivityWithBundle(this, CProblemActivity.class, "Bundle", bundle);
                break;
            case R.id.ar:
                startTargetActivity(NFaultyActivity.class);
                break;
            case R.id.bu:
                // 其他问题
                startTargetActivity(NOtherActivity.class);
                break;
            case R.id.c8:
                // 请求地理站点
                startTargetActivity(NGeoActivity.class);
                break;
            case R.id.k2:
                finish();
                break;
        }
    }

    /**
     * Passes the bike number under the lowercase key "bikeNumber", unlike the "BikeNumber" key in
     * the bundle path, together with the cycling record ID.
     */
    private void startTargetActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra("bikeNumber", bikeNumber);
        intent.putExtra("CyclingRecordsID", cyclingRecordsId);
        startActivity(intent);
    }

}
