package com.braranor.ye.zhen.MapHandle;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route as a line that grows from its start to its end. One route at a time: a new one
 * first completes the previous line, which stays on the map for its owner to remove.
 */
public class MapAnimator {

    private static final int DURATION_MS = 1000;
    private static MapAnimator instance;

    private Polyline polyline;
    private ValueAnimator animator;

    public static synchronized MapAnimator getInstance() {
        if (instance == null) {
            instance = new MapAnimator();
        }
        return instance;
    }

    public void animateRoute(GoogleMap map, final List<LatLng> points) {
        if (animator != null) {
            animator.end();
        }
        PolylineOptions options = new PolylineOptions()
                .width(20)
                .color(Color.argb(200, 246, 38, 65))
                .startCap(new RoundCap())
                .endCap(new RoundCap())
                .zIndex(1);
        options.addAll(points.subList(0, 1));
        final Polyline line = map.addPolyline(options);
        polyline = line;
        animator = ValueAnimator.ofInt(1, points.size());
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int count = (int) animation.getAnimatedValue();
                line.setPoints(new ArrayList<>(points.subList(0, count)));
            }
        });
        animator.start();
    }

    /**
     * The line of the last animateRoute call.
     */
    public Polyline getPolyline() {
        return polyline;
    }
}
