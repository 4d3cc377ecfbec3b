package com.braranor.ye.zhen.MapHandle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Map marks drawn along a track.
 */
public class MarkUnit {

    private static final int ARROW_SIZE = 24;

    /**
     * Puts a small arrow at each point, turned toward the next point (the last one keeps the
     * direction of the one before). The arrows lie flat on the map, above the track line.
     */
    public static void drawArrow(List<LatLng> points, GoogleMap map) {
        if (map == null || points == null || points.size() < 2) {
            return;
        }
        BitmapDescriptor arrow = BitmapDescriptorFactory.fromBitmap(arrowBitmap());
        float[] results = new float[2];
        for (int i = 0; i < points.size(); i++) {
            LatLng from = points.get(i < points.size() - 1 ? i : i - 1);
            LatLng to = points.get(i < points.size() - 1 ? i + 1 : i);
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(points.get(i))
                    .icon(arrow)
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .zIndex(2));
            marker.setRotation(results[1]);
        }
    }

    /**
     * A white arrow head pointing up, the direction of bearing 0.
     */
    private static Bitmap arrowBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(ARROW_SIZE, ARROW_SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        Path path = new Path();
        path.moveTo(ARROW_SIZE / 2f, 2);
        path.lineTo(ARROW_SIZE - 4, ARROW_SIZE - 4);
        path.lineTo(ARROW_SIZE / 2f, ARROW_SIZE * 0.7f);
        path.lineTo(4, ARROW_SIZE - 4);
        path.close();
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }
}
