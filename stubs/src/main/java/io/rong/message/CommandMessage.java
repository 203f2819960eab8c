// Stand-in for Rong IM's io.rong.message.CommandMessage ("RC:CmdMsg"): a named command for the other client, neither
// stored nor shown.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends JsonContent {
    private String name;
    private String data;

    public static CommandMessage obtain(String name, String data) {
        CommandMessage m = new CommandMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    protected CommandMessage() {
    }

    public CommandMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        name = json.optString("name");
        data = json.optString("data", "");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("name", name);
        json.put("data", data == null ? "" : data);
    }

    public String getName() { return name; }
    public String getData() { return data; }
}
