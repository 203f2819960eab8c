// Stand-in for the app's backend server: the one in-memory store behind every path of StandInServer. Records are
// maps keyed by the JSON field names the app's beans read, so a reply is a copy of (part of) a record.
package stubs.server;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** How long an SMS code may be used and may not be asked for again, in ms. */
    public static final long CODE_LIFE = 60_000;

    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> [code, time issued] */
    public final Map<String, Object[]> codes = new HashMap<>();
    /** one-time codes for the pay password, given by checkCode and by checking the old password */
    public final Set<String> transitCodes = new LinkedHashSet<>();
    public final Set<Integer> disabled = new LinkedHashSet<>();
    /** uid -> the uids this user follows */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    public final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
    public final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    public final Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
    public final Map<Long, Map<String, Object>> clubs = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> posts = new LinkedHashMap<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    public final List<Map<String, Object>> likes = new ArrayList<>();
    public final Map<Integer, Map<String, Object>> rooms = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> gameGroups = new LinkedHashMap<>();
    public final List<Map<String, Object>> groupApplies = new ArrayList<>();
    public final List<Map<String, Object>> raceEntries = new ArrayList<>();
    public final Map<Integer, Map<String, Object>> redPackets = new LinkedHashMap<>();
    public final List<Map<String, Object>> mapItems = new ArrayList<>();
    public final List<Map<String, Object>> records = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, Object> catalog = new HashMap<>();
    private int seq = 1000;

    public Store() {
        Seed.fill(this);
    }

    public synchronized int nextId() {
        return ++seq;
    }

    /** null without a token, -1 for a token no longer valid (the user logged in elsewhere). */
    public Integer userOf(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Integer uid = tokens.get(token);
        return uid == null ? -1 : uid;
    }

    public Map<String, Object> user(int uid) {
        Map<String, Object> u = users.get(uid);
        if (u == null) {
            throw new StandInServer.ApiError(1004, "用户不存在");
        }
        return u;
    }

    public Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile.equals(u.get("mobile"))) {
                return u;
            }
        }
        return null;
    }

    /** A new account: only the mobile is known until the profile is filled in. */
    public Map<String, Object> newUser(String mobile) {
        int uid = nextId();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("uid", uid);
        u.put("mobile", mobile);
        u.put("nickname", "");
        u.put("imageurl", "");
        u.put("gender", 0);
        u.put("birth", "");
        u.put("signature", "");
        u.put("province", "");
        u.put("city", "");
        u.put("lucky", 0);
        for (String kind : Seed.LABEL_KINDS) {
            u.put(kind, "");
        }
        u.put("album", new ArrayList<String>());
        u.put("exp", 0);
        u.put("signDay", 0L);
        u.put("money", 0L);
        u.put("mibi", 0L);
        u.put("gourd", 0);
        u.put("gold", 0);
        u.put("payPwd", "");
        u.put("alipay", "");
        u.put("privacy", 1);
        u.put("deviceId", "");
        u.put("longitude", "0");
        u.put("latitude", "0");
        u.put("gifts", new HashMap<Integer, Integer>());
        u.put("registered", false);
        users.put(uid, u);
        return u;
    }

    /** A fresh token (and IM token) for uid; tokens given before stop working. */
    public String login(int uid) {
        tokens.values().removeIf(v -> v == uid);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        users.get(uid).put("imtoken", Im.token(uid));
        return token;
    }

    public Set<Integer> following(int uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    public boolean isFollowing(int uid, int other) {
        return following(uid).contains(other);
    }

    public Set<Integer> blacklist(int uid) {
        return blacklist.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** The least experience of each level from 1, then one past the last level's most (the app's LevelConstants.levelItems). */
    static final int[] LEVEL_MIN = {0, 501, 2001, 3501, 5501, 10651, 18851, 30551, 56451, 98401, 159201, 297401, 521001, 1563001};

    /** level from experience, with the app's level table */
    public static int grade(int exp) {
        int g = 1;
        for (int i = 0; i < LEVEL_MIN.length - 1; i++) {
            if (exp >= LEVEL_MIN[i]) {
                g = i + 1;
            }
        }
        return g;
    }

    public static String md5(String s) {
        return md5(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the given keys of a record, a bean as the app reads it. */
    @SafeVarargs
    public static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, from.get(k));
        }
        return m;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    public static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A time in seconds as the lists that show the server's text show it. */
    public static String showTime(Object seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(((Number) seconds).longValue() * 1000));
    }

    /** Records what happened to a user's money, gourds, coins, gifts or experience. */
    public void record(int uid, String kind, int amount, String note) {
        records.add(map("id", nextId(), "uid", uid, "kind", kind, "amount", amount, "notes", note, "createTime", now()));
    }
}
