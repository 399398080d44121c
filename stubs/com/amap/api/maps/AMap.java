// Stands in for AMap's AMap (a map renderer, not rebuilt): the markers and the camera of a MapView.
package com.amap.api.maps;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions go on screen by Web Mercator (256 px tiles) around the camera target. The camera
 * starts on Beijing at zoom 10; one info window shows at a time.
 */
public class AMap implements Marker.Host {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    Marker infoMarker;
    View infoWindow;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    OnMapLoadedListener mapLoadedListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    /**
     * The options' draggable flag is never read, so markers here cannot be dragged, and a marker
     * with no icon gets an empty view; in AMap a draggable marker moves on a long press and drag,
     * and a marker with no icon shows the default pin.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.addMarkerView(marker);
        return marker;
    }

    /** The markers whose position is inside the view now. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            double[] p = toScreen(marker.getPosition());
            if (p[0] >= 0 && p[1] >= 0 && p[0] <= view.getWidth() && p[1] <= view.getHeight()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** Moves at once: the centre of the box, at the largest zoom (up to 19) that fits it inside the padding. */
    public void animateCamera(CameraUpdate update) {
        double[] sw = world(update.bounds.southwest, 0);
        double[] ne = world(update.bounds.northeast, 0);
        double width = Math.max(1, view.getWidth() - 2 * update.padding);
        double height = Math.max(1, view.getHeight() - 2 * update.padding);
        double scale = Math.min(width / Math.max(ne[0] - sw[0], 1e-9), height / Math.max(sw[1] - ne[1], 1e-9));
        zoom = (float) Math.max(3, Math.min(19, Math.log(scale) / Math.log(2)));
        target = fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
        view.requestLayout();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        view.setInfoWindow(window);
        infoMarker = marker;
        infoWindow = window;
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (infoMarker == marker) {
            view.setInfoWindow(null);
            infoMarker = null;
            infoWindow = null;
        }
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return infoMarker == marker;
    }

    void markerClicked(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    /** World pixel of a position at a zoom. */
    static double[] world(LatLng position, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(position.latitude));
        return new double[]{(position.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, x / size * 360 - 180);
    }

    double[] toScreen(LatLng position) {
        double[] p = world(position, zoom);
        double[] c = world(target, zoom);
        return new double[]{p[0] - c[0] + view.getWidth() / 2.0, p[1] - c[1] + view.getHeight() / 2.0};
    }

    LatLng fromScreen(float x, float y) {
        double[] c = world(target, zoom);
        return fromWorld(c[0] + x - view.getWidth() / 2.0, c[1] + y - view.getHeight() / 2.0, zoom);
    }
}
