// Part of the AMap stand-in (not an AMap class): what a marker, circle or polyline asks of the map that holds it.
package com.amap.api.maps.model;

public interface OverlayHost {
    void removeOverlay(Object overlay);

    void bringToTop(Marker marker);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    /** The map point under a pixel of the map view. */
    LatLng fromScreenLocation(int x, int y);
}
