// Stand-in for Rong IM's io.rong.message.FileMessage ("RC:FileMsg").
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends JsonContent {
    private String name;
    private long size;
    private Uri fileUrl;

    public static FileMessage obtain(String name, long size, Uri fileUrl) {
        FileMessage m = new FileMessage();
        m.name = name;
        m.size = size;
        m.fileUrl = fileUrl;
        return m;
    }

    protected FileMessage() {
    }

    public FileMessage(byte[] data) {
        JSONObject json = parse(data);
        name = json.optString("name");
        size = json.optLong("size");
        fileUrl = json.has("fileUrl") ? Uri.parse(json.optString("fileUrl")) : null;
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("name", name);
        json.put("size", size);
        if (fileUrl != null) json.put("fileUrl", fileUrl.toString());
    }

    public String getName() { return name; }
    public long getSize() { return size; }
    public Uri getFileUrl() { return fileUrl; }

    @Override
    public List<String> getSearchableWord() {
        return name == null ? null : Collections.singletonList(name);
    }
}
