// Stand-in for AMap's AMapLocationClient (com.amap.api:location). Fixes come from the device: android's LocationManager
// (GPS and/or network provider by the option's mode; Robolectric lets tests set them). Starting reports the last known
// fix at once, then each update; a once-only client stops after its first fix. Without a location permission the client
// reports error 12, with no enabled provider error 13. With needAddress, each fix gets the address the stand-in server
// holds for it (empty when the server is unreachable). Fixes reach the listener on the main thread, in order.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.services.core.AMapServer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** Bumped on every start and stop, so fixes still on their way from an earlier run are dropped. */
    private int run;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) stopLocation();
        started = true;
        int thisRun = ++run;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(thisRun, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        Location last = null;
        boolean any = false;
        for (String p : providers) {
            if (lm == null || lm.getProvider(p) == null || !lm.isProviderEnabled(p)) continue;
            any = true;
            lm.requestLocationUpdates(p, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (!any) {
            started = false;
            fail(thisRun, AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location source enabled");
            return;
        }
        if (last != null) onFix(last);
    }

    public void stopLocation() {
        run++;
        if (!started) return;
        started = false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(deviceListener);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void onFix(Location location) {
        if (!started) return;
        int thisRun = run;
        AMapLocation fix = new AMapLocation(location);
        if (option.isOnceLocation()) stopLocation();
        if (!option.isNeedAddress()) {
            deliver(option.isOnceLocation() ? -1 : thisRun, fix);
            return;
        }
        int deliverRun = option.isOnceLocation() ? -1 : thisRun;
        AMapServer.background(() -> {
            try {
                JSONObject a = AMapServer.regeo(fix.getLatitude(), fix.getLongitude());
                fix.setProvince(a.optString("province"));
                fix.setCity(a.optString("city"));
                fix.setDistrict(a.optString("district"));
                fix.setAdCode(a.optString("adcode"));
                fix.setCityCode(a.optString("citycode"));
                fix.setStreet(a.optString("street"));
                fix.setPoiName(a.optString("poiName"));
                fix.setAddress(a.optString("formattedAddress"));
            } catch (Exception e) {
                // the fix keeps its coordinates with an empty address
            }
            deliver(deliverRun, fix);
        });
    }

    /** Posts to the listener unless the client was stopped or restarted since (runId -1: a once-only fix, always). */
    private void deliver(int runId, AMapLocation fix) {
        AMapServer.onMain(() -> {
            if ((runId == -1 || runId == run) && listener != null) listener.onLocationChanged(fix);
        });
    }

    private void fail(int runId, int code, String info) {
        AMapLocation error = new AMapLocation("");
        error.setErrorCode(code);
        error.setErrorInfo(info);
        deliver(runId, error);
    }
}
