// Stand-in for the app's backend server: one request as a handler sees it (its JSON body and its user).
package stubs.server;

import java.util.List;
import java.util.Map;

public class Call {
    final Store store;
    final String path;
    final Map<String, Object> body;
    final String token;
    /** The server's base URL (with the trailing slash), for the absolute URLs of its own files. */
    final String base;
    private final Integer uid;

    Call(StandInServer server, String path, Map<String, Object> body, String token) {
        this.store = server.store;
        this.path = path;
        this.body = body;
        this.token = token;
        this.base = server.url();
        this.uid = store.userOf(token);
    }

    /** The caller's uid; a call without a valid token or from a disabled account fails. */
    int me() {
        if (uid == null) {
            throw new StandInServer.ApiError(StandInServer.KICKED_OFF, "请先登录");
        }
        if (uid == -1) {
            throw new StandInServer.ApiError(StandInServer.KICKED_OFF, "该账号已在其他设备登录");
        }
        if (store.disabled.contains(uid)) {
            throw new StandInServer.ApiError(StandInServer.ACCOUNT_DISABLED, "该账号已被禁止登录");
        }
        return uid;
    }

    Map<String, Object> user() {
        return store.user(me());
    }

    boolean has(String key) {
        return body.get(key) != null && !"".equals(body.get(key));
    }

    String s(String key) {
        Object v = body.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : v.toString();
    }

    long l(String key) {
        Object v = body.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int i(String key) {
        return (int) l(key);
    }

    double d(String key) {
        Object v = body.get(key);
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A path of the server's own files (files/...) as an absolute URL; other values as they are. */
    String absolute(Object url) {
        String u = url == null ? "" : url.toString();
        return u.startsWith("files/") ? base + u : u;
    }

    /** Fails with code and message unless ok. */
    static void check(boolean ok, int code, String msg) {
        if (!ok) {
            throw new StandInServer.ApiError(code, msg);
        }
    }

    /** The requested page (pageNum from 1, or the offset of the items already loaded; pageSize) of list as a BasePageBean. */
    Map<String, Object> page(List<?> list) {
        int size = has("pageSize") ? i("pageSize") : 20;
        int num = Math.max(1, has("pageNum") ? i("pageNum") : 1);
        int from = Math.min(list.size(), has("offset") ? i("offset") : (num - 1) * size);
        return Store.map("totals", list.size(), "lists", list.subList(from, Math.min(list.size(), from + size)));
    }
}
