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

public class PictureSelectorHelper {

    /**
     * maxSelectNum and selectList are handed to the builder chain as given; the final call starts
     * the picker.
     */
    public static void openPictureSelector(Activity context, int maxSelectNum, List<LocalMedia> selectList) {
        com.luck.picture.lib.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.luck.picture.lib.config.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(maxSelectNum)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwww(1)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(maxSelectNum)
                .Wwwwwwwwwwwwwwwwwwwwwwwww(2)
                .Wwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(144,144)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(16, 9)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                .Wwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwww(false)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectList)
                .Wwwwwwwwwwwwwwwwwwwwwwww(true)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(188 );
    }

    public static void setupMediaGrid(Context context, MediaGridAdapter.MediaGridListener adapter, RecyclerView mediaVehicle, List<LocalMedia> selectList, int maxSelectNum){
        // A null RecyclerView returns before the adapter or permissions are touched.
        if (mediaVehicle == null){
            return;
        }
        // Four-column vertical grid.
        mediaVehicle.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectList);
        adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(maxSelectNum);

        // The adapter is attached before the permission result arrives, so the grid shows whether
        // or not access is granted.
        mediaVehicle.setAdapter(adapter);

        // context is cast to Activity here, so callers must pass an Activity.
        new com.luck.picture.lib.permissions.b_2((Activity) context)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The call below runs only when WRITE_EXTERNAL_STORAGE is granted; a denial shows
                // a toast instead.
                if (aBoolean) {
                    com.luck.picture.lib.j.g_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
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
        // An empty list does nothing. Otherwise position must be a valid index into selectList.
        if(selectList.size() > 0){
            LocalMedia media = selectList.get(position);
            int mimeType = com.luck.picture.lib.config.b_2.Wwwwwwwwwwwwwwwwwwwwwwwww(media.Uuuuuuuuu());
            switch (mimeType) {
                // Only type 1 opens the preview; other types are ignored.
                case 1:
                    com.luck.picture.lib.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(position, selectList);
                    break;
            }
        }
    }
}
