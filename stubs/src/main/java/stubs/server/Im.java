// Stand-in for the app's backend server: what it tells the IM cloud (the in-process io.rong.imlib.ImServer stand-in):
// IM tokens, group members, blocks, chat rooms, and the notices the app expects from its server (tags and JSON keys
// of the app's message content classes), sent from the system accounts the app knows.
package stubs.server;

import static stubs.server.Store.map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.rong.imlib.ImServer;

final class Im {
    /** system accounts: 10 follows, likes and comments; 20 clubs; 88 exchanges; 100 the assistant */
    static final int INTERACTION = 10, CLUBS = 20, EXCHANGE = 88, ASSISTANT = 100;
    static final Map<Integer, String> SYSTEM = map(String.valueOf(INTERACTION), "互动消息", String.valueOf(CLUBS), "群众通知",
            String.valueOf(EXCHANGE), "兑换通知", String.valueOf(ASSISTANT), "Fate 小助手").entrySet().stream()
            .collect(java.util.stream.Collectors.toMap(e -> Integer.valueOf(e.getKey()), e -> (String) e.getValue()));

    private Im() {
    }

    static String token(int uid) {
        return ImServer.issueToken(String.valueOf(uid));
    }

    static void members(long groupId, Collection<Integer> uids) {
        List<String> ids = new ArrayList<>();
        for (int uid : uids) {
            ids.add(String.valueOf(uid));
        }
        ImServer.setGroupMembers(String.valueOf(groupId), ids);
    }

    static void block(int owner, int uid, boolean block) {
        ImServer.setBlocked(String.valueOf(owner), String.valueOf(uid), block);
    }

    static void chatRoom(Object roomId) {
        ImServer.createChatRoom(String.valueOf(roomId));
    }

    /** A private message from one user (or system account) to another. */
    static void send(int from, int to, String tag, Map<String, Object> content) {
        ImServer.deliver(String.valueOf(from), "PRIVATE", String.valueOf(to), tag, StandInServer.GSON.toJson(content));
    }

    static void sendGroup(int from, long groupId, String tag, Map<String, Object> content) {
        ImServer.deliver(String.valueOf(from), "GROUP", String.valueOf(groupId), tag, StandInServer.GSON.toJson(content));
    }

    /** The command that makes the app fetch its like or comment list again ("like" / "comment"). */
    static void command(int from, int to, String name) {
        send(from, to, "RC:CmdMsg", map("name", name, "data", ""));
    }

    /** Who did it, as the notices carry it: uid, nickname, uimg. */
    static Map<String, Object> who(Store store, int uid, Object... more) {
        Map<String, Object> u = store.user(uid);
        Map<String, Object> m = map("uid", uid, "nickname", u.get("nickname"), "uimg", u.get("imageurl"));
        m.putAll(map(more));
        return m;
    }
}
