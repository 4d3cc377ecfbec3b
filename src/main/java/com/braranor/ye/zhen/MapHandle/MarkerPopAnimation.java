package com.braranor.ye.zhen.MapHandle;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

/**
 * Makes a marker pop up: its icon grows from nothing past full size and settles, over durationMs
 * from startUptime (SystemClock.uptimeMillis). Post it to the handler once; it re-posts itself
 * about every 16 ms until done. With no bitmap the marker keeps its icon.
 */
public class MarkerPopAnimation implements Runnable {

    private static final int FRAME_MS = 16;

    private final long startUptime;
    private final int durationMs;
    private final Bitmap bitmap;
    private final Marker marker;
    private final Handler handler;
    private final Interpolator interpolator = new OvershootInterpolator();

    public MarkerPopAnimation(long startUptime, int durationMs, Bitmap bitmap, Marker marker, Handler handler) {
        this.startUptime = startUptime;
        this.durationMs = durationMs;
        this.bitmap = bitmap;
        this.marker = marker;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (bitmap == null || marker == null) {
            return;
        }
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startUptime) / (float) Math.max(1, durationMs));
        float scale = interpolator.getInterpolation(t);
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                t < 1f ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap));
        if (t < 1f) {
            handler.postDelayed(this, FRAME_MS);
        }
    }
}
