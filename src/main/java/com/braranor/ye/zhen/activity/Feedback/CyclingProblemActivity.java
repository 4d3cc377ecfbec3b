/*
 * Lets a rider report one of three bicycle problems, chosen by the integer type extra, with free
 * text and up to three photos. initData checks the BikeNumber and CyclingRecordsID extras and
 * finishes the activity when either is missing. setupViews then picks the explanation text and
 * builds a three-column photo grid. Photos come from the picture selector, which the permissions
 * dispatcher launches after a camera permission check. They return in onActivityResult, which
 * replaces the shared selectedMedia list. The report button posts the record ID, text and photo
 * files to an endpoint chosen by type.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.adapter.MediaGridAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.FailBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.view.FullyGridLayoutManager;
import com.usmeew.ume.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;

@RuntimePermissions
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
    private MediaGridAdapter imageAdapter;
    /**
     * Current photo selection; onActivityResult replaces it as a whole, so anything holding the
     * old list must be given the new one.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String unlockFailText;
    private String lockedFaultText;
    private String forgotLockText;
    /**
     * Values 0, 1 and 2 select the text, title and endpoint. Any other value shows no problem
     * text, uses the Borrow_Return_Issue title and posts to NoneLock.
     */
    private int type;
    private int bikeNumber;
    private String cyclingRecordsId;
    /**
     * Runs when the grid's add cell is used. The WithCheck call opens the selector at once if the
     * camera permission is held; otherwise it asks and continues in onRequestPermissionsResult.
     */
    private MediaGridAdapter.OnAddPhotoListener addPhotoListener = new MediaGridAdapter.OnAddPhotoListener() {
        @Override
        public void onAddPhoto() {
            CyclingProblemActivityPermissionsDispatcher.openPictureSelectorWithCheck(CyclingProblemActivity.this);
        }
    };

    @Override
    protected void initTitle() throws IOException {
        // type is assigned in initData; until then it is 0, which chooses the Borrow_Return_Issue
        // title.
        if (type == 2) {
            title.setText(getString(R.string.did_not_lock_bicycle));
        } else
            title.setText(R.string.Borrow_Return_Issue);
    }

    @Override
    protected void initData() {

        // -1 is the default for a missing extra and ends the activity before any view is set up.
        bikeNumber = getIntent().getIntExtra("BikeNumber", -1);
        if (bikeNumber == -1) {
            finish();
        } else {
            type = getIntent().getIntExtra("type", 0);
            cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
            // A missing or empty record ID also finishes the activity, after a message, because
            // every report endpoint is sent this ID.
            if (TextUtils.isEmpty(cyclingRecordsId)) {
                showMessage(getString(R.string.no_cyclingRecords));
                finish();
            } else {
                unlockFailText = getString(R.string.I_tried_to_unlock_the_bicycle_it_did_not_unlock);
                lockedFaultText = getString(R.string.Bicycle_is_currently_locked_but_the_system);
                forgotLockText = getString(R.string.If_you_have_confirmed_that_you_have_either_forgotten);
                // The watcher is registered only on the valid path, so afterTextChanged runs only
                // once setup is complete.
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

        // count sets both the grid columns and the adapter's selection limit, while the counter
        // text and openPictureSelector use a literal 3.
        int count = 3;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                count, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        imageAdapter = new MediaGridAdapter(this, addPhotoListener);
        imageAdapter.setData(selectedMedia);
        imageAdapter.setSelectMax(count);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnDataChangedListener(new MediaGridAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // Reads the field at call time, so it shows the size of whichever list
                // onActivityResult stored last, for example Upload_photo (2/3).
                shu.setText(getString(R.string.Upload_photo) + "" + " (" + selectedMedia.size() + "/" + 3 + ")");
            }
        });

        imageAdapter.setOnPhotoClickListener(new MediaGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position, View v) {
                // Previews only when something is selected and the tapped entry's pictureToVideo
                // type is 1.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (pictureType == 1) {
                        PictureSelector.create(CyclingProblemActivity.this).externalPicturePreview(position, selectedMedia);
                    }
                }
            }
        });
        // Asks for storage access during setup. On grant the picture selector's cache directory is
        // emptied, and on denial a toast is shown; the screen stays usable either way.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The emitted value is cast to boolean, true when the permission was
                        // granted.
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
                            PictureFileUtils.deleteCacheDirFile(CyclingProblemActivity.this);
                        } else {

                            Toast.makeText(CyclingProblemActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets the dispatcher call openPictureSelector once the camera
        // permission is granted.
        CyclingProblemActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void openPictureSelector() {
        // Opens the gallery for images only, with camera capture, 1 to 3 picks, compression and no
        // cropping. The current selection is passed in so earlier picks start selected, and 188
        // ties the result to onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.info("///////\u56fe\u7247\u56de\u8c03requestCode=" + requestCode);
        // A cancelled pick leaves the existing selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The returned list replaces the field, so photos deselected in the picker are
                    // dropped here.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // The adapter still holds the old list, so it is given the new one before the
                    // count and grid are refreshed.
                    imageAdapter.setData(selectedMedia);
                    shu.setText(getString(R.string.Upload_photo) + "" + " (" + selectedMedia.size() + "/" + 3 + ")");
                    imageAdapter.notifyDataSetChanged();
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
        // Each selected item's local path becomes a File sent under the Image field; with no
        // photos this list is simply empty.
        List<File> list = new ArrayList<>();
        for (LocalMedia localMedia : selectedMedia) {
            list.add(new File(localMedia.getPath()));
        }
        // The text is read at click time, alongside the record ID from initData.
        String content = problem.getText().toString();
        OkGo.<String>post("http://api.example/api/" + path)
                .params("CyclingRecordsID", cyclingRecordsId)
                .params("Context", content)
                .addFileParams("Image", list).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                Gson gson = new Gson();
                try {
                    // Gson returns null for an empty body, which is why baseBean is checked before
                    // use.
                    BaseBean baseBean = gson.fromJson(string, BaseBean.class);
                    if (baseBean != null) {
                        // The server message is shown for any status; only status 0 also stores it
                        // under dialog and opens MainActivity.
                        showMessage(baseBean.getMsg());
                        if (baseBean.getStatus() == 0) {
                            PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", baseBean.getMsg());
                            startActivity(new Intent(CyclingProblemActivity.this, MainActivity.class));
                        }
                    }
                } catch (Exception e) {
                    // Fall back to the failure format, unwrapping an array response
                    if (string.contains("[")) {
                        // replace removes every bracket, so a one-element array [{...}] becomes
                        // {...} for FailBean.
                        string = string.replace("[", "");
                        string = string.replace("]", "");
                    }
                    try {
                        FailBean failBean = gson.fromJson(string, FailBean.class);
                        if (failBean != null) {
                            showMessage(failBean.getIsSucceedID());
                        }
                    } catch (Exception ignored) {
                    }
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
        // Only the button background follows the text: xiankuan2 when there is any text,
        // xiankuanhui2 when the field is empty.
        if (s.length() > 0) {
            report.setBackgroundResource(R.drawable.xiankuan2);
        } else {
            report.setBackgroundResource(R.drawable.xiankuanhui2);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the event and the focused view go to hideKeyboardOnTouchOutside;
        // other actions pass straight through.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                CommonUtils.hideKeyboardOnTouchOutside(ev, getCurrentFocus(), this);
                break;
            default:
                break;
        }
        // Always delegating keeps normal touch handling for every view on the screen.
        return super.dispatchTouchEvent(ev);
    }
}
