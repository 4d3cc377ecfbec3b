/*
 * Collects a request for a new station: region, area and address text, a free-text description, up
 * to four photos, and the bike license passed in by the launching intent. The adapter's add-photo
 * callback goes through RequestGeostationPermissionHelper to openPictureSelector. The picker's
 * result under request code 188 replaces selectedMedia and refreshes the grid and the count label.
 * On submit, the four text fields are joined with commas and posted as JSON together with the user
 * id, feedback type and coordinates. If the server reports success, the photo files are posted in
 * a second request keyed by the returned record id, and a confirmation dialog leads to
 * MainActivity.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.adapter.MediaGridAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.feedbackbaen;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.view.FullyGridLayoutManager;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;

@RuntimePermissions
public class RequestGeostationActivity extends baseActivity implements TextWatcher {
    @BindView(R.id.fanhui)
    ImageView mFanhui;
    @BindView(R.id.head_title)
    TextView mHeadTime;
    @BindView(R.id.im_help)
    ImageView mImHelp;
    @BindView(R.id.ed_Region)
    EditText mEdRegion;
    @BindView(R.id.ed_Area)
    EditText mEdArea;
    @BindView(R.id.ed_Address)
    EditText mEdAddress;
    @BindView(R.id.tijiao_conten)
    EditText mTijiaoConten;
    @BindView(R.id.shu)
    TextView mShu;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.Submit)
    TextView mSubmit;
    /**
     * Created in setupRecycler. It shows selectedMedia, and its two callbacks drive photo preview
     * and the add-photo flow.
     */
    private MediaGridAdapter adapter;
    /**
     * Current photo selection. It starts empty and is replaced as a whole by each picker result.
     * It is also handed back to the picker through selectionMedia as the starting selection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Rebuilt from selectedMedia on every submit. The create-record callback checks whether it is
     * empty to decide between uploading images and showing the dialog directly, and uploadImages
     * sends its contents.
     */
    private ArrayList<File> files;
    /**
     * Read once in initData from the BikeInfoLicense intent extra and sent unchanged in the submit
     * JSON.
     */
    private String bikeLicense;
    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(getString(R.string.request_for_geostations));
        //单车编号
        bikeLicense = getIntent().getStringExtra("BikeInfoLicense");
    }

    /**
     * Wires the text watchers and lays the photo grid out four columns wide with at most four
     * items. It then hooks tap-to-preview and asks for storage write permission. When that
     * permission is granted, the picture library's cache directory is cleared; otherwise a toast
     * is shown.
     */
    @Override
    protected void setupRecycler() {
        bindTextWatchers();
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(RequestGeostationActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        adapter = new MediaGridAdapter(this, itemListener);
        adapter.setData(selectedMedia);//设置刚初始化进来后recyclerview的数据
        adapter.setSelectMax(4);//设置图片最大可添加数量
        mRecycler.setAdapter(adapter);
        adapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                // The size check keeps get(position) off an empty list. Only media whose mapped
                // picture type is 1 opens the preview, so a tap on any other type does nothing.
                if (selectedMedia.size() > 0) {
                    int type = PictureMimeType.pictureToVideo(selectedMedia.get(position).getPictureType());
                    if (type == 1) {
                        //预览图片
                        PictureSelector.create(RequestGeostationActivity.this).externalPicturePreview(position, selectedMedia);
                    }

                }
            }
        });
        // This request runs each time setupRecycler is called, so the cache is cleared on every
        // such setup once permission is held.
        new RxPermissions(RequestGeostationActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The raw Observer type delivers the grant result as Object, so it is cast
                        // to Boolean here.
                        handlePermission((Boolean) value);
                    }

                    /**
                     * Controls permission request result.
                     * @param granted permission request result.
                     */
                    public void handlePermission(Boolean granted) {
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(RequestGeostationActivity.this);
                        } else {
                            Toast.makeText(RequestGeostationActivity.this,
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
    //监听EditText
    private void bindTextWatchers() {
        // All four fields share this activity as their watcher, so afterTextChanged only sees the
        // field just edited. The submit background therefore reflects that one field: clearing the
        // address while the region still has text turns it grey.
        mEdRegion.addTextChangedListener(this);
        mEdArea.addTextChangedListener(this);
        mEdAddress.addTextChangedListener(this);
        mTijiaoConten.addTextChangedListener(this);
    }

    /**
     * Passes the grant results on to RequestGeostationPermissionHelper, the same helper onAddPhoto
     * calls, so it can act on the user's answer to the camera request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestGeostationPermissionHelper.onRequestPermissionsResult(RequestGeostationActivity.this, requestCode, grantResults);
    }

    /**
     * 权限申请相机
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void openPictureSelector() {
        // Opens the image picker for one to four images, with camera capture, compression and
        // preview enabled. The current selectedMedia is passed in as the starting selection. The
        // chosen list returns to onActivityResult under request code 188.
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
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .forResult(188);
    }
    //适配器的监听
    private MediaGridAdapter.OnAddPhotoListener itemListener;
    {
        // This instance initializer runs during construction, so itemListener is already set when
        // setupRecycler hands it to the adapter. Each add-photo tap goes through the permission
        // helper instead of opening the picker directly.
        itemListener = new MediaGridAdapter.OnAddPhotoListener() {
            @Override
            public void onAddPhoto() {
                //添加图片
                RequestGeostationPermissionHelper.openPictureSelectorWithCheck(RequestGeostationActivity.this);
            }

        };
    }
    @Override
    public int getLayoutId() {
        return R.layout.fb_geostation_acivity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug("///////图片回调requestCode=" + requestCode);
        // Cancelled or failed picks leave selectedMedia, the grid and the count label unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                //图片选择
                case 188:
                    //图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // selectedMedia now refers to the list from obtainMultipleResult, so that list
                    // is given to the adapter again before the refresh.
                    adapter.setData(selectedMedia);
                    // Shows the count against the four-photo cap; for example, two chosen photos
                    // read "(2/4)" after the label text.
                    mShu.setText(getString(R.string.Upload_photo)+" (" + selectedMedia.size() + "/4)");
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

     @OnClick({R.id.fanhui, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui://返回
                finish();
                break;
            case R.id.Submit://提交
                //添加图片
                Map<String, ArrayList<File>> map = new HashMap();
                // A new list is built per click from each selected item's path, so the response
                // callback below reads the photos of the latest submit.
                files = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    files.add(new File(selectedMedia.get(i).getPath()));
                }
                map.put("object", files);
                //添加参数
                Map<String, Object> params = new HashMap<>();
                String userinfoid = GMApplication.getUserInfoId();
                // The sent type is the stored feedback index plus one; for example, an index of 2
                // is sent as "3".
                int feedbackType = GMApplication.getFeedbackIndex() + 1;
                List<Double> dou = CoordinateHolder.getAll();
                // The first holder value goes out as CoordinateNumberDimensionStart and the second
                // as CoordinateNumberLongitudeStart.
                Double d1 = dou.get(0);
                Double d2 = dou.get(1);
                String guzhang = mTijiaoConten.getText().toString();
                // Region, area, address and description are joined by commas into one field. For
                // example, "North,Park,,No station nearby" results when the address is left empty.
                String dizhi = mEdRegion.getText().toString() + "," + mEdArea.getText().toString() + "," + mEdAddress.getText().toString() + "," + guzhang;
                // Removing every comma leaves an empty string only when all four fields hold
                // nothing but commas. In that case a prompt is shown and no request is made; any
                // one filled field is enough to submit.
                if (TextUtils.isEmpty(dizhi.replaceAll(",", ""))) {
                    showMessage(getString(R.string.Please_enter_the_content));
                } else {
                    params.put("UserInfoID", userinfoid);
                    params.put("FeedbackType", feedbackType + "");
                    params.put("CoordinateNumberLongitudeStart", d2 + "");
                    params.put("CoordinateNumberDimensionStart", d1 + "");
                    params.put("MaintenanceRecordsTypeContext", dizhi);
                    params.put("TypeRequestGeostation", 1);//申请新站点
                    params.put("BikeInfoLicense", bikeLicense);
                    // The params map becomes the JSON body. Type and coordinates go in as strings
                    // through concatenation, and TypeRequestGeostation goes in as the number 1.
                    JSONObject jsonObject = new JSONObject(params);
                    final PostRequest<String> stringPostRequest =
                            OkGo.<String>post("http://backend.example/api/v2/MaintenanceRecords/CreateMaintenanceRecords")
                                    .upJson(jsonObject.toString());
                    // Reads the first CitiesArraymd entry of the reply. On success, it either
                    // uploads the photos against the new record or, when there are none, shows the
                    // confirmation dialog with the IsSucceedID text. On failure, that same text is
                    // shown as the message.
                    stringPostRequest.execute(new app.net.callback.StringCallback() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            String s = response.body();
                            Gson gson = new Gson();
                            try {
                                feedbackbaen uuBean = gson.fromJson(s, feedbackbaen.class);
                                feedbackbaen.CitiesArraymdBean meta = uuBean.getCitiesArraymd().get(0);
                                if (meta.isIsSuccess()) {
                                    if (!files.isEmpty()) {
                                        uploadImages(uuBean,meta.getIsSucceedID());
                                    } else {
                                        showDialog(meta.getIsSucceedID());
                                    }
                                }else {
                                    showMessage(meta.getIsSucceedID());
                                }
                            } catch (Exception e) {
                                // Parse errors, including an empty CitiesArraymd list, are only
                                // printed, and the user sees nothing.
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the submit background changes here. onViewClicked still performs its own empty check
     * when the button is pressed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            mSubmit.setBackgroundResource(R.drawable.xiankuan2);
        } else {
            mSubmit.setBackgroundResource(R.drawable.xiankuanhui2);
        }
    }
    /**
     * Shows a DefineDialog carrying the given text. Confirming dismisses the dialog and starts
     * MainActivity with the Feedback extra set to false; this activity itself is not finished
     * here.
     */
    private void showDialog(String id) {
        DefineDialog defineDialog = new DefineDialog(RequestGeostationActivity.this,id);
        defineDialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog mdia) {
                mdia.dismiss();
                Intent intent = new Intent(RequestGeostationActivity.this, MainActivity.class);
                intent.putExtra("Feedback",false);
                startActivity(intent);
            }
        });
        defineDialog.show();
        defineDialog.setButtonText(getString(R.string.ok));
    }
    /**
     * 图片提交
     * @param uuBean 反馈结果
     * @param id  反馈id
     */
    private void uploadImages(final feedbackbaen uuBean, final String id) {
        //图片提交回调
        if (files.size() >= 1) {
            // Centred layout params are built once per upload and shared by every progress
            // callback of that request.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
            // Second request: a multipart post carrying MaintenanceRecordsID from the create
            // response and every file under the Image field.
            PostRequest<String> params = OkGo.<String>post("http://backend.example/api/MaintenanceRecords/ImageUpload").params("MaintenanceRecordsID", uuBean.getMaintenanceRecordsID())//上传单个参数
                    .addFileParams("Image", files);//上传多个文件
            // The reply is parsed as an array of MyUserData, and the first element's success flag
            // decides the outcome. Success shows the dialog with the create step's id text;
            // failure shows the server's message. Parse errors, including an empty array, show a
            // retry toast.
            params.execute(new app.net.callback.StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    String s = response.body();
                    Gson gson = new Gson();
                    try {
                        MyUserData[] results = gson.fromJson(s, MyUserData[].class);
                        boolean issuc = results[0].isIsSuccess();
                        if (issuc) {
                            showDialog(id);
                        } else {
                            showMessage(results[0].getIsSucceedID());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Submit failed, please try again");
                    }
                }

                @Override
                public void uploadProgress(com.lzy.okgo.model.Progress upload) {
                    super.uploadProgress(upload);
                    long currentSize = upload.currentSize, totalSize = upload.totalSize;
                    float progress = upload.fraction;
                    ProgressBar progressBar = new ProgressBar(RequestGeostationActivity.this);
                    progressBar.setMax(100);
                    progressBar.setProgress((int) progress);
                    progressBar.setIndeterminate(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        progressBar.setForegroundGravity(Gravity.CENTER);
                    }
                    progressBar.setLayoutParams(layoutParams);
                    progressBar.setBackgroundColor(Color.GRAY);
                    if (currentSize == totalSize) {
                        progressBar.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

}
