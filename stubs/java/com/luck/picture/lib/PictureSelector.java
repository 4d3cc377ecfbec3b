// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images through Android's own ACTION_GET_CONTENT picker; obtainMultipleResult copies
 * what was picked into the app's cache and hands the files back as LocalMedia, after the ones
 * already selected.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** The app context, the selection and the limit of the last request, read by obtainMultipleResult. */
    static Context appContext;
    static List<LocalMedia> pendingSelection = new ArrayList<>();
    static int pendingMaxSelectNum = 9;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a picker of the given type (PictureMimeType.ofImage()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** Shows the image at position in the system's viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(media.getPath())), media.getPictureType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "no viewer for " + media.getPath(), e);
        } catch (RuntimeException e) {
            // a file:// Uri may not leave the app (FileUriExposedException)
            Log.w(TAG, "cannot show " + media.getPath(), e);
        }
    }

    /** The selection after a pick: the images selected before, then the ones picked now. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(pendingSelection);
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= pendingMaxSelectNum) {
                break;
            }
            LocalMedia media = copyToCache(appContext, uri, result.size());
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static LocalMedia copyToCache(Context context, Uri uri, int index) {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        String extension = type.endsWith("png") ? ".png" : ".jpg";
        File file = new File(PictureFileUtils.getCacheDir(context), System.currentTimeMillis() + "_" + index + extension);
        InputStream in = null;
        OutputStream out = null;
        try {
            if ("file".equals(uri.getScheme())) {
                in = new java.io.FileInputStream(new File(uri.getPath()));
            } else {
                in = resolver.openInputStream(uri);
            }
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new LocalMedia(file.getAbsolutePath(), type);
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
