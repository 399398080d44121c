// Stands in for AMap's MapView (a map renderer, not rebuilt): a plain view holding its AMap's markers.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * No tiles are drawn: each marker is its icon at its place on screen, the info window sits above
 * its marker. A tap on a marker goes to the marker listener, a tap elsewhere to the map listener.
 * The map counts as loaded right after onCreate.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private LatLng touched;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        post(() -> {
            if (map.mapLoadedListener != null) {
                map.mapLoadedListener.onMapLoaded();
            }
        });
    }

    /** No tiles are drawn and no render thread runs, so there is nothing to start, stop, keep or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        return map;
    }

    void addMarkerView(final Marker marker) {
        ImageView icon = new ImageView(getContext());
        if (marker.getIcon() != null) {
            icon.setImageBitmap(marker.getIcon().getBitmap());
        }
        icon.setTag(marker);
        icon.setOnClickListener(v -> map.markerClicked(marker));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void setInfoWindow(View window) {
        if (map.infoWindow != null) {
            removeView(map.infoWindow);
        }
        if (window != null) {
            if (window.getParent() != null) {
                ((FrameLayout) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Marker icons stand with their bottom centre on the position; the info window above its marker. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int markerTop = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Marker marker = child.getTag() instanceof Marker ? (Marker) child.getTag() : null;
            if (marker == null) {
                continue;
            }
            double[] p = map.toScreen(marker.getPosition());
            int x = (int) p[0] - child.getMeasuredWidth() / 2;
            int y = (int) p[1] - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (marker == map.infoMarker) {
                markerTop = y;
            }
        }
        View window = map.infoWindow;
        if (window != null && map.infoMarker != null) {
            int x = (int) map.toScreen(map.infoMarker.getPosition())[0] - window.getMeasuredWidth() / 2;
            window.layout(x, markerTop - window.getMeasuredHeight(), x + window.getMeasuredWidth(), markerTop);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touched = map.fromScreen(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    /** A tap on the map: at the touched place, or at the centre when clicked without a touch. */
    @Override
    public boolean performClick() {
        super.performClick();
        LatLng at = touched != null ? touched : map.target;
        touched = null;
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(at);
        }
        return true;
    }
}
