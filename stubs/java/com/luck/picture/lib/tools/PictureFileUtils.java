// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/** The picker's files. */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** The folder the picked images are copied into. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes the images copied by earlier picks. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
