package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.z;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.a.c;
import b.a.j;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.f.g;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.b.e;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.adapter.feedback.FeedbackImageAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.FailBean;
import com.braranor.ye.zhen.utils.DrawableUtil;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.SpUtils;
import com.braranor.ye.zhen.view.FullyGridLayoutManager;
import com.usmeew.ume.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

@j
public class CyclingProblemActivity extends baseActivity implements TextWatcher {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.BikeID)
    TextView BikeID;
    @BindView(R.id.content_hong)
    TextView contentHong;
    @BindView(R.id.content_font)
    TextView contentFont;
    @BindView(R.id.trip_SGBike)
    TextView tripSGBike;
    @BindView(R.id.Trip_Please)
    TextView TripPlease;
    @BindView(R.id.report)
    Button report;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.problem)
    EditText problem;
    private FeedbackImageAdapter imageAdapter;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String unlockFailText;
    private String lockedFaultText;
    private String forgotLockText;
    private int type;
    private int bikeNumber;
    private String cyclingRecordsId;
    private FeedbackImageAdapter.AddPhotoListener addPhotoListener = new FeedbackImageAdapter.AddPhotoListener() {
        @Override
        public void onAddPhoto() {
            CyclingProblemActivityPermissionsDispatcher.openPictureSelectorWithCheck(CyclingProblemActivity.this);
        }
    };

    @Override
    protected void initTitle() throws IOException {
        if (type == 2) {
            title.setText(getString(R.string.did_not_lock_bicycle));
        } else
            title.setText(R.string.Borrow_Return_Issue);
    }

    @Override
    protected void initData() {

        bikeNumber = getIntent().getIntExtra("BikeNumber", -1);
        if (bikeNumber == -1) {
            finish();
        } else {
            type = getIntent().getIntExtra("type", 0);
            cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
            if (TextUtils.isEmpty(cyclingRecordsId)) {
                showMessage(getString(R.string.no_cyclingRecords));
                finish();
            } else {
                unlockFailText = getString(R.string.I_tried_to_unlock_the_bicycle_it_did_not_unlock);
                lockedFaultText = getString(R.string.Bicycle_is_currently_locked_but_the_system);
                forgotLockText = getString(R.string.If_you_have_confirmed_that_you_have_either_forgotten);
                problem.addTextChangedListener(this);

                setupViews();
            }
        }
    }

    private void setupViews() {
        BikeID.setText(bikeNumber + "");
        if (type == 0) {
            contentFont.setText(unlockFailText);
        } else if (type == 1) {
            contentHong.setVisibility(View.VISIBLE);
            contentFont.setText(lockedFaultText);
        } else if (type == 2) {
            contentFont.setText(forgotLockText);
            tripSGBike.setVisibility(View.GONE);
        }

        int count = 3;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                count, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        imageAdapter = new FeedbackImageAdapter(this, addPhotoListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(count);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setPhotoCountListener(new FeedbackImageAdapter.PhotoCountListener() {
            @Override
            public void onCountChanged() {
                shu.setText(getString(R.string.Upload_photo) + "" + " (" + selectedMedia.size() + "/" + 3 + ")");
            }
        });

        imageAdapter.setOnItemClickListener(new FeedbackImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int pictureType = com.luck.picture.lib.config.b_2.h(media.a());
                    if (pictureType == 1) {
                        PictureSelector.a(CyclingProblemActivity.this).a(position, selectedMedia);
                    }
                }
            }
        });
        new com.luck.picture.lib.permissions.b_2(this).c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        grantPermission((boolean) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void grantPermission(Boolean aBoolean) {
                        if (aBoolean) {
                            g.a(CyclingProblemActivity.this);
                        } else {

                            Toast.makeText(CyclingProblemActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @z String[] permissions, @z int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        CyclingProblemActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @c(a = Manifest.permission.CAMERA)
    public void openPictureSelector() {
        PictureSelector.a(this)
                .a(com.luck.picture.lib.config.b_2.b())
                .c(3)
                .d(1)
                .i(3)
                .b(2)
                .o(true)
                .m(3)
                .m(true)
                .k(true)
                .a(false)
                .j(true)
                .j(1)
                .c(144, 144)
                .a(16, 9)
                .i(false)
                .n(false)
                .c(true)
                .f(false)
                .g(true)
                .h(true)
                .q(false)
                .a(selectedMedia)
                .l(true)
                .n(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("///////\u56fe\u7247\u56de\u8c03requestCode=" + requestCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia = PictureSelector.a(data);
                    imageAdapter.setList(selectedMedia);
                    shu.setText(getString(R.string.Upload_photo) + "" + " (" + selectedMedia.size() + "/" + 3 + ")");
                    imageAdapter.refresh();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_cyclingproblem_activity;
    }

    @OnClick({R.id.fanhui, R.id.report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.report:
                String path;
                if (type == 0) {
                    path = "MaintenanceRecords/LockNotOpen";
                } else if (type == 1) {
                    path = "MaintenanceRecords/TimingNotStop";
                } else {
                    path = "MaintenanceRecords/NoneLock";
                }
                submitReport(path);
                break;
            default:
                break;
        }
    }


    private void submitReport(String path) {
        List<File> list = new ArrayList<>();
        for (LocalMedia localMedia : selectedMedia) {
            list.add(new File(localMedia.c()));
        }
        String content = problem.getText().toString();
        OkGo.b("http://api.example/api/" + path)
                .a("CyclingRecordsID", cyclingRecordsId)
                .a("Context", content)
                .a("Image", list).b(new e() {
            @Override
            public void a(String string, Call call, Response response) {
                Gson gson = new Gson();
                try {
                    BaseBean baseBean = gson.fromJson(string, BaseBean.class);
                    if (baseBean != null) {
                        showMessage(baseBean.getMsg());
                        if (baseBean.getStatus() == 0) {
                            SpUtils.putString(GMApplication.getContext(), "dialog", baseBean.getMsg());
                            startActivity(new Intent(CyclingProblemActivity.this, MainActivity.class));
                        }
                    }
                } catch (Exception e) {
                    // Fall back to the failure format, unwrapping an array response
                    if (string.contains("[")) {
                        string = string.replace("[", "");
                        string = string.replace("]", "");
                    }
                    FailBean failBean = gson.fromJson(string, FailBean.class);
                    showMessage(failBean.getIsSucceedID());
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            report.setBackgroundResource(R.drawable.xiankuan2);
        } else {
            report.setBackgroundResource(R.drawable.xiankuanhui2);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DrawableUtil.handleTouchDown(ev, getCurrentFocus(), this);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
