// Stand-in for Rong IM's io.rong.imlib.location.message.LocationMessage ("RC:LBSMsg"): a place with its name and a
// picture of the map.
package io.rong.imlib.location.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.message.JsonContent;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED)
public class LocationMessage extends JsonContent {
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage m = new LocationMessage();
        m.lat = lat;
        m.lng = lng;
        m.poi = poi;
        m.imgUri = imgUri;
        return m;
    }

    protected LocationMessage() {
    }

    public LocationMessage(byte[] data) {
        JSONObject json = parse(data);
        lat = json.optDouble("latitude");
        lng = json.optDouble("longitude");
        poi = json.optString("poi");
        imgUri = json.has("imgUri") ? Uri.parse(json.optString("imgUri")) : null;
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("latitude", lat);
        json.put("longitude", lng);
        json.put("poi", poi);
        if (imgUri != null) json.put("imgUri", imgUri.toString());
    }

    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getPoi() { return poi; }
    public Uri getImgUri() { return imgUri; }
}
