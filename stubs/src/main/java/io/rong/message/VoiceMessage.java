// Stand-in for Rong IM's io.rong.message.VoiceMessage ("RC:VcMsg").
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends JsonContent {
    private Uri uri;
    private int duration;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.uri = uri;
        m.duration = duration;
        return m;
    }

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = parse(data);
        uri = json.has("uri") ? Uri.parse(json.optString("uri")) : null;
        duration = json.optInt("duration");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        if (uri != null) json.put("uri", uri.toString());
        json.put("duration", duration);
    }

    public Uri getUri() { return uri; }
    public int getDuration() { return duration; }
}
