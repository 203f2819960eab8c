// Stand-in for Rong IM's io.rong.message.ImageMessage ("RC:ImgMsg"). There is no media server: the picture's local
// uri is the uri both sides read.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends JsonContent {
    private Uri localUri;
    private boolean full;

    /**
     * The thumbUri argument is ignored in this stub, unlike Rong IM, which keeps it as the
     * message's thumbnail.
     */
    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.localUri = localUri;
        m.full = isFull;
        return m;
    }

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        localUri = json.has("imageUri") ? Uri.parse(json.optString("imageUri")) : null;
        full = json.optBoolean("isFull");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        if (localUri != null) json.put("imageUri", localUri.toString());
        json.put("isFull", full);
    }

    public Uri getLocalUri() { return localUri; }
    public Uri getRemoteUri() { return localUri; }
    public boolean isFull() { return full; }
}
