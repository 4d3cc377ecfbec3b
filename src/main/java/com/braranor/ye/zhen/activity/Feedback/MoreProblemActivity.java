/*
 * Shows a menu of feedback topics and opens the matching feedback screen for the tapped row,
 * passing on the bike number and ride record id it received. initData reads those values from the
 * launching Intent. When a "type" extra is present, it also reveals the two lock-related rows and
 * their dividers. onViewClicked dispatches on the tapped view's id. Most rows go through
 * startActivityWithExtras, while the DidNotLock row builds its own Intent with type 2 for
 * CyclingProblemActivity.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class MoreProblemActivity extends baseActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.Faulty_Bicycle)
    RelativeLayout FaultyBicycle;
    @BindView(R.id.Request_For_Geostations)
    RelativeLayout RequestForGeostations;
    @BindView(R.id.Other_Issuse)
    RelativeLayout OtherIssuse;
    @BindView(R.id.CannotLock)
    RelativeLayout CannotLock;
    @BindView(R.id.viewLine1)
    View viewLine1;
    @BindView(R.id.DidNotLock)
    RelativeLayout DidNotLock;
    @BindView(R.id.viewLine2)
    View viewLine2;
    /**
     * Holds -1 when the launching Intent carries no BikeNumber extra.
     */
    private int bikeNumber;
    /**
     * Null when no CyclingRecordsID extra was given. It is forwarded unchanged either way.
     */
    private String cyclingRecordsId;


    @Override
    public int getLayoutId() {
        return R.layout.fb_moreproblem_activity;
    }


    @Override
    protected void initTitle() throws IOException {
        title.setText(getString(R.string.more));
    }

    @Override
    protected void initData() {
        bikeNumber = getIntent().getIntExtra("BikeNumber", -1);
        int intExtra = getIntent().getIntExtra("type", -1);
        cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
        // Any type value other than -1 reveals the rows. For example, type 0 shows them, while a
        // missing extra yields -1 and leaves them at the visibility the layout gives them.
        if (intExtra != -1) {
            CannotLock.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);

            DidNotLock.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R.id.fanhui, R.id.Other_Issuse, R.id.Faulty_Bicycle, R.id.Request_For_Geostations, R.id.DidNotLock, R.id.CannotLock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.Faulty_Bicycle:
                startActivityWithExtras(FaultyBicycleActivity.class);
                break;
            case R.id.CannotLock:
                startActivityWithExtras(CannotLockActivity.class);
                break;
            case R.id.DidNotLock: {
                Intent intent = new Intent(this, CyclingProblemActivity.class);
                intent.putExtra("BikeNumber", bikeNumber);
                // Type 2 tells CyclingProblemActivity which problem this is. The bike number goes
                // under the capitalised key BikeNumber here.
                intent.putExtra("type", 2);
                intent.putExtra("CyclingRecordsID", cyclingRecordsId);
                startActivity(intent);
                break;
            }
            case R.id.Request_For_Geostations:
                startActivityWithExtras(RequestGeostationActivity.class);
                break;
            case R.id.Other_Issuse:
                startActivityWithExtras(OtherIssuesActivity.class);
                break;
        }
    }

    private void startActivityWithExtras(Class activityClass) {
        Intent intent = new Intent(MoreProblemActivity.this, activityClass);
        // The key here is spelled bikeNumber in lowercase, unlike the BikeNumber key read in
        // initData and used for the DidNotLock screen. Receiving screens must read this spelling.
        intent.putExtra("bikeNumber", bikeNumber);
        intent.putExtra("CyclingRecordsID", cyclingRecordsId);
        startActivity(intent);
    }
}
