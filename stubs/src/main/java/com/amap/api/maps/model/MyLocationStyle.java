// Stand-in for AMap's MyLocationStyle (com.amap.api:3dmap): how the my-location dot looks and how often it updates. The
// stand-in map keeps it; it draws nothing and never moves the camera to the dot (the app's callers move it).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int myLocationType;
    private long interval = 1000;
    private float strokeWidth;
    private int radiusFillColor, strokeColor;
    private BitmapDescriptor myLocationIcon;
    private boolean showMyLocation = true;
    private float anchorU = 0.5f, anchorV = 0.5f;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
