// Stand-in for AMap's Circle (com.amap.api:3dmap): a circle on the map, centre and radius in metres.
package com.amap.api.maps.model;

public final class Circle {
    private final OverlayHost host;
    private LatLng center;
    private double radius;
    private final int fillColor, strokeColor;
    private final float strokeWidth;

    public Circle(OverlayHost host, CircleOptions options) {
        this.host = host;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    /**
     * Stores the centre only; in AMap this, like setRadius, also moves the drawn circle.
     */
    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
