/*
 * Collects a faulty-bicycle report from eight problem check boxes, a free-text description, a bike
 * license (typed, scanned or prefilled) and up to four photos, then sends it in two steps. Each
 * check box writes 0 or "1" into the shared params map. The check boxes and both text watchers
 * recolor the submit button from the shared flags hasLicense, hasContent and the eight *Checked
 * booleans. On submit, params is merged with the user ID, feedback type, coordinates, text and
 * license into a JSON record that submitRecord posts. Photos are uploaded against the returned
 * record ID only after the server reports success, and the confirm dialog opens after the last
 * successful step.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.adapter.MediaGridAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.feedbackbaen;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.view.FullyGridLayoutManager;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/***车辆故障***/
@RuntimePermissions
public class FaultyBicycleActivity extends baseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * 车辆损坏
     */
    @BindView(R.id.Vehicle)
    CheckBox mVehicle;
    /**
     * 车篮损坏
     */
    @BindView(R.id.Unzble)
    CheckBox mUnzble;
    /**
     * 扫码输入车牌
     */
    @BindView(R.id.saoma)
    ImageButton mSaoma;
    /**
     * 车牌号
     */
    @BindView(R.id.tv_saoma)
    EditText mTvSaoma;
    /**
     * 返回键
     */
    @BindView(R.id.fanhui)
    ImageView mFanhui;
    /**
     * 标题
     */
    @BindView(R.id.head_title)
    TextView mHeadTime;
    /**
     * Checking this box sets the TypeWheelDestroy key in params, not a key named after brakes; see
     * onCheckedChanged for the full mapping.
     */
    @BindView(R.id.Brake)
    CheckBox mBrake;
    /**
     * Checking this box sets the TypeChainDestroy key in params and the chainChecked flag.
     */
    @BindView(R.id.shoutiao)
    CheckBox mShoutiao;
    /**
     * Checking this box sets the TypeBrakeFailure key in params and the otherChecked flag.
     */
    @BindView(R.id.Other)
    CheckBox mOther;
    /**
     * 脚踩板损坏
     */
    @BindView(R.id.jueta)
    CheckBox mJueta;
    /**
     * Checking this box sets the TypeHandlebarDestroy key in params and the handlebarChecked flag.
     */
    @BindView(R.id.cheba)
    CheckBox mCheba;
    /**
     * Checking this box sets the TypeVeryBadRiding key in params and the badRidingChecked flag.
     */
    @BindView(R.id.buhaoqi)
    CheckBox mBuhaoqi;
    /**
     * 自述内容填写
     */
    @BindView(R.id.tijiao_conten)
    EditText mTijiaoConten;
    /**
     * recyclerview布局
     */
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * 图片选择数量显示
     */
    @BindView(R.id.shu)
    TextView mShu;
    /**
     * Container that receives the upload progress bar, which is created lazily on the first
     * progress callback in uploadImages.
     */
    @BindView(R.id.relative)
    LinearLayout mRelative;
    /**
     * 提交按钮
     */
    @BindView(R.id.Submit)
    TextView mSubmit;
    /**
     * Grid adapter over selectedPhotos; it is handed a new list after every picker result because
     * onActivityResult replaces the list object.
     */
    private MediaGridAdapter adapter;
    /**
     * Current photo selection, at most four items; it is passed back to the picker so earlier
     * picks show as preselected, and each item's path becomes an upload file on submit.
     */
    private List<LocalMedia> selectedPhotos = new ArrayList<>();
    //自述内容是否填写
    private boolean hasContent;
    //车牌号为空时为true，提交按钮置灰
    private boolean hasLicense = true;
    /**
     * Request code for the QR scan screen; onActivityResult uses it to tell scan results apart
     * from the photo picker's code 188.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    //获取扫描车牌号
    private int bikeNumber;
    /**
     * License sent as BikeInfoLicense; it is only assigned from the input field at submit time,
     * just before the record is built.
     */
    private String license;
    /**
     * Read from preferences at submit time under the key UserInfoID, with an empty string when
     * missing.
     */
    private String userId;

    /********** 反馈问题类型 ********/
    //车辆
    private boolean vehicleChecked;
    //车篮
    private boolean basketChecked;
    //刹车
    private boolean brakeChecked;
    //其他问题
    private boolean otherChecked;
    //链条
    private boolean chainChecked;
    //脚踩板
    private boolean pedalChecked;
    //车把
    private boolean handlebarChecked;
    //骑行体验差
    private boolean badRidingChecked;

    /**
     * Runs before any box is touched, so every Type* key starts at integer 0 and the submit map
     * never lacks a key even if no box is checked.
     */
    @Override
    protected void initViews() throws IOException {
        mHeadTime.setText(getString(R.string.faulty_bicycle));
        mVehicle.setOnCheckedChangeListener(this);
        mUnzble.setOnCheckedChangeListener(this);
        mBrake.setOnCheckedChangeListener(this);
        mOther.setOnCheckedChangeListener(this);
        mShoutiao.setOnCheckedChangeListener(this);
        mJueta.setOnCheckedChangeListener(this);
        mCheba.setOnCheckedChangeListener(this);
        mBuhaoqi.setOnCheckedChangeListener(this);
        // Seeding all eight keys here matters because onViewClicked copies each key with
        // params.get; an unseeded key would be sent as a null value.
        params.put("TypeSaddleDestroy", 0);
        params.put("TypeBasketDestroy", 0);
        params.put("TypeWheelDestroy", 0);
        params.put("TypeBrakeFailure", 0);
        params.put("TypeChainDestroy", 0);
        params.put("TypeHandlebarDestroy", 0);
        params.put("TypeVeryBadRiding", 0);
        params.put("TypePedalDestroy", 0);
        addTextWatchers();
        // Fetches the user's previous feedback of type 2 so the license field can be prefilled;
        // the request is asynchronous and its reply arrives after this method returns.
        String userInfoId = GMApplication.getUserInfoId();
        GetRequest getBefore = OkGo.<String>get("http://api.example/api/v3/MaintenanceRecords/GetFeedbackBefore")
                .params("userInfoID", userInfoId)
                .params("feedbackType", 2);
        getBefore.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                FeedbackBeforbean msg = gson.fromJson(s, FeedbackBeforbean.class);
                int status = msg.getStatus();
                // Any non-zero status leaves the field and the hasLicense flag untouched.
                if (status != 0) {
                    return;
                }
                // bikeNumber is -1 only when initData found no bikeNumber extra, so a number
                // passed in by the caller is never overwritten by the earlier feedback's license.
                if (bikeNumber == -1) {
                    // This local license shadows the field of the same name; the field is only set
                    // on submit.
                    String license = msg.getObj().getLicense();
                    // setText fires the license TextWatcher, which recomputes hasLicense from the
                    // new text.
                    mTvSaoma.setText(license);
                }
                // Runs on every zero-status reply, even when the field was not changed above.
                hasLicense = false;
            }


        });
    }

    /**
     * Both watchers keep the submit button's background in step with the form: grey (xiankuanhui2)
     * or the submittable look (xiankuan2), each path leaving it unchanged when neither condition
     * holds.
     */
    private void addTextWatchers() {
        mTvSaoma.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before the edit; afterTextChanged compares it with the new
            // text.
            private String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // hasLicense ends up false exactly when the field is non-empty; both other
                // branches set true, so the old text in str never changes the outcome.
                if (!TextUtils.isEmpty(s)) {
                    hasLicense = false;
                } else if (!TextUtils.isEmpty(str)) {
                    hasLicense = true;
                } else {
                    hasLicense = true;
                }
                // An empty license always greys the button; a filled one turns it active only if a
                // problem is checked or description text counts as present, otherwise the
                // background is left as it was.
                if (hasLicense) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else if (vehicleChecked || basketChecked || brakeChecked
                        || otherChecked || chainChecked || pedalChecked ||
                        handlebarChecked || badRidingChecked||hasContent) {
                    //设置可提交的背景
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
            }
        });
        mTijiaoConten.addTextChangedListener(new TextWatcher() {
            // Text before the edit, used below to decide whether hasContent is set.
            private String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // hasContent becomes true when the text before the edit was empty or the text
                // after it is non-empty; it only drops to false when non-empty text is cleared,
                // e.g. "ab" deleted to "".
                if (TextUtils.isEmpty(str)) {
                    hasContent = true;
                } else if (!TextUtils.isEmpty(s)) {
                    hasContent = true;
                } else {
                    hasContent = false;
                }
                //未选问题且无内容时置灰
                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else if (!hasLicense){
                    //设置可提交的背景
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
            }
        });
    }

    /**
     * Reads the caller's bike number, sets up the four-column photo grid, and asks for storage
     * permission.
     */
    @Override
    protected void initData() {
        // -1 is the marker for "no number passed"; initViews' prefill callback checks the same
        // value.
        bikeNumber = getIntent().getIntExtra("bikeNumber", -1);
        if (bikeNumber != -1) {
            // Concatenating with "" turns the int into text, e.g. 1234 becomes "1234", and
            // triggers the license watcher.
            mTvSaoma.setText("" + bikeNumber);
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FaultyBicycleActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        // listener is an instance field, so it is already assigned here; its add-photo callback
        // goes through the camera permission check.
        adapter = new MediaGridAdapter(this, listener);
        adapter.setData(selectedPhotos);
        // Matches the picker's maxSelectNum of 4 in openCamera and the "/4" counter text.
        adapter.setSelectMax(4);
        mRecycler.setAdapter(adapter);
        adapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                // The guard keeps get(position) from running on an empty list; position comes from
                // the adapter, which is fed the same list.
                if (selectedPhotos.size() > 0) {
                    LocalMedia media = selectedPhotos.get(position);
                    String pictureType = media.getPictureType();
                    // Only media whose type maps to 1 (image, per the comment below) opens the
                    // preview; other types do nothing on click.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // 图片类型时预览图片
                    if (mediaType == 1) {
                        PictureSelector.create(FaultyBicycleActivity.this).externalPicturePreview(position, selectedPhotos);
                    }
                }
            }
        });
        //申请存储权限
        new RxPermissions(FaultyBicycleActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The emitted value is cast to Boolean and treated as the grant result.
                        handlePermission((Boolean) value);

                    }

                    public void handlePermission(boolean granted) {
                        // When granted, the picker's cache directory is cleared; when refused,
                        // only a toast is shown and the screen stays usable.
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(FaultyBicycleActivity.this);
                        } else {
                            Toast.makeText(FaultyBicycleActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs only once camera permission is held; FeedbackHelper.openCameraWithPermissionCheck
     * decides whether to call it directly or request permission first.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void openCamera() {
        // Opens the picker for images only, from one to four in multi-select mode, with a camera
        // entry and compression on; the current selection is passed in and the result returns
        // under code 188.
        PictureSelector.create(FaultyBicycleActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressMode(1)
                .glideOverride(144, 144)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectedPhotos)
                .previewEggs(true)
                .forResult(188);// 结果回调onActivityResult code
    }

    /**
     * Wired into the adapter in initData; tapping the add tile starts the camera permission flow
     * instead of opening the picker directly.
     */
    private MediaGridAdapter.OnAddPhotoListener listener = new MediaGridAdapter.OnAddPhotoListener() {
        @Override
        public void onAddPhoto() {
            FeedbackHelper.openCameraWithPermissionCheck(FaultyBicycleActivity.this);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged for every result, including scan results and cancelled requests.
        LogUtil.info("///////图片回调requestCode=" + requestCode);
        //获取扫码结果
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                // The scan screen is expected to put a serialized FeedbackBeforbean under
                // result_string; a different type here would fail on the cast.
                Object object = bundle.getSerializable("result_string");
                FeedbackBeforbean bean = (FeedbackBeforbean) object;
                int status = bean.getStatus();
                if (status != 0) {
                    return;
                }
                String license = bean.getObj().getLicense();
                if (TextUtils.isEmpty(license)) {
                    return;
                }
                // Licenses shorter than four characters are ignored, e.g. "123" leaves the field
                // as it was, while "1234" is shown and marks a license as present.
                if (license.length() >= 4) {
                    mTvSaoma.setText(license);
                    hasLicense=false;
                }
            }

        }

        // Scan results fall through to this switch as well but match no case, so only picker code
        // 188 with RESULT_OK changes state.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {


                    case 188:
                        // 图片选择结果回调
                        selectedPhotos = PictureSelector.obtainMultipleResult(data);
                        adapter.setData(selectedPhotos);
                        // Shows the count against the fixed maximum, e.g. three picks display "
                        // (3/4)" after the label.
                        mShu.setText(getString(R.string.Upload_photo) + " (" + selectedPhotos.size() + "/4)");
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Overrides touch dispatch only to hide the soft keyboard when a press lands outside the
     * focused text field; the touch is still delivered normally afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //按下时若点击位置在输入框外，则隐藏软键盘
        boolean b;
        // The keyboard check runs only on ACTION_DOWN, so one tap outside hides the keyboard once
        // rather than on every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view is not null here because isOutsideEditText returns false for a null
                    // view.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            b = super.dispatchTouchEvent(ev);
        } else {
            // Non-down events go to the window first and fall back to the activity's onTouchEvent
            // when nothing consumed them.
            b = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return b;
    }

    /**
     * 判断点击时是否不在editText区域，如果不在，记为true，需要进行隐藏键盘的处理
     * 在就记为false，不需要处理
     *判断点击位置是否不在输入框里
     * @param view  view
     * @param event ev
     * @return bool
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        // A null or non-EditText focus returns false, so the keyboard is left alone when focus is
        // elsewhere.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            // Uses window coordinates to match the event's x and y as seen at activity dispatch.
            view.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int bottom = top + view.getHeight(), right = left + view.getWidth();
            // 点击位置x坐标大于editText的最左边
            // x坐标小于editText的最右边
            // y坐标大于editText的最上边
            // y坐标小于editText的最下边
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_faultybicycle_activity;
    }

    @OnClick({R.id.fanhui, R.id.saoma, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                this.finish();
                break;
            case R.id.saoma:
                // Asks the scanner for feedback type 2, the same type initViews uses for the
                // prefill request; the result comes back under REQUEST_CODE_SCAN.
                Intent intent = new Intent(this, FeedbackQrScanActivity.class);
                intent.putExtra("feedbackType", 2);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.Submit:
                // Same emptiness test as the button coloring: nothing is sent unless a problem is
                // checked or description text counts as present.
                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    showToast(R.string.FeedbackNONull);
                } else {
                    final HashMap<String, Object> map = new HashMap<>();
                    final ArrayList<File> files = new ArrayList<>();
                    // Builds upload files from the picked paths before the request; the list is
                    // final so the async callbacks below can read it.
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        files.add(new File(selectedPhotos.get(i).getPath()));
                    }
                    map.put("object",files);
                    String textNumber = mTvSaoma.getText().toString();
                    //使用输入框中的车牌号
                    if (!TextUtils.isEmpty(textNumber)){
                        license=textNumber;
                    }
                    // An empty license field stops submission with a toast even when problems are
                    // chosen.
                    if (TextUtils.isEmpty(textNumber)) {
                        showToast(R.string.PleasenNmber);
                    } else {
                        String fanshu10 = mTijiaoConten.getText().toString();

                        // Index 0 is read as latitude and index 1 as longitude; the list must hold
                        // at least two entries or get throws.
                        List<Double> locations = CoordinateHolder.getAll();
                        Double latitude = locations.get(0);
                        Double longitude = locations.get(1);
                        int k = GMApplication.getFeedbackIndex();
                        // The stored feedback index is zero-based here, so an index of 1 is sent
                        // as FeedbackType "2".
                        Integer feedbackType = k + 1;
                        //记录车辆的信息车牌，id,故障类型,id
                        final HashMap<String, Object> objHashMap = new HashMap<>();
                        // Read at submit time, so a login change between opening the screen and
                        // submitting is reflected.
                        userId = PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", "");
                        // Each Type* value is copied as it stands in params: the string "1" for a
                        // checked box, integer 0 otherwise.
                        objHashMap.put("TypePedalDestroy", params.get("TypePedalDestroy"));
                        objHashMap.put("TypeVeryBadRiding", params.get("TypeVeryBadRiding"));
                        objHashMap.put("TypeHandlebarDestroy", params.get("TypeHandlebarDestroy"));
                        objHashMap.put("TypeChainDestroy", params.get("TypeChainDestroy"));
                        objHashMap.put("TypeBrakeFailure", params.get("TypeBrakeFailure"));
                        objHashMap.put("TypeWheelDestroy", params.get("TypeWheelDestroy"));
                        objHashMap.put("TypeBasketDestroy", params.get("TypeBasketDestroy"));
                        objHashMap.put("TypeSaddleDestroy", params.get("TypeSaddleDestroy"));
                        objHashMap.put("UserInfoID", userId);
                        objHashMap.put("FeedbackType", "" + feedbackType);
                        objHashMap.put("CoordinateNumberLongitudeStart", "" + longitude);
                        // Latitude is sent under the key containing "Dimension"; both coordinates
                        // are converted to strings.
                        objHashMap.put("CoordinateNumberDimensionStart", "" + latitude);

                        objHashMap.put("MaintenanceRecordsType", 1 + "");
                        objHashMap.put("MaintenanceRecordsTypeContext", fanshu10);
                        objHashMap.put("BikeInfoLicense", license);

                        // JSONObject built from the map, so the request body is one flat JSON
                        // object.
                        JSONObject object = new JSONObject(objHashMap);
                        submitRecord(object, new ResponseCallback() {
                            @Override
                            public void onSuccess(String response, Call call, Response response1) {
                                Gson gson = new Gson();
                                try {
                                    feedbackbaen result = gson.fromJson(response, feedbackbaen.class);
                                    // Only the first array element is read; an empty or missing
                                    // array throws and is swallowed by the catch below without
                                    // feedback to the user.
                                    List<feedbackbaen.CitiesArraymdBean> citiesArraymd = result.getCitiesArraymd();
                                    feedbackbaen.CitiesArraymdBean citiesArraymdBean = citiesArraymd.get(0);
                                    //true,反馈提交成功
                                    if (citiesArraymdBean.isIsSuccess()) {
                                        //图片上传
                                        if (!files.isEmpty()) {
                                            uploadImages(result, citiesArraymdBean.getIsSucceedID());
                                        } else {
                                            showDefineDialog(citiesArraymdBean.getIsSucceedID());
                                        }
                                    } else {
                                        showMessage(citiesArraymdBean.getIsSucceedID());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Posts all picked files under the form field Image with the created
                            // record's MaintenanceRecordsID, and shows a progress bar while the
                            // upload runs.
                            private void uploadImages(feedbackbaen result, final String getIsSucceedID) {
                                //进度条展示的参数
                                final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Centers the progress bar through the CENTER_IN_PARENT rule of
                                // these layout params.
                                lp.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
                                // Always true when called, since onSuccess only calls this for a
                                // non-empty files list.
                                if (files.size() >= 1) {
                                    final PostRequest post = OkGo.<String>post("http://api.example/api/MaintenanceRecords/ImageUpload")
                                            .params("MaintenanceRecordsID", result.getMaintenanceRecordsID());
                                    //添加图片文件
                                    post.addFileParams("Image", files);

                                    post.execute(new StringCallback() {
                                        private ProgressBar pg;

                                        @Override
                                        public void uploadProgress(com.lzy.okgo.model.Progress upload) {
                                            super.uploadProgress(upload);
                                            // currentSize and totalSize are compared below to
                                            // detect the final progress callback.
                                            long total = upload.currentSize, totalSize = upload.totalSize;
                                            float progress = upload.fraction;
                                            // Created once on the first callback and reused; the
                                            // upload callback object owns it, so each submit gets
                                            // its own bar.
                                            if (pg == null) {
                                                pg = new ProgressBar(FaultyBicycleActivity.this);
                                                pg.setMax(100);
                                                pg.setIndeterminate(true);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    pg.setForegroundGravity(Gravity.CENTER);
                                                }
                                                pg.setLayoutParams(lp);
                                                pg.setBackgroundColor(Color.GRAY);
                                                mRelative.addView(pg);
                                            }
                                            // Converts the fraction to a percent, e.g. 0.42
                                            // becomes 42, though the bar is set indeterminate
                                            // above.
                                            pg.setProgress((int) (progress * 100));
                                            // Hidden with GONE once all bytes are sent, before the
                                            // server's reply arrives.
                                            if (total == totalSize) {
                                                //GONE 表示原来占的布局清除.INVISIBLE表示空出原来占的布局
                                                pg.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                            String s = response.body();
                                            Gson gson = new Gson();
                                            try {
                                                // Only a true IsSuccess in the first element opens
                                                // the dialog. Any other reply shows a toast.
                                                MyUserData[] arrays = gson.fromJson(s, MyUserData[].class);
                                                // getIsSucceedID in the success branch is the ID
                                                // from the record-creation reply, not from this
                                                // upload reply.
                                                boolean isSuccess = arrays[0].isIsSuccess();
                                                if (isSuccess) {
                                                    showDefineDialog(getIsSucceedID);
                                                } else {
                                                    showMessage(arrays[0].getIsSucceedID());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                showToast("Submit failed, please try again");
                                            }
                                        }

                                    });
                                }

                            }

                            @Override
                            public void onFailure(Call call, Response response, Throwable e) {
                                // Any network or HTTP error from record creation lands here;
                                // photos are not uploaded in that case.
                                showToast("Submit failed, please try again");
                            }
                        });

                    }
                }

                break;
        }

    }

    /**
     * Shows the confirm dialog built from the given text; confirming opens MainActivity with
     * Feedback=true, and this screen itself is not finished here.
     */
    private void showDefineDialog(String ume2) {
        DefineDialog dialog = new DefineDialog(FaultyBicycleActivity.this, ume2);
        dialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(FaultyBicycleActivity.this, MainActivity.class);
                intent.putExtra("Feedback", true);
                startActivity(intent);
            }
        });
        dialog.show();
        // The button label is set after show() and not before.
        dialog.setButtonText(getString(R.string.ok));
    }

    /**
     * Shared problem-flag map: seeded in initViews, updated by onCheckedChanged and copied into
     * the record on submit.
     */
    HashMap<String, Object> params = new HashMap<>();

    /**
     * Posts the record as a JSON body and adapts the OkGo callbacks to ResponseCallback, passing
     * the raw call and response through unchanged.
     */
    private void submitRecord(JSONObject obj, final ResponseCallback callback) {

        final PostRequest post = OkGo.<String>post("http://api.example/api/v2/MaintenanceRecords/CreateMaintenanceRecords")
                .upJson(obj.toString());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // Hands over the body string, which onViewClicked's callback parses as
                // feedbackbaen.
                callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // The exception from the response is forwarded so callers see why the request
                // failed.
                callback.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    //判断问题选项控件的状态(反馈)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box writes one Type* key and its own flag, then reapplies the shared button rule.
        // The mapping is: Vehicle→TypeSaddleDestroy, Unzble→TypeBasketDestroy,
        // shoutiao→TypeChainDestroy, jueta→TypePedalDestroy, Brake→TypeWheelDestroy,
        // Other→TypeBrakeFailure, cheba→TypeHandlebarDestroy, buhaoqi→TypeVeryBadRiding.
        switch (buttonView.getId()) {
            //车辆判断
            case R.id.Vehicle:
                if (isChecked) {
                    // Checked stores the string "1" and unchecked the integer 0, and both are sent
                    // as they stand.
                    params.put("TypeSaddleDestroy", "1");
                } else {
                    params.put("TypeSaddleDestroy", 0);
                }
                vehicleChecked = isChecked;
                //设置按钮颜色
                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            //车篮判断
            case R.id.Unzble:
                if (isChecked) {
                    params.put("TypeBasketDestroy", "1");
                } else {
                    params.put("TypeBasketDestroy", 0);
                }
                basketChecked = isChecked;
                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.shoutiao:
                if (isChecked) {
                    params.put("TypeChainDestroy", "1");
                } else {
                    params.put("TypeChainDestroy", 0);
                }
                chainChecked = isChecked;
                if (!vehicleChecked && !basketChecked && !brakeChecked &&
                        !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.jueta:
                if (isChecked) {
                    params.put("TypePedalDestroy", "1");
                } else {
                    params.put("TypePedalDestroy", 0);
                }
                pedalChecked = isChecked;
                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.Brake:
                if (isChecked) {
                    params.put("TypeWheelDestroy", "1");
                } else {
                    params.put("TypeWheelDestroy", 0);
                }
                brakeChecked = isChecked;

                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked && !handlebarChecked
                        && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.Other:
                if (isChecked) {
                    params.put("TypeBrakeFailure", "1");
                } else {
                    params.put("TypeBrakeFailure", 0);
                }
                otherChecked = isChecked;

                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.cheba:
                if (isChecked) {
                    params.put("TypeHandlebarDestroy", "1");
                } else {
                    params.put("TypeHandlebarDestroy", 0);
                }
                handlebarChecked = isChecked;

                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
            case R.id.buhaoqi:
                if (isChecked) {
                    params.put("TypeVeryBadRiding", "1");
                } else {
                    params.put("TypeVeryBadRiding", 0);
                }
                badRidingChecked = isChecked;

                if (!vehicleChecked && !basketChecked && !brakeChecked
                        && !otherChecked && !chainChecked && !pedalChecked &&
                        !handlebarChecked && !badRidingChecked && !hasContent) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                }else if (!hasLicense){
                    //设置按钮颜色
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
                break;
        }
    }

    /**
     * Runs only when phone permission is held and opens the dialer with a fixed number prefilled.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "+6500000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Shown before the phone permission request when a rationale is due; the dialog cannot be
     * cancelled, so the user must choose OK to continue or NO to drop the request.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showCallPhoneRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("SG需要打电话权限，应用将要申请打电话权限")
                .create()
                .show();
    }

    /**
     * Forwarding is required: without it a camera grant would never reach openCamera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FeedbackHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
