/*
 * Runs a user profile screen that loads, shows and edits the user's nickname and avatar. On start,
 * a background thread fetches the profile JSON and hands it to the main-thread Handler, which
 * fills in the nickname, an optional text field and the avatar. Tapping the avatar row goes
 * through TakePhoto (camera or documents, with crop and Luban compression); takeSuccess sends the
 * compressed file to the same Handler, which shows it, broadcasts it as a Bitmapevent and uploads
 * it. A confirmed nickname edit is posted to the server and, on success, shown and broadcast as a
 * TextEvent, which this activity also receives. TakePhoto state must be restored in
 * onCreateActivity and saved in onSaveInstanceState, and EventBus registration in initViews is
 * paired with unregistering in onDestroy.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.braranor.ye.zhen.Dialog.umeOneEditTextDialog;
import com.braranor.ye.zhen.Event.Bitmapevent;
import com.braranor.ye.zhen.Event.TextEvent;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.Editbean;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.CircleImageView;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDetailsActivity extends baseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Handler message code for a finished photo; msg.obj must then be the compressed File, because
     * the handler casts it without checking.
     */
    public static final int MSG_TAKE_PHOTO = 0x1010;
    private static final int MSG_USER_INFO = 0x2020;
    /**
     * onActivityResult handles only REQUEST_CROP and REQUEST_PICK_IMAGE itself and forwards every
     * other request code to TakePhoto.
     */
    private static final int REQUEST_CROP = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    @BindView(R.id.ln)
    TextView mRightName;
    @BindView(R.id.ne)
    CircleImageView mIvHeader;
    @BindView(R.id.q0)
    TextView mMonthlyCardLL;
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.nf)
    RelativeLayout mHeaderRl;//会员头像
    @BindView(R.id.pt)
    RelativeLayout mModify;//昵称
    @BindView(R.id.bx)
    RelativeLayout mPassword;//密码信息
    @BindView(R.id.c1)
    RelativeLayout mPhoneNumber;//手机号码
    @BindView(R.id.ep)
    RelativeLayout mRlBg;
    /**
     * Set only when the permission check in invoke() returns WAIT; onRequestPermissionsResult
     * hands it back to PermissionManager once the user answers.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    private String userId;
    /**
     * Built during field initialisation on the main thread, so the no-arg Handler uses the main
     * looper; both background results land here, which keeps every view update on the UI thread.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TAKE_PHOTO: {
                    // NO_CACHE makes Picasso skip its memory cache, so a new image written to the
                    // same path is not replaced by an older cached bitmap.
                    Picasso.with(PersonalDetailsActivity.this).load((File) msg.obj).memoryPolicy(MemoryPolicy.NO_CACHE).into(mIvHeader);

                    //发送图片通知
                    Bitmap bm = BitmapFactory.decodeFile(((File) msg.obj).getPath());

                    org.greenrobot.eventbus.EventBus.getDefault().post(new Bitmapevent(bm));

                    //上传图片到服务器
                    List<File> files = new ArrayList<>();
                    files.add((File) msg.obj);
                    // Multipart upload: the user id as a form field and the single compressed file
                    // under the part name "Image".
                    PostRequest<String> request = com.lzy.okgo.OkGo.<String>post("https://api.service.example/api/UploadImage")
                            .params("UserInfoID", userId)
                            .addFileParams("Image", files);
                    request.execute(new StringCallback() {
                        @Override
                        public void onSuccess( com.lzy.okgo.model.Response<String> response) {
                            MyUserData userData = parseUserData(response.body());
                            // Shows the server's status text whether or not the upload succeeded;
                            // no success flag is checked here.
                            showMessage(userData.getIsSucceedID());
                        }
                    });
                    break;
                }
                case MSG_USER_INFO: {
                    Bundle data = msg.getData();
                    String responseData = data.getString("data");
                    // An empty string means the request returned a non-200 code or no body, so the
                    // views are left unchanged.
                    if (!TextUtils.isEmpty(responseData))
                        showUserInfo(responseData);
                    break;
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Opens the system gallery; the chosen URI comes back under REQUEST_PICK_IMAGE and is passed
     * to startCrop.
     */
    public void startPickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void initViews() throws IOException {
        mRlBg.setBackgroundColor(Color.parseColor("#f8f8f8"));

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initViews runs again.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        mHeadTime.setText(R.string.b0);

        // Defaults to an empty string when no id is stored; all three server requests send this
        // value, so it must be read before loadUserInfo starts its thread.
        userId = PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", "");

        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fy;
    }

    @OnClick({R.id.nf, R.id.pt, R.id.bx, R.id.k2, R.id.c1})
    public void onViewClicked(View v) {
        // Drops the click when clickFilter.markOnce returns true for this view id.
        if (clickFilter.markOnce(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.nf:
                showAvatarChoiceDialog();
                break;
            case R.id.pt:
                showNicknameDialog();
                break;
            case R.id.bx:

                navigateTo(APwdMsgActivity.class);
                break;

            case R.id.k2:
                finish();
                break;
            case R.id.c1:
                navigateTo(APhoneActivity.class);
                break;
        }
    }

    /**
     * Created on first use. The invocation handler wraps TakePhotoImpl so that its calls pass
     * through this activity's invoke() permission check before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses only the first image's compressed path, which exists because configureCompression
        // turns compression on before each pick.
        File file = new File(result.getImages().get(0).getCompressPath());

        Message message = messageHandler.obtainMessage();
        message.what = PersonalDetailsActivity.MSG_TAKE_PHOTO;
        message.obj = file;
        messageHandler.sendMessage(message);
    }

    /**
     * Failure and cancel are ignored, so the avatar simply stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request is pending; the parameters are stored so the
        // call can be resumed from onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_IMAGE) {
            // A null Intent means the gallery was cancelled, so no crop is started.
            if (data != null)
                startCrop(data.getData());
        } else if (requestCode == REQUEST_CROP) {
            if (data != null) {
                // Because startCrop sets return-data, the cropped 100x100 bitmap arrives inline in
                // the "data" extra; it is only shown locally and is not uploaded.
                Bitmap photo = data.getParcelableExtra("data");
                mIvHeader.setImageBitmap(photo);
            }
        } else {
            try {
                // Any other result belongs to TakePhoto's capture or crop flow; exceptions are
                // printed and the result is dropped.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant results into a permission type, then lets PermissionManager
        // finish or abandon the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto state is written into the same bundle before the base class saves its own
        // state; both overloads do this so neither save path skips it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Restores the TakePhoto state saved above before the base class continues creating the
        // activity.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreateActivity(savedInstanceState);
    }

    /**
     * 显示选择头像对话框
     */
    private void showAvatarChoiceDialog() {
        final String[] menuItems = {getString(R.string.pj), getString(R.string.em)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.p2);
        builder.setItems(menuItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Item 0 takes a new photo with the camera, and any other item picks an existing
                // image from documents.
                pickAvatar(which == 0);
            }
        });
        builder.create().show();
    }

    /**
     * 显示昵称输入对话框
     */
    private void showNicknameDialog() {
        final umeOneEditTextDialog dialog = new umeOneEditTextDialog(this, getString(R.string.bo), getString(R.string.h));
        dialog.show();
        dialog.setEditInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setAgreeText(getString(R.string.m4));
        dialog.setOnConfirmListener(new umeOneEditTextDialog.ConfirmListener() {
            @Override
            public void onConfirm(final String content, final umeOneEditTextDialog dialog) {
                // An empty nickname is rejected locally: the message goes into caveat view 2, no
                // request is sent and the dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    dialog.getCaveatView(2).setText(R.string.ab);
                    return;
                }

                PostRequest<String> request = com.lzy.okgo.OkGo.<String>post("https://api.service.example/api/UserInfoHelp/UpdateUserName")
                        .params("UserInfoID", userId)
                        .params("UserInfoNickName", content);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess( com.lzy.okgo.model.Response<String> response) {
                        MyUserData userData = parseUserData(response.body());
                        // On failure the dialog stays open with the server's message; only success
                        // updates the label, broadcasts and closes.
                        if (!userData.isIsSuccess()) {
                            dialog.getCaveatView(2).setText(userData.getIsSucceedID());
                        } else {
                            showMessage(userData.getIsSucceedID());
                            mRightName.setText(content);

                            // This activity is itself subscribed to TextEvent, so
                            // onNicknameChanged sets the same text a second time.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new TextEvent(content));
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求用户信息
     */
    private void loadUserInfo() {
        // request.execute() is a blocking call, so it runs on a new thread and hands its result to
        // messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    GetRequest<String> request = com.lzy.okgo.OkGo.<String>get("https://api.service.example/api/UserInfo/GetUserInfo")
                            .params("UserInfoID", userId);
                    Response response = request.execute();
                    String result = "";
                    // For a non-200 code the response is closed and an empty result is still sent,
                    // which the handler then ignores.
                    if (response.code() == 200) {
                        ResponseBody body = response.body();

                        if (body != null) {
                            // string() reads the whole body and closes it.
                            result = body.string();
                        }
                    } else {
                        response.close();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("data", result);

                    Message message = messageHandler.obtainMessage();
                    message.what = MSG_USER_INFO;
                    message.setData(bundle);
                    messageHandler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a network error a message is shown through the main-thread Handler
                    // instead of updating any view.
                    messageHandler.post(() -> showMessage(getString(R.string.lj)));
                }
            }
        }).start();
    }

    /**
     * 根据返回的响应信息显示用户信息
     */
    private void showUserInfo(String responseData) {
        Gson gson = new Gson();
        try {
            // Any exception from parsing or from the list lookups below, such as malformed JSON or
            // empty lists, falls into the catch, which reports the raw response.
            Editbean userInfoQuery = gson.fromJson(responseData, Editbean.class);

            // The success flag is taken from the first element of CitiesArray; when it is false
            // nothing on screen changes.
            if (userInfoQuery.getCitiesArray().get(0).isIsSuccess()) {
                Editbean.UserInfosBean userInfosBean = userInfoQuery.getUserInfos().get(0);

                if (userInfosBean.getUserInfoNickName() != null) {
                    mRightName.setText(userInfosBean.getUserInfoNickName());
                } else {
                    mRightName.setText("");
                }

                String passMaturity = userInfosBean.getPassMaturity();
                if (TextUtils.isEmpty(passMaturity)) {
                    // INVISIBLE keeps the view's space in the layout while hiding the empty value.
                    mMonthlyCardLL.setVisibility(View.INVISIBLE);
                } else {
                    mMonthlyCardLL.setVisibility(View.VISIBLE);
                    mMonthlyCardLL.setText(passMaturity);
                }

                List<Editbean.UrlBean> url = userInfoQuery.getUrl();
                // Only the first URL entry is used as the avatar; an empty list leaves the current
                // image in place.
                if (url.size() > 0) {
                    Editbean.UrlBean urlBean = url.get(0);
                    if (urlBean != null) {
                        Picasso.with(PersonalDetailsActivity.this).load(urlBean.getImageAddressURL()).into(mIvHeader);
                    }
                }
            }
        } catch (Exception e) {
            com.braranor.ye.zhen.base.ExceptionReporter.reportException("UserInfo/GetUserInfo","PersonalDetailsActivity",responseData);
        }
    }

    private MyUserData parseUserData(String str) {
        Gson gson = new Gson();
        // The server replies with a JSON array, and only its first element is used; an empty array
        // makes the indexing throw.
        MyUserData[] userData = gson.fromJson(str, MyUserData[].class);
        return userData[0];
    }

    private void configureTakePhoto(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // 纠正拍照的照片旋转角度
        builder.setCorrectImage(true);
        // Options are replaced on every pick because pickAvatar calls this each time.
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 接收昵称修改事件并更新显示
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNicknameChanged(TextEvent event) {
        mRightName.setText(event.getText());
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // 100 by 100 is a 1:1 aspect ratio, so the crop is square.
        builder.setAspectX(100).setAspectY(100);
        // 不使用takePhoto 自带的裁剪工具
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    private void configureCompression(TakePhoto takePhoto) {
        // Luban limits: at most 102400 bytes (100 KB) and at most 800 by 800 pixels.
        int maxSize = 102400;
        int width = 800;
        int height = 800;

        LubanOptions option = new LubanOptions.Builder()
                .setMaxHeight(height)
                .setMaxWidth(width)
                .setMaxSize(maxSize)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        // Keeps the uncompressed original alongside the compressed copy.
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 拍照或从相册选取头像并裁剪
     */
    private void pickAvatar(boolean isCapture) {
        // Every pick writes to the same fixed file on external storage, so each new avatar
        // overwrites the last one; the parent folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/umeuser.jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        TakePhoto takePhoto = getTakePhoto();

        // Compression and image options are set again before every pick, so they take effect even
        // on a newly created TakePhoto instance.
        configureCompression(takePhoto);
        configureTakePhoto(takePhoto);

        if (isCapture) {
            // Both paths crop into imageUri using the square options from buildCropOptions; the
            // result arrives in takeSuccess.
            takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
        } else {
            takePhoto.onPickFromDocumentsWithCrop(imageUri, buildCropOptions());
        }
    }
}
