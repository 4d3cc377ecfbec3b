/*
 * Helpers around the PictureSelector library for picking and showing images. openPictureSelector
 * launches a multi-select gallery whose result returns to the activity with request code 188.
 * setupMediaGrid binds the chosen list to a four-column grid and, after a storage permission
 * request, clears the library's cache. openPreview shows a chosen picture full screen.
 */
package com.braranor.ye.zhen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;
import com.braranor.ye.zhen.adapter.MediaGridAdapter;
import com.braranor.ye.zhen.view.FullyGridLayoutManager;
import com.usmeew.ume.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

public class PictureSelectorHelper {

    public static void openPictureSelector(Activity context, int maxSelectNum, List<LocalMedia> selectList) {
        // The caller's onActivityResult must handle request code 188; selectList is passed so
        // items already chosen show as selected, and the gallery uses one column per allowed
        // image.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(maxSelectNum)
                .selectionMode(2)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressMode(1)
                .glideOverride(144,144)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(true)
                .forResult(188 );
    }

    public static void setupMediaGrid(Context context, MediaGridAdapter adapter, RecyclerView mediaVehicle, List<LocalMedia> selectList, int maxSelectNum){
        // With no RecyclerView nothing is set up, not even the adapter.
        if (mediaVehicle == null){
            return;
        }
        mediaVehicle.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        adapter.setData(selectList);
        adapter.setSelectMax(maxSelectNum);

        mediaVehicle.setAdapter(adapter);

        // context must be an Activity here, or the cast throws ClassCastException.
        new RxPermissions((Activity) context)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Granting the permission deletes the library's cached files; denial only shows
                // the n6 string as a toast, and errors are ignored.
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(context);
                } else {
                    Toast.makeText(context, context.getString(R.string.n6), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 预览照片
     * */
    public static void openPreview(Activity context, int position, List<LocalMedia> selectList){
        // An empty list does nothing; otherwise position must be a valid index into selectList.
        if(selectList.size() > 0){
            LocalMedia media = selectList.get(position);
            int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mimeType) {
                // Only a pictureToVideo result of 1 opens the external preview; any other type is
                // ignored.
                case 1:
                    PictureSelector.create(context).externalPicturePreview(position, selectList);
                    break;
            }
        }
    }
}
