// Stand-in for AMap's AMap controller (com.amap.api:3dmap). The map is a renderer, so nothing is drawn; it keeps what a
// map holds: the camera (target, zoom clamped to the zoom limits, tilt), the markers, circles and polylines, the info
// window, the my-location source and its last fix, the style settings. It fires the camera callbacks when the camera
// changes, the loaded callback once the view is created, and the marker and map click callbacks for taps on its view,
// which it places with a Web Mercator projection (256-pixel tiles) around the centre pixel.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements OverlayHost {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Size of the default marker image, for taps on markers that have no icon. */
    private static final int DEFAULT_ICON_PX = 48;

    private Context context;
    private MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private float minZoom = 3f, maxZoom = 20f;
    private int centerX = -1, centerY = -1;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean mapTextShown = true;
    private CustomMapStyleOptions customMapStyle;
    private final UiSettings uiSettings = new UiSettings();

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private boolean loaded, destroyed;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LocationSource locationSource, activeSource;
    private Location myLocation;
    private boolean myLocationShown;
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
        if (location != null) myLocation = new Location(location);
        myLocationShown = location != null;
    };

    AMap(Context context) {
        this.context = context;
    }

    void attach(MapView view) {
        this.view = view;
        this.context = view.getContext();
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.change.apply(camera), true);
    }

    /** The stand-in does not animate: the camera takes its end position at once, then the callback finishes. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        // The callback runs before this returns, and onCancel is never called because no animation
        // is left for a later move to interrupt; the real SDK calls onFinish only when its
        // animation ends.
        if (callback != null) callback.onFinish();
    }

    void setCamera(CameraPosition next, boolean finished) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        CameraPosition clamped = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        boolean changed = !clamped.target.equals(camera.target) || clamped.zoom != camera.zoom
                || clamped.tilt != camera.tilt || clamped.bearing != camera.bearing;
        camera = clamped;
        OnCameraChangeListener l = cameraChangeListener;
        if (l != null && changed) l.onCameraChange(camera);
        if (l != null && finished && changed) l.onCameraChangeFinish(camera);
        placeInfoWindow();
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    /** The pixel of the map view that the camera target sits on (the view's centre until set). */
    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    // ---- projection

    private int[] centerPixel() {
        if (centerX >= 0) return new int[]{centerX, centerY};
        int w = view != null ? view.getWidth() : 0, h = view != null ? view.getHeight() : 0;
        return new int[]{w / 2, h / 2};
    }

    private static double worldSize(double zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    private static double[] toWorld(LatLng p, double zoom) {
        double size = worldSize(zoom);
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[]{(p.longitude + 180.0) / 360.0 * size,
                (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, double zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** The pixel of the map view where a point lies. */
    public Point toScreenLocation(LatLng p) {
        // This projection uses only the camera's target and zoom and ignores tilt and bearing, so
        // on a tilted or rotated camera the pixel differs from the real SDK's, which projects
        // through the whole camera.
        double[] w = toWorld(p, camera.zoom), c = toWorld(camera.target, camera.zoom);
        int[] px = centerPixel();
        return new Point((int) Math.round(px[0] + w[0] - c[0]), (int) Math.round(px[1] + w[1] - c[1]));
    }

    @Override
    public LatLng fromScreenLocation(int x, int y) {
        // Like toScreenLocation, this inverse ignores tilt and bearing, unlike the real SDK.
        double[] c = toWorld(camera.target, camera.zoom);
        int[] px = centerPixel();
        return fromWorld(c[0] + x - px[0], c[1] + y - px[1], camera.zoom);
    }

    /** Drag by (dx, dy) pixels: the map follows the finger, so the target moves the other way. */
    void panBy(float dx, float dy, boolean finished) {
        if (!uiSettings.isScrollGesturesEnabled()) return;
        double[] c = toWorld(camera.target, camera.zoom);
        LatLng target = fromWorld(c[0] - dx, c[1] - dy, camera.zoom);
        setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing), finished);
    }

    void finishPan() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    // ---- overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        synchronized (polylines) {
            polylines.add(polyline);
        }
        return polyline;
    }

    /** The markers on the map, bottom first. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker is returned, hidden or off-screen ones included, whereas the real SDK
        // returns only the markers within the visible part of the map.
        return new ArrayList<>(markers);
    }

    public void clear() {
        hideInfoWindow(infoWindowMarker);
        for (Marker m : new ArrayList<>(markers)) m.remove();
        circles.clear();
        synchronized (polylines) {
            polylines.clear();
        }
        myLocationShown = false;
    }

    @Override
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
        circles.remove(overlay);
        synchronized (polylines) {
            polylines.remove(overlay);
        }
    }

    @Override
    public void bringToTop(Marker marker) {
        if (markers.remove(marker)) markers.add(marker);
    }

    // ---- info window

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Override
    public void showInfoWindow(Marker marker) {
        View v = null;
        if (infoWindowAdapter != null) {
            v = infoWindowAdapter.getInfoWindow(marker);
            if (v == null) v = infoWindowAdapter.getInfoContents(marker);
        }
        // With no adapter view, the default window here is a TextView of the title alone; the real
        // SDK's default window also shows the marker's snippet.
        if (v == null && marker.getTitle() != null && context != null) {
            TextView title = new TextView(context);
            title.setText(marker.getTitle());
            v = title;
        }
        hideInfoWindow(infoWindowMarker);
        if (v == null) return;
        infoWindowMarker = marker;
        infoWindowView = v;
        if (view != null) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            view.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        placeInfoWindow();
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        if (view != null && infoWindowView != null) view.removeView(infoWindowView);
        infoWindowMarker = null;
        infoWindowView = null;
    }

    /** The info window view shown above a marker, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    private void placeInfoWindow() {
        if (infoWindowView == null || infoWindowMarker == null) return;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        infoWindowView.measure(unspecified, unspecified);
        Point p = toScreenLocation(infoWindowMarker.getPosition());
        int[] icon = iconSize(infoWindowMarker);
        infoWindowView.setX(p.x - infoWindowView.getMeasuredWidth() / 2f);
        infoWindowView.setY(p.y - icon[1] * infoWindowMarker.getAnchorV() - infoWindowView.getMeasuredHeight());
    }

    // ---- taps

    private int[] iconSize(Marker m) {
        BitmapDescriptor icon = m.getIcon();
        int[] size = icon != null ? icon.size(context) : new int[]{0, 0};
        if (size[0] <= 0) size = new int[]{DEFAULT_ICON_PX, DEFAULT_ICON_PX};
        return new int[]{Math.round(size[0] * m.getScaleX()), Math.round(size[1] * m.getScaleY())};
    }

    /** The top visible marker whose image covers the pixel, or null. */
    Marker markerAt(int x, int y) {
        List<Marker> order = new ArrayList<>(markers);
        // later and higher-z markers are drawn over earlier ones
        order.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (int i = order.size() - 1; i >= 0; i--) {
            Marker m = order.get(i);
            if (!m.isVisible() || m.getPosition() == null) continue;
            Point p = toScreenLocation(m.getPosition());
            int[] s = iconSize(m);
            float left = p.x - s[0] * m.getAnchorU(), top = p.y - s[1] * m.getAnchorV();
            if (x >= left && x <= left + s[0] && y >= top && y <= top + s[1]) return m;
        }
        return null;
    }

    void onTap(int x, int y) {
        Marker m = markerAt(x, y);
        if (m != null) {
            if (markerClickListener != null && markerClickListener.onMarkerClick(m)) return;
            if (m.getTitle() != null) m.showInfoWindow();
            return;
        }
        hideInfoWindow(infoWindowMarker);
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreenLocation(x, y));
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // ---- loading and life

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    /** The map has its view: the loaded callback fires once, on the main thread. */
    void onCreated() {
        main.post(() -> {
            if (loaded || destroyed) return;
            loaded = true;
            if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
        });
    }

    void destroy() {
        destroyed = true;
        updateLocationActivation();
    }

    // ---- my location

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationActivation();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationActivation();
    }

    /** The last fix the location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    /** Whether the my-location dot is on the map (a fix is reported and the map not cleared since). */
    public boolean isMyLocationShown() {
        return myLocationShown && myLocationEnabled && myLocationStyle.isMyLocationShowing();
    }

    private void updateLocationActivation() {
        LocationSource wanted = myLocationEnabled && !destroyed ? locationSource : null;
        if (activeSource == wanted) return;
        if (activeSource != null) {
            LocationSource old = activeSource;
            activeSource = null;
            old.deactivate();
        }
        if (wanted != null) {
            activeSource = wanted;
            wanted.activate(myLocationListener);
        }
    }

    // ---- look

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }
}
