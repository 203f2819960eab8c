// Stand-in for AMap's UiSettings (com.amap.api:3dmap): which controls and gestures the map offers. The stand-in map view
// honours the scroll gesture (drag to pan); the rest is kept.
package com.amap.api.maps;

public final class UiSettings {
    private boolean compassEnabled, zoomControlsEnabled = true, myLocationButtonEnabled;
    private boolean zoomGesturesEnabled = true, scrollGesturesEnabled = true, tiltGesturesEnabled = true,
            rotateGesturesEnabled = true;
    private int zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_BUTTOM;
    private int logoLeftMargin, logoBottomMargin;

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    /**
     * Only the flag is stored here; in AMap this also shows or hides the zoom buttons, as
     * setCompassEnabled does the compass.
     */
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public int getZoomPosition() { return zoomPosition; }
    public void setZoomPosition(int position) { zoomPosition = position; }
    public int getLogoLeftMargin() { return logoLeftMargin; }
    public void setLogoLeftMargin(int margin) { logoLeftMargin = margin; }
    public int getLogoBottomMargin() { return logoBottomMargin; }
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
