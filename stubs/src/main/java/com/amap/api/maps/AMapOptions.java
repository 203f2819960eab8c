// Stand-in for AMap's AMapOptions (com.amap.api:3dmap): the zoom-control position constants the app uses.
package com.amap.api.maps;

public final class AMapOptions {
    public static final int ZOOM_POSITION_RIGHT_CENTER = 1;
    public static final int ZOOM_POSITION_RIGHT_BUTTOM = 2;

    private AMapOptions() {
    }
}
