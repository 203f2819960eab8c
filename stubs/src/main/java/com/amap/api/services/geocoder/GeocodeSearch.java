// Stand-in for AMap's GeocodeSearch (com.amap.api:search): reverse geocoding answered by the stand-in server from the
// places it holds. The answer reaches the listener on the main thread: the result with code 1000, or null with the error
// code when the server cannot answer.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;

import org.json.JSONObject;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        AMapServer.background(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                JSONObject a = AMapServer.regeo(query.getPoint().getLatitude(), query.getPoint().getLongitude());
                result = new RegeocodeResult(query, new RegeocodeAddress(a.optString("formattedAddress"),
                        a.optString("province"), a.optString("city"), a.optString("district"), a.optString("adcode"),
                        a.optString("citycode"), a.optString("street")));
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            RegeocodeResult r = result;
            int c = code;
            if (l != null) AMapServer.onMain(() -> l.onRegeocodeSearched(r, c));
        });
    }
}
