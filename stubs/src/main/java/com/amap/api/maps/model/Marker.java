// Stand-in for AMap's Marker (com.amap.api:3dmap): a point on the map with an icon, an anchor, a title, an attached object
// and an info window. A marker pinned to a pixel of the map view (setPositionByPixels) stays there while the camera moves,
// and its position is the map point under that pixel.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public final class Marker {
    private final OverlayHost host;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU, anchorV;
    private String title;
    private boolean visible = true;
    private float zIndex;
    private Object object;
    private Animation animation;
    private float scaleX = 1f, scaleY = 1f;
    private int pixelX = -1, pixelY = -1;
    private boolean removed;

    public Marker(OverlayHost host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.title = options.title;
    }

    public LatLng getPosition() {
        if (pixelX >= 0 && !removed) return host.fromScreenLocation(pixelX, pixelY);
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelX = pixelY = -1;
    }

    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) host.hideInfoWindow(this);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setToTop() {
        host.bringToTop(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Applies the animation's resulting scale at once (nothing is drawn); false without an animation. */
    public boolean startAnimation() {
        if (animation instanceof ScaleAnimation) {
            float[] s = ((ScaleAnimation) animation).resultScale();
            scaleX = s[0];
            scaleY = s[1];
        }
        return animation != null;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (removed) return;
        host.hideInfoWindow(this);
        removed = true;
        host.removeOverlay(this);
    }

    public void destroy() {
        remove();
    }
}
