// Stand-in for AMap's CameraUpdate (com.amap.api:3dmap): a change of the map camera, applied by AMap.moveCamera or
// animateCamera to the current camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
