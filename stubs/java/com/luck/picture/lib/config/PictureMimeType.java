// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.config;

/** Media types: 1 image, 2 video, 3 audio. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The image type, for openGallery. */
    public static int ofImage() {
        return 1;
    }

    /** The type of a mime type string: 2 for video, 3 for audio, 1 otherwise (an image). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }
}
