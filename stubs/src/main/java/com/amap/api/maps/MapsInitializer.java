// Stand-in for AMap's MapsInitializer (com.amap.api:3dmap). The stand-in map has no engine to load, so initialising does
// nothing.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
