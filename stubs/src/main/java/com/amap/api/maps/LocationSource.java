// Stand-in for AMap's LocationSource (com.amap.api:3dmap): the app's source of my-location fixes. The map activates it
// when my-location is enabled and hands it a listener for the fixes; it deactivates it when my-location is disabled or
// the map is destroyed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
