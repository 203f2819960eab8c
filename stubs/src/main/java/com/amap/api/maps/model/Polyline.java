// Stand-in for AMap's Polyline (com.amap.api:3dmap): a line through points on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final OverlayHost host;
    private final List<LatLng> points;
    /**
     * Width and colour are kept but never returned here, whereas AMap's Polyline offers getWidth
     * and getColor.
     */
    private final float width;
    private final int color;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
