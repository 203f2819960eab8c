// Stand-in for Rong IM's io.rong.message.HQVoiceMessage ("RC:HQVCMsg").
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends JsonContent {
    private Uri localPath;
    private int duration;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    protected HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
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
