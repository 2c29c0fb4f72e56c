// Stand-in for play-services-maps (stubs/, see README): a map that draws nothing. It keeps what the
// code adds and sets (polygons, markers, camera, map type, listeners), reports as its visible region
// what a map view of its SupportMapFragment's size shows at the camera's target and zoom, and lets a
// test dispatch a polygon click (performPolygonClick, not in the real class; nor are getPolygons /
// getMarkers).
package com.google.android.gms.maps;

import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here checks the calling thread, while the real map is meant to be used on the main
 * thread only.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final SupportMapFragment fragment;
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private int mapType = 1;
    private boolean myLocationEnabled;
    private int nextPolygonId;
    private OnPolygonClickListener onPolygonClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("pg" + nextPolygonId++, options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        polygons.clear();
        markers.clear();
    }

    /** The camera jumps at once; the camera-idle listener hears of it, as after a real move. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        // The listener runs at once on the caller's thread, before this returns; the real map
        // calls it later, on the main thread, once the camera stops.
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    /** No animation here: the same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Web Mercator, as the real map: at zoom z the world is 256 * 2^z dp wide; the map view's size
     * (the screen's before it is laid out) gives the bounds around the camera target.
     */
    public Projection getProjection() {
        View view = fragment.getView();
        DisplayMetrics metrics = fragment.requireContext().getResources().getDisplayMetrics();
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        double worldPx = 256 * Math.pow(2, cameraPosition.zoom) * metrics.density;
        double x = (cameraPosition.target.longitude + 180) / 360 * worldPx;
        double sin = Math.sin(Math.toRadians(cameraPosition.target.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
        LatLng southwest = new LatLng(latitudeAt(y + height / 2.0, worldPx), (x - width / 2.0) / worldPx * 360 - 180);
        LatLng northeast = new LatLng(latitudeAt(y - height / 2.0, worldPx), (x + width / 2.0) / worldPx * 360 - 180);
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    private static double latitudeAt(double y, double worldPx) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldPx))));
    }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * Only stored: the real map throws SecurityException when the app holds no location
     * permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) { onPolygonClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }

    /** Polygons on the map now, in the order added. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Markers on the map now, in the order added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a polygon: as the real map, only a clickable one on the map reaches the listener. */
    public void performPolygonClick(Polygon polygon) {
        if (onPolygonClickListener != null && polygon.isClickable() && polygons.contains(polygon)) {
            onPolygonClickListener.onPolygonClick(polygon);
        }
    }
}
