/*
 * Feedback screen for an "other issues" report: the user enters a bike or location number (typed,
 * passed in, scanned, or prefilled from the server) and a description, and may attach up to four
 * photos. initViews and initData set up the number field, the photo grid and the description
 * watcher, and ask the server for a previously bound number. onActivityResult takes results from
 * the scanner and the photo picker. On submit, submitRecord posts a JSON record; if it succeeds
 * and photos were chosen, they are uploaded against the returned record ID before the confirmation
 * dialog opens. PermissionHandler carries the camera and call-phone permission flow in both
 * directions.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The RuntimePermissions annotation pairs with the NeedsPermission and OnShowRationale methods
 * below; calls go out through PermissionHandler and results come back through
 * onRequestPermissionsResult.
 */
@RuntimePermissions
public class OtherIssuesActivity extends baseActivity {

    @BindView(R.id.fanhui)
    ImageView mFanhui;
    @BindView(R.id.head_title)
    TextView mHeadTime;
    @BindView(R.id.tv_saoma)
    EditText mTvSaoma;
    @BindView(R.id.saoma)
    ImageButton mSaoma;
    @BindView(R.id.tijiao_conten)
    EditText mTijiaoConten;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.Submit)
    TextView mSubmit;
    @BindView(R.id.shu)
    TextView mShu;
    /**
     * Request code for the scanner activity; onActivityResult matches it to pick out scan results.
     */
    private static final int REQUEST_CODE_SCAN = 111;

    /**
     * Set by the description watcher and used only to pick the submit button's background;
     * submission itself checks the text again.
     */
    private boolean contentFilled; // 判断问题描述是否为空
    /**
     * -1 means no number came in the intent; loadFeedbackBefore only fills the number field from
     * the server while it is still -1.
     */
    private int bikeNumber; // 判断是否传入了车编号
    /**
     * Shared by the grid adapter, the picker (as the preselection) and the submit handler (as the
     * files to upload); onActivityResult replaces it and hands the new list to the adapter.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>(); // 选择的图片
    private MediaGridAdapter adapter; // 适配器
    private String userInfoId; // 登录账号id
    /**
     * Holds the number last submitted; it is appended to the description text sent to the server.
     */
    private String geoId; // 编号

    /**
     * 添加图片
     */
    private MediaGridAdapter.OnAddPhotoListener addPhotoListener = new MediaGridAdapter.OnAddPhotoListener() {
        @Override
        public void onAddPhoto() {
            // Goes through PermissionHandler rather than calling openPicturePicker directly, so
            // the camera permission is handled first; openPicturePicker then opens an image
            // gallery with camera capture, up to four images and request code 188.
            PermissionHandler.openPicturePickerWithPermissionCheck(OtherIssuesActivity.this);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fb_otherlssues_acivity;
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(getString(R.string.other_issues));

        // 设置问题描述文字监听
        addTextWatcher();

        // 查询是否绑定有车ID
        loadFeedbackBefore();

    }

    /**
     * 判断是否绑定过车编号
     */
    private void loadFeedbackBefore() {
        // The request uses the user ID from GMApplication with feedbackType 2, the same type the
        // scanner is given in onViewClicked.
        String userInfoId = GMApplication.getUserInfoId();

        GetRequest<String> stringGetRequest =
                OkGo.<String>get("http://testweb.example/api/v3/MaintenanceRecords/GetFeedbackBefore")
                        .params("userInfoID", userInfoId) // （请求参数）
                        .params("feedbackType", 2); // （请求参数）
        // Runs asynchronously, so bikeNumber is read when the response arrives, after initViews
        // has set it.
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                FeedbackBeforbean feedbackBeforbean = gson.fromJson(s, FeedbackBeforbean.class);
                // getObj() is dereferenced without a check; any failure in parsing or a missing
                // obj throws inside the callback.
                String license = feedbackBeforbean.getObj().getLicense();
                // An empty license or "0" counts as no bound number. For example, "0" leaves the
                // field as it is, while "5821" is written in when no number came with the intent.
                if (!TextUtils.isEmpty(license) && !license.equals("0")) {
                    if (bikeNumber == -1) {
                        mTvSaoma.setText(license); // 设置车编号
                    }
                }
            }
        });
    }

    /**
     * 问题描述文字监听
     */
    private void addTextWatcher() {
        // The watcher only sets contentFilled and the submit button's look; it does not enable or
        // disable the button.
        mTijiaoConten.addTextChangedListener(new TextWatcher() {
            private String previousText; // 问题描述输入框之前的值

            @Override
            public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
                // The text before the edit is kept so afterTextChanged can tell whether the box
                // went from empty to filled or from filled to empty.
                previousText = text.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // If the box was empty before the edit, the edit must have added text, so it
                // counts as filled; otherwise the result depends on whether any text remains.
                if (TextUtils.isEmpty(previousText)) {
                    contentFilled = true;
                } else {
                    if (TextUtils.isEmpty(text)) {
                        contentFilled = false;
                    } else {
                        contentFilled = true;
                    }
                }

                // xiankuanhui2 is the background for empty content and xiankuan2 the one for
                // filled content.
                if (!contentFilled) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // 获取传递过来的参数
        bikeNumber = getIntent().getIntExtra("bikeNumber", -1);
        // An intent number fills the field at once and, through bikeNumber, keeps
        // loadFeedbackBefore from overwriting it.
        if (bikeNumber != -1) {
            // 编号
            mTvSaoma.setText(bikeNumber + "");
        }

        // 设置需要显示的图片列数
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        // Four columns with a limit of four images, matching maxSelectNum(4) in the picker and the
        // "/4" counter in onActivityResult.
        mRecycler.setLayoutManager(manager);
        // addPhotoListener is called by the adapter when the add tile is tapped and starts the
        // permission-checked picker.
        adapter = new MediaGridAdapter(this, addPhotoListener);
        adapter.setData(selectedMedia);
        adapter.setSelectMax(4);
        mRecycler.setAdapter(adapter);
        adapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                // Only the type code 1 branch opens a preview; for any other code the tap does
                // nothing. The preview gets the whole list so the user can swipe from the tapped
                // position.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OtherIssuesActivity.this).externalPicturePreview(position, selectedMedia);
                            break;
                    }
                }
            }
        });


        // Storage permission is requested each time the views are set up. If it is granted, the
        // picker's cache directory is cleared; if it is denied, a toast is shown and nothing else
        // changes.
        RxPermissions permissionRequester = new RxPermissions(this);
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The RxPermissions stream emits a Boolean grant result, so the raw Object
                        // is cast before use.
                        handlePermissionResult((Boolean) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handlePermissionResult(boolean result) {
                        if (result) {
                            PictureFileUtils.deleteCacheDirFile(OtherIssuesActivity.this);
                        } else {
                            Toast.makeText(OtherIssuesActivity.this, getString(R.string.picture_jurisdiction)
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 需要相机权限
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void openPicturePicker() {
        // 进入相册
        PictureSelector.create(this)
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
                .selectionMedia(selectedMedia) // 选中的图片数据
                .previewEggs(true)
                .forResult(188); // （请求码）
    }

    /**
     * Scan results are handled before the resultCode check, so a scan is applied whatever result
     * code the scanner returned; the photo picker result (188) needs RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.debug("///////图片回调requestCode=" + requestCode);
        // A null intent or null extras ends the scan branch. A null intent still reaches the
        // picker switch, but a null bundle returns from the whole method.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            final Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only result_type 1 carries a FeedbackBeforbean under result_string.
            if (bundle.getInt("result_type") == 1) {
                FeedbackBeforbean dataString = (FeedbackBeforbean) bundle.getSerializable("result_string");
                String content = dataString.getObj().getLicense();
                // Scanned values shorter than four characters are ignored. For example, "123"
                // leaves the field unchanged, and "1234" replaces it.
                if (!TextUtils.isEmpty(content) && content.length() >= 4) {
                    mTvSaoma.setText(content);
                }
            }
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 188:
                // The picker returns the full current selection, not only new items, so the list
                // is replaced rather than added to; picking two images shows "(2/4)".
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // 更新适配器
                adapter.setData(selectedMedia);
                // 显示第几张图和限制多少图
                mShu.setText(getString(R.string.Upload_photo) + " (" + selectedMedia.size() + "/4)");
                adapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * On a down touch outside the focused EditText the soft keyboard is hidden first, and the
     * event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (shouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // For non-down events this matches Activity's default dispatch: the window hierarchy
            // handles the event first, and onTouchEvent runs only if nothing consumed it.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside its bounds in window
     * coordinates. Edges count as outside because the comparisons are strict: with left 20 and
     * width 300, x values of 20 and 320 both hide the keyboard.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    HashMap<String, Object> extraParams = new HashMap<>();

    /**
     * One handler serves the back button, the scan button and the submit button, which ButterKnife
     * binds in OtherIssuesActivity_ViewBinding.
     */
    @OnClick({R.id.fanhui, R.id.saoma, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.saoma:
                // feedbackType 2 matches the type used by loadFeedbackBefore; the result comes
                // back to onActivityResult with REQUEST_CODE_SCAN.
                Intent intent = new Intent(this, FeedbackQrScanActivity.class);
                intent.putExtra("feedbackType", 2);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.Submit:
                final String id = mTvSaoma.getText().toString();
                String content = mTijiaoConten.getText().toString();
                // If the number or the description is empty, the tap does nothing and shows no
                // message.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(content)) {

                    Map<String, Object> file = new HashMap<>();
                    final List<File> files = new ArrayList<>();
                    // Each selected image becomes a File by its local path; this list decides
                    // whether the upload step runs after the record is created.
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        files.add(new File(selectedMedia.get(i).getPath()));
                    }
                    file.put("object", files);

                    // The number is read again and stored in geoId, which feeds the text appended
                    // below.
                    String sao = mTvSaoma.getText().toString();
                    if (!TextUtils.isEmpty(sao)) {
                        geoId = sao;
                    }
                    if (TextUtils.isEmpty(sao)) {
                        showToast(R.string.PhoneNumberNotNull);
                        return;
                    }

                    String testFeedback = mTijiaoConten.getText().toString();

                    // Index 0 is read as latitude and index 1 as longitude; the list must hold at
                    // least two entries or this throws.
                    List<Double> locationData = CoordinateHolder.getAll();
                    Double lat = locationData.get(0); // 纬度
                    Double lont = locationData.get(1); // 经度
                    // The feedback type sent is one more than the index stored in GMApplication,
                    // sent as a string; an index of 0 sends "1".
                    int token = GMApplication.getFeedbackIndex() + 1;
                    Map<String, Object> params = new HashMap<>();

                    // 获取用户Id
                    userInfoId = PreferenceUtils.getString(GMApplication.getAppContext(),
                            "UserInfoID", "");

                    // The number is folded into the description text: "brake noise" with number
                    // 1234 becomes "brake noise, BikeId/GeoId = 1234".
                    testFeedback += ", BikeId/GeoId = " + geoId;

                    // The user ID here comes from preferences, while loadFeedbackBefore takes it
                    // from GMApplication.
                    params.put("UserInfoID", userInfoId);
                    params.put("TypeOtherIssues", 1);
                    params.put("FeedbackType", token + "");
                    // The coordinates are sent as strings built by concatenation, so a null Double
                    // is sent as the text "null".
                    params.put("CoordinateNumberLongitudeStart", lont + "");
                    params.put("CoordinateNumberDimensionStart", lat + "");
                    params.put("MaintenanceRecordsType", "1");
                    params.put("MaintenanceRecordsTypeContext", testFeedback);

                    // submitRecord posts these parameters as a JSON body, and this callback
                    // decides the next step from the server's reply.
                    submitRecord(new JSONObject(params), new ResponseCallback() {
                        @Override
                        public void onSuccess(String json, Call call, Response response) {
                            Gson gson = new Gson();
                            try {
                                // Any parse error or missing field is caught here and only
                                // printed, so the user sees nothing in that case.
                                feedbackbaen bas = gson.fromJson(json, feedbackbaen.class);
                                List<feedbackbaen.CitiesArraymdBean> citiesArraymd = bas.getCitiesArraymd();
                                // Only the first entry of the list is examined; an empty or
                                // missing list ends handling with no message.
                                if (citiesArraymd != null && citiesArraymd.size() > 0) {
                                    feedbackbaen.CitiesArraymdBean citiesArraymdBean = citiesArraymd.get(0);
                                    boolean issuccess = citiesArraymdBean.isIsSuccess();
                                    // On success with photos, the upload runs first and the dialog
                                    // waits for its reply; without photos the dialog opens at
                                    // once. Both paths show the creation step's IsSucceedID.
                                    if (issuccess) {
                                        if (!files.isEmpty()) {
                                            uploadImages(bas, citiesArraymdBean.getIsSucceedID());
                                        } else {
                                            showResultDialog(citiesArraymdBean.getIsSucceedID());
                                        }
                                    } else {
                                        // On failure the server's IsSucceedID value is shown as
                                        // the message.
                                        showMessage(citiesArraymdBean.getIsSucceedID());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Uploads every chosen file under the "Image" field, tied to the
                        // MaintenanceRecordsID returned by the create call.
                        private void uploadImages(feedbackbaen bas, final String isSucceedID) {
                            if (files.size() >= 1) {
                                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
                                final String upid = bas.getMaintenanceRecordsID();
                                final String url = "http://testweb.example/api/MaintenanceRecords/ImageUpload";
                                PostRequest<String> request = OkGo.<String>post(url)
                                        .params("MaintenanceRecordsID", upid)
                                        .addFileParams("Image", files);
                                // The reply is parsed as an array and only its first element
                                // decides the outcome; a parse error or an empty array lands in
                                // the catch and shows the failure toast.
                                request.execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                        String s = response.body();
                                        Gson gson = new Gson();
                                        try {
                                            MyUserData[] bikeCategory = gson.fromJson(s, MyUserData[].class);
                                            if (bikeCategory[0].isIsSuccess()) {
                                                // On success the dialog shows the ID from the
                                                // creation step, not a value from the upload reply.
                                                showResultDialog(isSucceedID);
                                            } else {
                                                showMessage(bikeCategory[0].getIsSucceedID());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showToast("Submit failed, please try again");
                                        }
                                    }

                                    // Called by OkGo as upload bytes are sent; current equal to
                                    // total marks the end of the upload.
                                    @Override
                                    public void uploadProgress(com.lzy.okgo.model.Progress upload) {
                                        super.uploadProgress(upload);
                                        long current = upload.currentSize, total = upload.totalSize;
                                        float progress = upload.fraction;
                                        ProgressBar  progressBar = new ProgressBar(OtherIssuesActivity.this);
                                        progressBar.setMax(100);
                                        progressBar.setProgress((int)progress);
                                        progressBar.setIndeterminate(true);
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            progressBar.setForegroundGravity(Gravity.CENTER);
                                        }
                                        progressBar.setLayoutParams(params);
                                        progressBar.setBackgroundColor(Color.GRAY);
                                        if (current == total) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }

                        // Reached through submitRecord's onError for the create request; a failure
                        // in the image upload does not come through here.
                        @Override
                        public void onFailure(Call call, Response response, Throwable e) {
                            showToast("Submit failed, please try again");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows the outcome dialog; confirming it dismisses the dialog and opens MainActivity with the
     * Feedback extra set to false.
     */
    private void showResultDialog(String isSucceedID) {
        DefineDialog sd = new DefineDialog(this, isSucceedID);
        sd.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                Intent startIntent = new Intent(OtherIssuesActivity.this, MainActivity.class);
                startIntent.putExtra("Feedback", false);
                startActivity(startIntent);

            }
        });
        sd.show();
        sd.setButtonText(getString(R.string.ok));
    }

    /**
     * Posts the record as a JSON body and adapts OkGo's StringCallback to ResponseCallback: the
     * body, raw call and raw response go to onSuccess, and errors go to onFailure with the
     * request's exception.
     */
    private void submitRecord(JSONObject params, final ResponseCallback callBack) {
        PostRequest<String> request = OkGo.<String>post("http://testweb.example/api/v2/MaintenanceRecords/CreateMaintenanceRecords")
                .upJson(params.toString());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callBack.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }


            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                callBack.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
    }

   // 拨打电话
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callCustomerService() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + "+6560000000"));
        startActivity(intent);
    }

    // 打电话权限的说明对话框
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showCallPhoneRationale(final PermissionRequest request) {
        // The dialog cannot be cancelled, so the user must choose: OK continues the permission
        // request, NO cancels it.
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
     * 标记授权权限
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 授予权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are forwarded so PermissionHandler can run the waiting NeedsPermission
        // method, or skip it if the permission was denied.
        PermissionHandler.onRequestPermissionsResult(this, requestCode, grantResults);

    }
}
