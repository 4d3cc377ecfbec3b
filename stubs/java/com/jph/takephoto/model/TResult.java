// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only the members this app calls.
package com.jph.takephoto.model;

import java.util.ArrayList;

/** The images taken or picked. */
public class TResult {

    private final ArrayList<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
