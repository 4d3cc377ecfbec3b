/*
 * Abstract activity that runs a feedback form: subclasses supply the layout, the photo grid view
 * and the submit logic, while this class keeps the selected photos, the field flags and the
 * posting flow. initViews builds the photo adapter before calling setupViews, and the text
 * watchers update the has* flags and call onPreSubmit on every edit. A license can come from the
 * prior-feedback query or from a QR scan result, and either way it is passed to onLicenseFound.
 * Submitting posts a JSON record; if photos were picked, their compressed files are then uploaded
 * against the returned record ID, and the result is shown as a dialog or by returning to
 * MainActivity, depending on feedbackType. Requests tagged with the activity are cancelled in
 * onDestroy.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.adapter.MediaGridAdapter;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.feedbackbaen;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.PictureSelectorHelper;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import app.net.callback.BaseJsonCallback;
import app.net.callback.SlowLoadingStringCallback;
import com.luck.picture.lib.PictureSelector;

/**
 * Base screen for submitting feedback: collects the license, the description and photos,
 * posts the feedback record and then uploads the selected images.
 */
@RuntimePermissions
public abstract class BaseFeedback extends baseActivity {

    /**
     * Created in initViews and fed the selection list; its data-changed callback reports the
     * current photo count to onTypeSelected.
     */
    protected MediaGridAdapter photoAdapter;
    /**
     * Replaced with the picker's result list in onActivityResult, so the adapter always gets the
     * new list through setData.
     */
    protected List<LocalMedia> selectedImages;
    /**
     * Each flag is true while its bound field holds non-empty text; hasLicense is also set by
     * fetchFeedbackBefore. Only hasLicense and hasDescription are reset in initViews.
     */
    protected boolean hasDescription, hasFirstField, hasSecondField, hasLicense;
    /**
     * A value of 0 selects the dialog path in showFeedbackResult. It is changed by submitFeedback
     * and setFeedbackType.
     */
    private int feedbackType = 0;

    /**
     * Request code for the QR scan screen; onActivityResult matches scan results against it.
     */
    protected static final int REQUEST_CODE_SCAN = 111;

    /**
     * The add-photo tap goes through FeedbackCameraPermission instead of opening the picker
     * directly, so the camera permission that takePhoto needs is handled first.
     */
    private MediaGridAdapter.OnAddPhotoListener onAddPhotoListener = new MediaGridAdapter.OnAddPhotoListener() {
        @Override
        public void onAddPhoto() {
            FeedbackCameraPermission.requestCameraPermissionRetry(BaseFeedback.this);
        }
    };

    protected abstract RecyclerView getRecyclerView();

    /**
     * @return The layout resource ID.
     */
    protected abstract int getContentLayoutId();

    protected abstract void setupViews();

    /**
     * The maximum number of photos the user can upload.
     */
    protected int getMaxImageCount() {
        return 4;
    }

    /**
     * Builds the upload list from each selected item's compressed path. A null path makes the File
     * constructor throw NullPointerException; the error is reported and only the files added
     * before that item are returned. Without a selection the list is empty.
     */
    protected ArrayList<File> getImageFiles() {
        ArrayList<File> images = new ArrayList<>();
        if (selectedImages != null) {
            try {
                for (int i = 0; i < selectedImages.size(); i++) {
                    final File file = new File(selectedImages.get(i).getCompressPath());
                    images.add(file);
                }
            } catch (NullPointerException e) {
                ExceptionReporter.reportException("BaseFeedback", "getImgList", "getCompressPath = null, " + selectedImages);
            }
        }
        return images;
    }

    @NeedsPermission("android.permission.CAMERA")
    public void takePhoto() {
        // Reopens the picker with the current selection so earlier picks are kept and the count
        // stays within getMaxImageCount.
        PictureSelectorHelper.openPictureSelector(this, getMaxImageCount(), selectedImages);
    }

    @Override
    protected void initData() throws IOException {
        // The subclass's submit wiring runs when the base activity calls initData.
        onSubmit();
    }


    @NeedsPermission("android.permission.CAMERA")
    public void startQrScan(int type) {
        // The type goes into the scan intent as "feedbackType"; the result comes back in
        // onActivityResult under REQUEST_CODE_SCAN.
        Intent intent = new Intent(this, FeedbackQrScanActivity.class);
        intent.putExtra("feedbackType", type);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    public void openFeedbackPage(int arg) {
        // Goes through the permission helper with the type, so the scan can only start once the
        // camera permission is handled.
        FeedbackCameraPermission.requestCameraPermission(this, arg);
    }

    @Override
    public int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * A type of 0 sends no request. This GET carries no tag, so the cancelTag call in onDestroy
     * does not cancel it.
     */
    protected void fetchFeedbackBefore(int feedbackType) {
        if (feedbackType == 0) return;
        String url = "https://api.bikeshare.example/api/v3/MaintenanceRecords/GetFeedbackBefore";
        GetRequest<FeedbackBeforbean> feedbackBefor = (GetRequest) ((GetRequest) OkGo
                .get(url)
                .params("userInfoID", GMApplication.getUserInfoId()))
                .params("feedbackType", feedbackType);

        feedbackBefor.execute(new BaseJsonCallback<FeedbackBeforbean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<FeedbackBeforbean> response) {
                FeedbackBeforbean feedbackBeforbean = response.body();
                // Status 0 is treated as success. The subclass hook runs before hasLicense is set,
                // so code inside onLicenseFound still sees the old flag.
                if (feedbackBeforbean.getStatus() == 0) {
                    onLicenseFound(feedbackBeforbean.getObj().getLicense());
                    hasLicense = true;
                }
            }
        });
    }

    /**
     * No-op by default; subclasses override it to show a license from the prior-feedback query or
     * from a scan.
     */
    protected void onLicenseFound(String license) {
    }

    protected void setLicenseBackground(TextView button) {
        Drawable drawable = CommonUtils.getDrawableRes(R.drawable.fe);
        button.setBackground(drawable);
    }

    protected void setButtonBackground(TextView button) {
        Drawable drawable = CommonUtils.getDrawableRes(R.drawable.f6);
        button.setBackground(drawable);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results need both the matching request code and a data intent; a null data (for
        // example, after a cancelled scan) skips this block.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries a license and result_type 2 only shows a toast; any other
            // value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String license;
                try {
                    FeedbackBeforbean feedbackBeforbean = (FeedbackBeforbean) bundle.getSerializable("result_string");
                    // A bean with a non-zero status ends the whole method early. A cast or null
                    // failure falls through to the catch, which reads the same key as a plain
                    // string.
                    if (feedbackBeforbean.getStatus() != 0) return;
                    license = feedbackBeforbean.getObj().getLicense();
                } catch (Exception e) {
                    // the scan result is a plain string instead of a bean
                    license = bundle.getString("result_string");
                }
                // Licenses shorter than 4 characters are dropped. For example, "AB1" (length 3) is
                // ignored, while "AB12" is passed to onLicenseFound.
                if (!TextUtils.isEmpty(license) && license.length() >= 4) {
                    onLicenseFound(license);
                }
            } else if (bundle.getInt("result_type") == 2) {
                showToast(getString(R.string.ay));
            }
        }
        switch (resultCode) {
            case RESULT_OK: {
                // 188: result of the picture selector
                if (requestCode == 188) {
                    // The picker returns the full new selection, not just the additions, so it
                    // replaces the old list and the subclass gets the new count (for example, 3
                    // after picking three).
                    selectedImages = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setData(selectedImages);
                    onTypeSelected(selectedImages.size());
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, which covers the create and upload
        // requests, so their callbacks do not run after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission helper so it can run or drop the pending camera
        // action.
        FeedbackCameraPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    protected void postFeedback(HashMap<String, Object> params) {
        // The file list is taken when the post starts, so photo changes made while the request is
        // running are not uploaded.
        ArrayList<File> mapFile = getImageFiles();
        JSONObject obj = new JSONObject(params);
        postJson(obj, new ResponseCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Gson gson = new Gson();
                try {
                    feedbackbaen feedbackbaen = gson.fromJson(result, com.braranor.ye.zhen.bean.feedbackbaen.class);
                    // Only the first entry of the response array is checked. An empty array or a
                    // malformed body throws, and the catch below only prints it, so the user sees
                    // nothing.
                    feedbackbaen.CitiesArraymdBean citiesArraymdBean = feedbackbaen.getCitiesArraymd().get(0);
                    if (citiesArraymdBean.isIsSuccess()) {
                        if (!mapFile.isEmpty()) {
                            uploadImages(mapFile, feedbackbaen, citiesArraymdBean.getIsSucceedID());
                        } else {
                            showFeedbackResult(citiesArraymdBean.getIsSucceedID());
                        }
                    } else {
                        // On a rejected record, the IsSucceedID text serves as the error message.
                        showToast(citiesArraymdBean.getIsSucceedID());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Response response, Throwable throwable) {
                // Transport errors from postJson arrive here and show a fixed message.
                showToast("Submit failed, please try again");
            }
        });
    }

    /**
     * An empty list sends nothing. All files go under the "Image" key for the record ID from the
     * create response. The result is shown only if the first response entry reports success;
     * otherwise its IsSucceedID text, or on an error a failure message, is shown as a toast.
     */
    private void uploadImages(ArrayList<File> mapFile, feedbackbaen feedbackbaen, String succeedID) {
        // Repeats the empty check made in postFeedback, so a direct call with no files does
        // nothing.
        if (mapFile.size() < 1) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        String url = "https://api.bikeshare.example/api/MaintenanceRecords/ImageUpload";
        PostRequest<MyUserData[]> postRequest = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url).
                tag(this)).params("MaintenanceRecordsID", feedbackbaen.getMaintenanceRecordsID())).
                addFileParams("Image", mapFile);
        postRequest.execute(new BaseJsonCallback<MyUserData[]>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<MyUserData[]> response) {
                // Only the first element of the upload response decides success; the succeedID
                // text from the create step is what is shown.
                if (response.body()[0].isIsSuccess()) {
                    showFeedbackResult(succeedID);
                } else {
                    showToast(response.body()[0].getIsSucceedID());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<MyUserData[]> response) {
                super.onError(response);
                showToast("Submit failed, please try again");
            }
        });
    }

    /**
     * Sends the JSON as the request body and adapts the OkGo callbacks to ResponseCallback,
     * passing on the raw call, the raw response and the exception.
     */
    private void postJson(JSONObject obj, ResponseCallback callback) {
        String url = "https://api.bikeshare.example/api/v2/MaintenanceRecords/CreateMaintenanceRecords";
        PostRequest<String> postRequest = (PostRequest) ((PostRequest) OkGo.post(url).
                tag(this)).
                upJson(obj.toString());
        postRequest.execute(new SlowLoadingStringCallback(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(),
                        response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                callback.onFailure(response.getRawCall(),
                        response.getRawResponse(),
                        response.getException());
            }
        });
    }

    /**
     * Read by showFeedbackResult when a response arrives; submitFeedback sets it right after
     * queuing the post.
     */
    protected void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    private void showFeedbackResult(String success) {
        TakeoutLog.logInfo("//////feedback success : " + success + "  type = " + feedbackType);
        // Type 0 shows a dialog with the server text. Any other type stores that text in
        // preferences under "dialog" and returns to MainActivity with the "geo_feedback" flag set.
        if (feedbackType == 0) {
            DefineDialog dialog = new DefineDialog(this, success);
            // Navigation is tied to dismissal, not to the button, so closing the dialog in any way
            // still leads to MainActivity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    navigateTo(MainActivity.class);
                }
            });
            dialog.setListener(new DefineDialog.OnConfirmListener() {
                @Override
                public void onConfirm(DefineDialog defineDialog) {
                    defineDialog.dismiss();
                }
            });

            dialog.show();
            // The button text is set after show().
            dialog.setButtonText(getString(R.string.m4));
        } else {
            PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", success);
            navigateToWithBoolean(MainActivity.class, "geo_feedback", true);
        }
    }

    protected abstract void onSubmit();

    /**
     * Hook called after every edit in a bound field, once its flag is updated, so a subclass can
     * recheck whether submitting is allowed.
     */
    protected void onPreSubmit() {
    }

    @Override
    protected void initViews() {
        hasLicense = false;
        hasDescription = false;
        // The list must exist before the adapter and the grid setup use it. setupViews runs last
        // so the subclass sees a ready adapter and grid.
        selectedImages = new ArrayList<>();
        photoAdapter = new MediaGridAdapter(this, onAddPhotoListener);
        photoAdapter.setOnDataChangedListener(new MediaGridAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                onTypeSelected(selectedImages.size());
            }
        });
        photoAdapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                PictureSelectorHelper.openPreview(BaseFeedback.this, position, selectedImages);
            }
        });
        PictureSelectorHelper.setupMediaGrid(this, photoAdapter, getRecyclerView(), selectedImages, getMaxImageCount());
        setupViews();
    }

    /**
     * The TextView drives hasLicense and the EditText drives hasDescription; a null argument skips
     * that watcher.
     */
    protected void bindTextWatchers(TextView field, EditText field2) {
        if (field != null) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    hasLicense = !TextUtils.isEmpty(editable);
                    BaseFeedback.this.onPreSubmit();
                }
            });
        }
        if (field2 != null)
            field2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    hasDescription = !TextUtils.isEmpty(editable);
                    BaseFeedback.this.onPreSubmit();
                }
            });
    }

    /**
     * Same pattern as bindTextWatchers, for hasFirstField and hasSecondField.
     */
    protected void bindSecondaryWatchers(EditText field, EditText field2) {
        if (field != null)
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    hasFirstField = !TextUtils.isEmpty(editable);
                    BaseFeedback.this.onPreSubmit();
                }
            });
        if (field2 != null)
            field2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    hasSecondField = !TextUtils.isEmpty(editable);
                    BaseFeedback.this.onPreSubmit();
                }
            });
    }

    /**
     * Called with the current number of selected photos after a picker result and whenever the
     * adapter reports a data change.
     */
    protected abstract void onTypeSelected(int optionId);

    /**
     * Needs at least two coordinates from CoordinateHolder, or get(1) throws. Numbers are sent as
     * strings built by concatenation, so category 3 becomes "3" and a null coordinate becomes
     * "null". FeedbackType is always sent as "1", whatever the category.
     */
    protected HashMap<String, Object> buildParams(String license, String desc, int category) {
        HashMap<String, Object> params = new HashMap<>();
        List<Double> all = CoordinateHolder.getAll();
        //纬度
        Double dimension = all.get(0);
        //经度
        Double longitude = all.get(1);
        // Index 0 goes to the Dimension key and index 1 to the Longitude key.
        params.put("UserInfoID", GMApplication.getUserInfoId());
        params.put("FeedbackType", "1");
        params.put("CoordinateNumberLongitudeStart", longitude + "");
        params.put("CoordinateNumberDimensionStart", dimension + "");
        params.put("MaintenanceRecordsType", category + "");
        params.put("MaintenanceRecordsTypeContext", desc);
        params.put("BikeInfoLicense", license);
        return params;
    }


    /**
     * The post is queued before the type is stored; the type is only read when a response reaches
     * showFeedbackResult.
     */
    protected void submitFeedback(HashMap<String, Object> params, int feedbackType) {
        postFeedback(params);
        setFeedbackType(feedbackType);
    }
}
