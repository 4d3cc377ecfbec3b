/*
 * Collects a report about a bicycle lock that would not open: a license text field, a free-text
 * description and up to four picked images. On start it asks the server for a previous license and
 * pre-fills the field, and the scan button opens FeedbackQrScanActivity, whose result can also
 * fill it. Two text watchers maintain phoneEmpty and contentFilled and switch the submit button's
 * background between two drawables. Submitting posts a JSON record through createRecord. Only if
 * that reports success and images were picked are the files uploaded against the returned record
 * ID, and a DefineDialog then leads to MainActivity.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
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
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

@RuntimePermissions
public class UnableToUnlockTwoActivity  extends baseActivity {

    @BindView(R.id.fanhui)
    ImageView mFanhui ;
    @BindView(R.id.head_title)
    TextView mHeadTime ;
    @BindView(R.id.tv_saoma)
    EditText mTvSaoma ;
    @BindView(R.id.saoma)
    ImageButton mSaoma ;
    @BindView(R.id.tijiao_conten)
    EditText mTijiaoConten ;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.Submit)
    TextView mSubmit ;
    @BindView(R.id.relative)
    LinearLayout mRelative ;
    @BindView(R.id.shu)
    TextView mShu ;
    /**
     * Built in setupRecycler and re-pointed at the new list each time the picker returns, because
     * selectedMedia is then replaced rather than filled.
     */
    private MediaGridAdapter adapter;
    /**
     * Written only by the description watcher and starts false, so Submit is refused until the
     * description has been edited at least once.
     */
    private boolean contentFilled;
    //通过list集合来接收路径
    private List<LocalMedia> selectedMedia  = new ArrayList<>();
    /**
     * 车牌号
     */
    private String bikeLicense;
    /**
     * 用户的id
     */
    private String userInfoId;
    /**
     * Whether the license input is empty or not
     */
    private boolean phoneEmpty = true;
    /**
     * Scan request code; the image picker uses 188, so the two results are told apart in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 111;

    @Override
    public int getLayoutId() {
        return R.layout.fb_unableunlock_two_activity;
    }
    @Override
    protected void initData() throws IOException {
        //显示顶栏标题
        mHeadTime.setText(getString(R.string.unable_to_unlock_bicycle));
        //添加输入框的监听
        addTextWatchers();
        //获取用户的id
        String userInfoID = GMApplication.getUserInfoId();
        // GET with the user's id and feedback type 1; the response fills the license field only
        // when status is 0 and the license is not the string "0", which this code treats as no
        // previous license.
        com.lzy.okgo.request.GetRequest<String> stringGetRequest = com.lzy.okgo.OkGo.<String>get(
                "https://server.example/api/v3/" + "MaintenanceRecords/GetFeedbackBefore")
                .params("userInfoID",userInfoID)
                .params("feedbackType", 1);
        stringGetRequest.execute(new app.net.callback.StringCallback() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                FeedbackBeforbean beforbean = gson.fromJson(s, FeedbackBeforbean.class);
                if (beforbean.getStatus() == 0) {
                    String license = beforbean.getObj().getLicense();
                    if (!license.equals("0")) {
                        // setText fires the license TextWatcher, so phoneEmpty and the submit
                        // background update as if the user had typed.
                        mTvSaoma.setText(license);
                    }
                }
            }
        });
    }

    //EditText的监听
    private void addTextWatchers () {
        // Must be attached before any setText on mTvSaoma, otherwise a pre-filled license would
        // leave phoneEmpty true.
        mTvSaoma.addTextChangedListener(new TextWatcher() {
            private String mPrevious;

            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int i, int i1, int i2) {
                mPrevious = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pre = mPrevious;
                // Only the new text decides: non-empty gives false, and both empty branches give
                // true whatever the previous text was.
                if (!TextUtils.isEmpty(editable)) {
                    phoneEmpty = false;
                } else if (!TextUtils.isEmpty(pre)) {
                    phoneEmpty = true;
                } else {
                    phoneEmpty = true;
                }
                // An empty license always sets the xiankuanhui2 background; xiankuan2 is set only
                // when the description is also filled, otherwise the background is left unchanged.
                if (phoneEmpty) {
                    mSubmit.setBackground
                            (CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else if(contentFilled) {
                    mSubmit.setBackground
                            (CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }

            }
        });
        mTijiaoConten.addTextChangedListener(new TextWatcher() {
            private String mPrevious;

            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int i, int i1, int i2) {
                mPrevious = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pre = mPrevious;
                // contentFilled becomes false only when text goes from non-empty to empty.
                // Example: typing "a" into an empty box gives pre "" and true; deleting that "a"
                // gives pre "a" and empty text, so false.
                if (TextUtils.isEmpty(pre)) {
                    contentFilled = true;
                } else if (!TextUtils.isEmpty(editable)) {
                    contentFilled = true;
                } else {
                    contentFilled = false;
                }
                // Mirrors the license watcher: xiankuan2 needs both flags set, so the background
                // depends on which field was edited last.
                if (!contentFilled) {
                    mSubmit.setBackground
                            (CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else if(!phoneEmpty) {
                    mSubmit.setBackground
                            (CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
            }
        });
    }

    //对图片选择器进行设置
    @Override
    protected void setupRecycler() {
        //设置recyclerlist布局为四列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        adapter = new MediaGridAdapter(this, addPhotoListener);
        adapter.setData(selectedMedia);
        //最大照片数量
        adapter.setSelectMax(4);
        mRecycler.setAdapter(adapter);
        //用户点击图片大图显示
        adapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                // Guards get(position) when the list is empty; only entries whose picture type
                // maps to 1 open the external preview, others ignore the click.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (mimeType == 1) {
                        // 预览图片
                        PictureSelector.create(UnableToUnlockTwoActivity.this).
                                externalPicturePreview(position, selectedMedia);
                    }
                }
            }
        });
        // If storage permission is granted, the picker's cache directory is cleared; if it is
        // denied, only a toast is shown and setup continues.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object value) {
                        if ((Boolean) value) {
                            PictureFileUtils.deleteCacheDirFile(UnableToUnlockTwoActivity.this);
                        } else {
                            Toast.makeText(UnableToUnlockTwoActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
     * Called by the adapter's add cell. Opens the gallery for images only, one to four picks with
     * camera entry, compression and no cropping, pre-checks the current selection, and returns
     * under code 188.
     */
    private MediaGridAdapter.OnAddPhotoListener addPhotoListener =
            new MediaGridAdapter.OnAddPhotoListener()
    {
        @Override
        public void onAddPhoto() {

            // 打开图片选择器
            PictureSelector.create(UnableToUnlockTwoActivity.this)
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
                    .selectionMedia(selectedMedia)
                    .previewEggs(true)
                    //result code  设置返回码
                    .forResult(188);
        }
    };


    //图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan branch is checked before and apart from resultCode, so a scan result is read
        // whenever data and extras are present.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.info("///////图片回调requestCode="+requestCode);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Only result_type 1 carries a FeedbackBeforbean under "result_string"; its
                // license is applied when status is 0, and case 1 then falls through to the empty
                // default.
                switch (bundle.getInt("result_type")) {
                    case 1:
                        FeedbackBeforbean bean = (FeedbackBeforbean) bundle.getSerializable
                                ("result_string");
                        if (bean.getStatus() == 0) {
                            mTvSaoma.setText(bean.getObj().getLicense());
                        }
                    default:
                        break;
                }
                break;
        }
        // Picker results are used only on RESULT_OK, so cancelling the picker keeps the previous
        // selection.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://图片选择结果回调
                    // Replaces the list with the picker's full result, e.g. three images give the
                    // label "(3/4)", then re-binds and refreshes the adapter.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    adapter.setData(selectedMedia);
                    mShu.setText(getString(R.string.Upload_photo)+" ("+selectedMedia.size()+"/4)");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击输入框以外的区域时隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the event's x/y with the view's bounds in window coordinates with strict
     * inequalities, so the exact edge counts as outside. Example: an EditText at (20,100) sized
     * 200x50 keeps a touch only when 20<x<220 and 100<y<150. A null or non-EditText focus returns
     * false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int b = top + v.getHeight();
            int r = left + v.getWidth();
            if (event.getX() > left && event.getX() < r && event.getY() > top && event.getY() < b) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.fanhui, R.id.saoma, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.saoma :
                // Feedback type 1 is passed to the scanner; its result comes back under
                // REQUEST_CODE_SCAN.
                Intent intent = new Intent(this, FeedbackQrScanActivity.class);
                intent.putExtra("feedbackType", 1);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            // submit the stuff
            case R.id.Submit:
                // The description flag is checked before the license, so with both empty only the
                // description toast is shown.
                if (!contentFilled) {
                    showToast(getString(R.string.Feedback_can_not_be_empty));
                    break;
                }
                // 使用hashmap来封装图片的list
                Map<String, Object> image = new HashMap<>();
                // 建立一个list来存储file文件
                final List<File> files = new ArrayList<>();
                // One File per selected path; the list is final so the upload callback below can
                // read it.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    File ofile = new File(selectedMedia.get(i).getPath());
                    files.add(ofile);
                }
                image.put("object",files);
                final String bikeLicense_edt = mTvSaoma.getText().toString();
                // bikeLicense keeps its previous value when the field is empty, but that case then
                // stops at the next check.
                if (!TextUtils.isEmpty(bikeLicense_edt)) {
                    bikeLicense = bikeLicense_edt;
                }
                if (TextUtils.isEmpty(bikeLicense_edt)) {
                    showToast(getString(R.string.Input_Phone_Number));
                    break;
                }
                String description = mTijiaoConten.getText().toString();
                //获取经纬度
                List<Double> latlon = CoordinateHolder.getAll();
                Double latitude = latlon.get(0);
                Double longitude = latlon.get(1);
                // Example: a stored feedback index of 0 is sent as "1".
                int feedbackType = GMApplication.getFeedbackIndex() + 1;
                // 创建hashmap用来封装运维记录的内容
                HashMap<String,Object> itemMR = new HashMap<>();
                // Read from preferences with "" as the default, separately from the id used in
                // initData.
                userInfoId = PreferenceUtils.getString(GMApplication.getAppContext(),"UserInfoID","");
                // 用户的id
                itemMR.put("UserInfoID", userInfoId);
                itemMR.put("FeedbackType", ""+feedbackType);
                // 添加经纬度内容
                itemMR.put("CoordinateNumberLongitudeStart",""+longitude);
                itemMR.put("CoordinateNumberDimensionStart",""+latitude);
                // 提交输入框的内容
                itemMR.put("MaintenanceRecordsTypeContext",description);
                // 打不开锁反馈ID为1
                itemMR.put("TypeNotOpenLock",1);
                // 打不开锁的MaintenanceRecordsType为3
                itemMR.put("MaintenanceRecordsType",3);
                // 输入的自行车的车牌号
                itemMR.put("BikeInfoLicense",bikeLicense);
                // 把hashmap转为json
                JSONObject jsonitemMR =new JSONObject(itemMR);
                // 传输hashmap
                createRecord(jsonitemMR, new ResponseCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        try {
                            // Only the first CitiesArraymd entry decides the outcome, and its
                            // IsSucceedID text becomes the dialog or toast message; a parse or
                            // index exception is only printed, with no message to the user.
                            feedbackbaen maintenanceRecort = gson.fromJson(s, feedbackbaen.class);
                            feedbackbaen.CitiesArraymdBean data =
                                    maintenanceRecort.getCitiesArraymd().get(0);
                            if (data.isIsSuccess()) {
                                //接口提交成功，发送图片
                                if (files.isEmpty()) {
                                    //不用发送图片，提示用户成功
                                    showDialog(data.getIsSucceedID());
                                } else
                                   {
                                       uploadImages(maintenanceRecort, data.getIsSucceedID());
                                   }
                            }
                            else{
                                showToast(data.getIsSucceedID());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call call, Response response, Throwable e) {
                        showToast("Submit failed, please try again");
                    }

                    private void uploadImages(feedbackbaen maintenanceRecort,
                                              final String isSucceedID) { // 发送图片
                        // files is already non-empty here, because the caller reaches this only
                        // from the else branch.
                        if (files.size() >= 1) {
                            // 创建布局的使用方法
                            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // One LayoutParams instance is used by the progress bar added
                            // below.
                            params.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
                            // Multipart POST carrying the record ID and every selected file under
                            // the "Image" key.
                            final com.lzy.okgo.request.PostRequest<String> request = com.lzy.okgo.OkGo.<String>
                                    post("https://server.example/api" + "/MaintenanceRecords/ImageUpload")
                                    .params("MaintenanceRecordsID",
                                            maintenanceRecort.getMaintenanceRecordsID())
                                    .addFileParams("Image", files);

                            request.execute(new app.net.callback.StringCallback() {
                                        @Override
                                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                            String s = response.body();
                                            Gson gson = new Gson();
                                            try {
                                                // The reply is read as an array and only its first
                                                // element decides dialog versus toast; a parse
                                                // failure shows the generic failure toast.
                                                MyUserData[] datas = gson.fromJson(s, MyUserData[].class);
                                                if (datas[0].isIsSuccess()) {
                                                    showDialog(isSucceedID);
                                                } else {
                                                    showToast(datas[0].getIsSucceedID());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                showToast("Submit failed, please try again");

                                            }
                                        }

                                        // Created lazily on the first progress callback and reused
                                        // after it, so only one bar is added to mRelative per
                                        // upload.
                                        private ProgressBar progressBar;

                                        @Override
                                        public void uploadProgress(com.lzy.okgo.model.Progress upload) {
                                            super.uploadProgress(upload);
                                            long totalSize = upload.totalSize, currentSize = upload.currentSize;
                                            // fraction runs from 0 to 1 and is scaled to the bar's
                                            // 0–100 range, e.g. 0.42 gives 42.
                                            float progress = upload.fraction;
                                            if (progressBar == null) {
                                                progressBar = new ProgressBar(UnableToUnlockTwoActivity.this);
                                                progressBar.setMax(100);
                                                progressBar.setIndeterminate(true);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    progressBar.setForegroundGravity(Gravity.CENTER);
                                                }
                                                progressBar.setLayoutParams(params);
                                                progressBar.setBackgroundColor(Color.GRAY);
                                                mRelative.addView(progressBar);
                                            }
                                            progressBar.setProgress((int) (progress * 100));

                                            // The bar is hidden, not removed, once all bytes have
                                            // been sent.
                                            if (currentSize == totalSize) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        }

                                    });
                        }

                    }
                });
                break;
        }
    }
    /**
     * Confirming dismisses the dialog and opens MainActivity with the "Feedback" extra set to
     * true; this activity is not finished here.
     */
    private void showDialog(String isSucceedID) {// 处理弹框的点击方法
        DefineDialog dialog = new DefineDialog(this, isSucceedID);
        dialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(UnableToUnlockTwoActivity.this,
                        MainActivity.class);
                intent.putExtra("Feedback", true);
                startActivity(intent);
            }
        });
        dialog.show();
        dialog.setButtonText(getString(R.string.ok));
    }
    /**
     * Create maintenance records
     */
    private void createRecord(JSONObject requestData, final ResponseCallback callback) {
        com.lzy.okgo.request.PostRequest<String> postRequest =
                com.lzy.okgo.OkGo.<String>post("https://server.example/api" + "/v2/MaintenanceRecords/CreateMaintenanceRecords");
        postRequest.upJson(requestData.toString());
        postRequest.execute(new app.net.callback.StringCallback() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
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
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the fixed number filled in rather than placing the
        // call.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "+6500000000");
        intent.setData(data);
        startActivity(intent);
    }
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showCallPermissionRationale(
            final PermissionRequest request) {
        // Not cancelable, so the user must pick OK (proceed with the request) or NO (cancel it).
        new AlertDialog.Builder(this)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).setMessage
                ("SG需要打电话权限，应用将要申请打电话权限").create().show();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated dispatcher run callPhone once the CALL_PHONE request is answered.
        PermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
