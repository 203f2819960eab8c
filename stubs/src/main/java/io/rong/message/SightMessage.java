// Stand-in for Rong IM's io.rong.message.SightMessage ("RC:SightMsg", a short video).
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends JsonContent {
    private Uri localPath;
    private int duration;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage m = new SightMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    protected SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = parse(data);
        localPath = json.has("localPath") ? Uri.parse(json.optString("localPath")) : null;
        duration = json.optInt("duration");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        if (localPath != null) json.put("localPath", localPath.toString());
        json.put("duration", duration);
    }

    public Uri getLocalPath() { return localPath; }
    public int getDuration() { return duration; }
}
