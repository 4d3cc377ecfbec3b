// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.entity;

/** One picked image: the file it was saved to and its mime type. */
public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    /** The picked file. */
    public String getPath() {
        return path;
    }

    /** The file to upload; the stand-in does not compress, so this is the picked file. */
    public String getCompressPath() {
        return path;
    }

    /** The mime type, such as image/jpeg. */
    public String getPictureType() {
        return pictureType;
    }
}
