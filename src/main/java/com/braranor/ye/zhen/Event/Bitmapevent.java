/*
 * Wraps a single Bitmap in a Parcelable so it can be carried through Parcel-based channels such as
 * Bundles.
 */
package com.braranor.ye.zhen.Event;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class Bitmapevent implements Parcelable {
    private final Bitmap bitmap;

    public Bitmapevent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bitmap is written as a nested Parcelable and read back by the Parcel constructor
        // with Bitmap's class loader, so the two sides must stay in step.
        dest.writeParcelable(this.bitmap, flags);
    }

    protected Bitmapevent(Parcel in) {
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances from a Parcel.
     */
    public static final Creator<Bitmapevent> CREATOR = new Creator<Bitmapevent>() {
        @Override
        public Bitmapevent createFromParcel(Parcel source) {
            return new Bitmapevent(source);
        }

        @Override
        public Bitmapevent[] newArray(int size) {
            return new Bitmapevent[size];
        }
    };
}
