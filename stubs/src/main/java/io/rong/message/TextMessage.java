// Stand-in for Rong IM's io.rong.message.TextMessage ("RC:TxtMsg").
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends JsonContent {
    private String content;
    private String extra;

    public static TextMessage obtain(String content) {
        TextMessage m = new TextMessage();
        m.content = content;
        return m;
    }

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content", "");
        extra = json.has("extra") ? json.optString("extra") : null;
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("content", content);
        if (extra != null) json.put("extra", extra);
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public List<String> getSearchableWord() {
        return content == null ? null : Collections.singletonList(content);
    }
}
