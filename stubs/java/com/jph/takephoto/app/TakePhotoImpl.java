// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only the members this app calls.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Captures through Android's ACTION_IMAGE_CAPTURE (the camera writes its picture to outPutUri, given
 * as EXTRA_OUTPUT) or picks through ACTION_GET_CONTENT and copies the image to the file of
 * outPutUri. No crop or compression is done: the result's original and compressed paths are that file.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_CAPTURE = 1001;
    static final int REQUEST_DOCUMENTS = 1003;
    private static final String KEY_OUTPUT = "takephoto_output_uri";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * CropOptions is ignored here, as in onPickFromDocumentsWithCrop: the library crops the
     * picture before handing it back, while this stub returns the file uncropped.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_DOCUMENTS);
    }

    /**
     * Only stored in this stub: the library compresses the result by this config and may show a
     * dialog, while here nothing is compressed and showCompressDialog is ignored.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    /**
     * Stored but never applied in this stub: the library uses correctImage to turn pictures
     * upright, while here they come back as taken.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_DOCUMENTS) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        File file = new File(outPutUri.getPath());
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (requestCode == REQUEST_CAPTURE) {
                if (!file.isFile() || file.length() == 0) {
                    throw new IllegalStateException("the camera returned no picture");
                }
            } else {
                Uri picked = data == null ? null : data.getData();
                if (picked == null) {
                    throw new IllegalStateException("nothing was picked");
                }
                InputStream in = "file".equals(picked.getScheme())
                        ? new java.io.FileInputStream(new File(picked.getPath()))
                        : activity.getContentResolver().openInputStream(picked);
                if (in == null) {
                    throw new IllegalStateException("cannot read " + picked);
                }
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
            }
        } catch (Exception e) {
            listener.takeFail(TResult.of(TImage.of(file.getAbsolutePath())), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(TImage.of(file.getAbsolutePath())));
    }
}
