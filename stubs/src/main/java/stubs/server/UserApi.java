// Stand-in for the app's backend server: login by SMS code, registration, profiles, labels, levels and the
// system paths (versions, protocols, reports, feedback, sensitive words, one-time tokens, uploads).
package stubs.server;

import static stubs.server.Call.check;
import static stubs.server.Store.list;
import static stubs.server.Store.map;
import static stubs.server.Store.now;
import static stubs.server.Store.pick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class UserApi {
    /** The experience of a day's sign-in. */
    static final int SIGN_EXP = 5;
    private static final Random RANDOM = new Random();
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};

    private UserApi() {
    }

    static void register(StandInServer s) {
        s.open("user/v2.5.0_note_send", UserApi::sendCode);
        s.open("user/v2.5.0_updata_note_send", UserApi::sendCode);
        s.open("user/v2.5.0_note_verify", c -> {
            verifyCode(c);
            Map<String, Object> u = c.store.userByMobile(c.s("mobile"));
            if (u == null) {
                u = c.store.newUser(c.s("mobile"));
            }
            int uid = (Integer) u.get("uid");
            check(!c.store.disabled.contains(uid), StandInServer.ACCOUNT_DISABLED, "该账号已被禁止登录");
            return loginInfo(c.store, u, c.store.login(uid));
        });
        s.open("user/v2.5.0_updata_note_verify", c -> {
            verifyCode(c);
            String transit = UUID.randomUUID().toString().substring(0, 8);
            c.store.transitCodes.add(transit);
            return map("mobile", c.s("mobile"), "transitCode", transit);
        });
        s.post("user/v2.5.0_register_user", c -> {
            Map<String, Object> u = c.user();
            for (String k : new String[]{"gender", "nickname", "imageurl", "birth"}) {
                if (c.has(k)) {
                    u.put(k, k.equals("gender") ? (Object) c.i(k) : c.s(k));
                }
            }
            u.put("registered", true);
            return loginInfo(c.store, u, c.token);
        });
        s.post("user/cancel", c -> {
            int me = c.me();
            c.store.users.remove(me);
            c.store.tokens.values().removeIf(v -> v == me);
            return result(true);
        });
        s.post("user/user_info", c -> personalInfo(c.store, c.me(), c.has("muid") ? c.i("muid") : c.me()));
        s.post("game/game_user", c -> {
            for (Map<String, Object> u : c.store.users.values()) {
                if (c.s("mac").equalsIgnoreCase(String.valueOf(u.get("deviceId")).replace(":", ""))) {
                    return personalInfo(c.store, c.me(), (Integer) u.get("uid"));
                }
            }
            throw new StandInServer.ApiError(1004, "该手表未绑定用户");
        });
        s.post("user/v2.5.0_user_info", c -> detail(c.store, c.me(), c.has("muid") ? c.i("muid") : c.me()));
        s.post("user/v2.5.0_user_my", c -> {
            int me = c.me();
            Map<String, Object> u = c.user();
            List<Map<String, Object>> mine = SocialApi.postsOf(c.store, me, me);
            int exp = (Integer) u.get("exp");
            int[] range = expRange(exp);
            return map("uid", me, "nickname", u.get("nickname"), "imageurl", u.get("imageurl"), "signature", u.get("signature"),
                    "exp", exp, "grade", Store.grade(exp), "min_exp", range[0], "max_exp", range[1], "goldGourd", u.get("gourd"),
                    "likeSum", c.store.following(me).size(), "mlikeSum", followers(c.store, me).size(), "dynamicSum", mine.size(),
                    "totals", mine.size(), "lists", mine.subList(0, Math.min(3, mine.size())), "ipLocation", u.get("province"), "isHide", 0);
        });
        s.post("user/v2.5.0_user_edit", c -> edit(c.user()));
        s.post("user/v2.5.0_updata_nickname", c -> set(c, "nickname"));
        s.post("user/update_gender", c -> set(c, "gender"));
        s.post("user/v2.5.0_updata_birth", c -> set(c, "birth"));
        s.post("user/v2.5.0_updata_signature", c -> set(c, "signature"));
        s.post("user/v2.5.0_updata_lucky", c -> set(c, "lucky"));
        s.post("user/v2.5.0_updata_hometown", c -> set(c, "province", "city"));
        s.post("user/v2.5.0_updata_label", c -> set(c, Seed.LABEL_KINDS));
        s.post("user/user_album", c -> album(c));
        s.post("user/v2.5.0_updata_album", c -> {
            album(c);
            return map("imageurl", c.user().get("imageurl"), "submitAlbum", c.s("album"));
        });
        s.post("user/v2.5.0_user_add_label", c -> {
            check(c.has("lname"), 1001, "标签不能为空");
            @SuppressWarnings("unchecked") List<String> custom = (List<String>) labels(c.store).get("custom");
            if (!custom.contains(c.s("lname"))) {
                custom.add(c.s("lname"));
            }
            return map("genre", "custom", "result", true);
        });
        s.open("system/v2.5.0_label_list", c -> c.i("purpose") == 2
                ? map("totals", ((List<?>) c.store.catalog.get("massLabels")).size(), "lists", c.store.catalog.get("massLabels"))
                : labels(c.store));
        s.post("user/v2.5.0_user_dia", c -> {
            long id = c.l("id");
            if (c.i("type") == 1 && Im.SYSTEM.containsKey((int) id)) {
                return map("name", Im.SYSTEM.get((int) id), "url", "");
            }
            if (c.i("type") == 1) {
                Map<String, Object> u = c.store.user((int) id);
                return map("name", u.get("nickname"), "url", u.get("imageurl"));
            }
            Map<String, Object> g = c.i("type") == 3 ? c.store.gameGroups.get((int) id) : c.store.groups.get(id);
            check(g != null, 3001, "群已解散");
            return map("name", g.containsKey("name") ? g.get("name") : g.get("gnickname"), "url", g.containsKey("img") ? g.get("img") : g.get("ghead"));
        });
        s.post("user/v2.5.0_get_img", c -> map("img", c.store.user(c.i("muid")).get("imageurl")));
        s.post("user/v2.5.0_user_grade", c -> map("grade", Store.grade((Integer) c.user().get("exp"))));
        s.post("user/v2.5.0_privacyconf", c -> {
            c.user().put("privacy", c.i("status"));
            return result(true);
        });
        s.post("user/v2.5.0_user_device_binding", c -> {
            if (c.i("types") == 2) {
                check(c.s("deviceId").equals(c.user().get("deviceId")), 1005, "未绑定该设备");
                c.user().put("deviceId", "");
            } else {
                for (Map<String, Object> u : c.store.users.values()) {
                    check(!c.s("deviceId").equals(u.get("deviceId")) || u.get("uid").equals(c.me()), 1005, "该设备已被其他账号绑定");
                }
                c.user().put("deviceId", c.s("deviceId"));
            }
            return result(true);
        });
        s.post("user/v2.5.0_addr_report", c -> {
            set(c, "longitude", "latitude", "province", "city", "area", "areaId");
            return result(true);
        });
        s.post("user/add/remark", c -> {
            c.store.remarks.computeIfAbsent(c.me(), k -> new java.util.HashMap<>()).put(c.i("muid"), c.s("remark"));
            return c.s("remark");
        });
        s.post("user/del/remark", c -> {
            c.store.remarks.computeIfAbsent(c.me(), k -> new java.util.HashMap<>()).remove(c.i("muid"));
            return "";
        });
        // levels
        s.post("grade/v2.5.0_gradeinfo", c -> {
            Map<String, Object> u = c.user();
            int exp = (Integer) u.get("exp");
            int[] range = expRange(exp);
            return map("grade", Store.grade(exp), "exp", exp, "min_exp", range[0], "max_exp", range[1], "up_need_exp", range[1] + 1 - exp,
                    "isSign", signedToday(u), "signExp", SIGN_EXP,
                    "isCreateClub", c.store.clubs.values().stream().anyMatch(club -> club.get("master").equals(c.me())));
        });
        s.post("grade/v2.5.0_signin", c -> {
            Map<String, Object> u = c.user();
            check(!signedToday(u), 1006, "今天已签到");
            u.put("signDay", day());
            return addExp(c.store, u, SIGN_EXP, "每日签到");
        });
        s.post("grade/v2.5.0_taskinfo", c -> map("upGradeTask", list(task(c, 1, "完善资料", 20)), "dailyTask", list(task(c, 2, "发布动态", 10))));
        s.post("grade/v2.5.0_receiveexp", c -> {
            Map<String, Object> t = task(c, c.i("tid"), "", c.i("tid") == 1 ? 20 : 10);
            check(!(Boolean) t.get("isReceive") && (Integer) t.get("finishNum") >= 1, 1007, "任务未完成或已领取");
            c.user().put("task" + c.i("tid") + "." + (c.i("tid") == 2 ? day() : 0), true);
            return addExp(c.store, c.user(), (Integer) t.get("maxExp"), (String) t.get("name"));
        });
        s.post("grade/v2.5.0_explog", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : c.store.records) {
                if (r.get("uid").equals(c.me()) && r.get("kind").equals("exp")) {
                    out.add(0, map("title", r.get("notes"), "exp", r.get("amount"), "time", r.get("createTime")));
                }
            }
            return c.page(out);
        });
        // system
        s.open("system/v2.5.0_edition", c -> c.store.catalog.get("appVersion"));
        s.open("system/protocol", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : (List<?>) c.store.catalog.get("protocols")) {
                @SuppressWarnings("unchecked") Map<String, Object> p = new java.util.HashMap<>((Map<String, Object>) o);
                if (p.get("types").equals(c.i("types"))) {
                    p.put("purls", c.absolute(p.get("purls")));
                    out.add(p);
                }
            }
            return out;
        });
        s.open("system/last/h5/version", c -> {
            Map<String, Object> v = new java.util.HashMap<>((Map<String, Object>) c.store.catalog.get("h5Version"));
            v.put("url", c.absolute(v.get("url")));
            return v;
        });
        s.post("system/last/device/version", c -> c.store.catalog.get("deviceVersion"));
        s.post("system/v2.5.0_ota", c -> c.store.catalog.get("deviceVersion"));
        s.post("system/last/ota/version", c -> map("watchVersion", c.store.catalog.get("deviceVersion"), "braceletVersion", c.store.catalog.get("deviceVersion")));
        s.post("system/v2.5.0_feedback", c -> report(c, "feedback"));
        s.post("system/v2.5.0_report", c -> report(c, "report"));
        s.post("system/v2.5.0_report_reason", c -> c.page((List<?>) c.store.catalog.get("reportReasons")));
        s.post("original/complaint_reason", c -> c.store.catalog.get("reportReasons"));
        s.post("system/sensitive/replace", c -> {
            String text = c.s("text");
            for (Object w : (List<?>) c.store.catalog.get("sensitive")) {
                text = text.replace(w.toString(), new String(new char[w.toString().length()]).replace('\0', '*'));
            }
            return text;
        });
        s.post("system/otp/token", c -> {
            String otp = UUID.randomUUID().toString();
            c.user().put("otp", otp);
            return map("otpToken", otp);
        });
        s.post("system/otp/valid", c -> result(c.s("otpToken").equals(c.user().get("otp"))));
        // open: the registration screen uploads the new user's avatar before it keeps the login
        s.open("system/getOssToken", c -> map("AccessKeyId", "stand-in", "AccessKeySecret", "stand-in", "SecurityToken", "stand-in",
                "Expiration", "2099-01-01T00:00:00Z"));
        s.post("system/v2.5.0_img_ai", c -> {
            // no recogniser here: the tags are the words of the picture's file name
            String name = c.s("url").replaceAll(".*/", "").replaceAll("\\..*", "");
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String w : name.split("[_\\-\\s]+")) {
                if (!w.isEmpty()) {
                    tags.add(map("value", w, "confidence", 1.0));
                }
            }
            return map("tags", tags);
        });
    }

    private static Object sendCode(Call c) {
        check(c.s("mobile").matches("\\d{5,15}"), 1002, "手机号格式不正确");
        Object[] old = c.store.codes.get(c.s("mobile"));
        if (old != null && System.currentTimeMillis() - (Long) old[1] < Store.CODE_LIFE) {
            throw new StandInServer.ApiError(2009, "验证码已发送，请稍后再试", map("code", old[0]));
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.codes.put(c.s("mobile"), new Object[]{code, System.currentTimeMillis()});
        // This stub only prints the code to standard output and sends no SMS, and the reply's code
        // field is always empty, so the code is read from the server's console rather than from a
        // message on the phone.
        System.out.println("stand-in server: SMS code for " + c.s("mobile") + ": " + code);
        return map("code", "", "result", true);
    }

    private static void verifyCode(Call c) {
        Object[] sent = c.store.codes.get(c.s("mobile"));
        check(sent != null && sent[0].equals(c.s("code")) && System.currentTimeMillis() - (Long) sent[1] < 10 * Store.CODE_LIFE,
                2001, "验证码错误或已过期");
        c.store.codes.remove(c.s("mobile"));
    }

    /** CheckCodeBean: the login info TokenManager keeps; isFirst until the profile is filled in. */
    static Map<String, Object> loginInfo(Store store, Map<String, Object> u, String token) {
        Map<String, Object> m = pick(u, "uid", "mobile", "deviceId", "nickname", "imageurl", "gender", "birth", "imtoken");
        m.put("token", token);
        m.put("age", age(u));
        m.put("pets", 0);
        m.put("isFirst", !(Boolean) u.get("registered"));
        return m;
    }

    static Map<String, Object> personalInfo(Store store, int me, int uid) {
        Map<String, Object> u = store.user(uid);
        Map<String, Object> m = pick(u, "uid", "nickname", "imageurl", "gender", "mobile", "province", "city", "signature");
        m.put("age", age(u));
        m.put("birthday", u.get("birth"));
        m.put("constellation", constellation(u));
        m.put("srelationship", store.isFollowing(me, uid) ? 1 : 2);
        m.put("rrelationship", store.isFollowing(uid, me) ? 1 : 2);
        return m;
    }

    static Map<String, Object> detail(Store store, int me, int uid) {
        Map<String, Object> u = store.user(uid);
        Map<String, Object> m = edit(u);
        m.put("age", age(u));
        m.put("grade", Store.grade((Integer) u.get("exp")));
        m.put("ship", follows(store, me, uid));
        m.put("shipSum", followers(store, uid).size());
        m.put("blacklist", store.blacklist(me).contains(uid) ? 1 : 2);
        m.put("meetSum", 0);
        m.put("meetScore", 0);
        m.put("ipLocation", u.get("province"));
        Map<String, Object> club = SocialApi.clubOf(store, uid);
        m.put("cid", club == null ? 0 : club.get("cid"));
        m.put("cname", club == null ? "" : club.get("cname"));
        m.put("master", club != null && club.get("master").equals(uid) ? 1 : 0);
        return m;
    }

    static Map<String, Object> edit(Map<String, Object> u) {
        Map<String, Object> m = pick(u, "uid", "nickname", "imageurl", "gender", "birth", "signature", "province", "city", "lucky", "album");
        for (String k : Seed.LABEL_KINDS) {
            m.put(k, u.get(k));
        }
        return m;
    }

    /** 1: I follow, 2: follows me, 3: both, 0: none */
    /** "ship" of a follow, a follow list row: 1 when the two follow each other (friends), else 2. */
    static int mutual(Store store, int me, int uid) {
        return store.isFollowing(me, uid) && store.isFollowing(uid, me) ? 1 : 2;
    }

    /** "ship" of a user's detail, follow_info's ship / mship: 1 when a follows b, else 2. */
    static int follows(Store store, int a, int b) {
        return store.isFollowing(a, b) ? 1 : 2;
    }

    static List<Integer> followers(Store store, int uid) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, java.util.Set<Integer>> e : store.follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    static int age(Map<String, Object> u) {
        String birth = String.valueOf(u.get("birth"));
        return birth.length() >= 4 ? Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4)) : 0;
    }

    private static String constellation(Map<String, Object> u) {
        String birth = String.valueOf(u.get("birth"));
        if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "";
        }
        int month = Integer.parseInt(birth.substring(5, 7)), dayOfMonth = Integer.parseInt(birth.substring(8, 10));
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return CONSTELLATIONS[dayOfMonth < starts[month - 1] ? (month + 11) % 12 : month % 12];
    }

    private static Object set(Call c, String... keys) {
        Map<String, Object> u = c.user();
        for (String k : keys) {
            if (c.body.containsKey(k)) {
                u.put(k, u.get(k) instanceof Integer ? (Object) c.i(k) : c.s(k));
            }
        }
        return result(true);
    }

    private static Object album(Call c) {
        Map<String, Object> u = c.user();
        if (c.has("imageurl")) {
            u.put("imageurl", c.s("imageurl"));
        }
        u.put("album", c.has("album") ? new ArrayList<>(Arrays.asList(c.s("album").split(","))) : new ArrayList<String>());
        return result(true);
    }

    private static Map<String, Object> labels(Store store) {
        @SuppressWarnings("unchecked") Map<String, Object> labels = (Map<String, Object>) store.catalog.get("labels");
        return labels;
    }

    private static Object report(Call c, String kind) {
        check(c.has("reason"), 1001, "请填写内容");
        c.store.reports.add(map("kind", kind, "uid", c.me(), "body", c.body, "createTime", now()));
        return result(true);
    }

    private static int[] expRange(int exp) {
        int g = Store.grade(exp);
        return new int[]{Store.LEVEL_MIN[g - 1], Store.LEVEL_MIN[g] - 1};
    }

    private static long day() {
        return now() / 86400;
    }

    private static boolean signedToday(Map<String, Object> u) {
        return (Long) u.get("signDay") == day();
    }

    private static Map<String, Object> task(Call c, int tid, String name, int exp) {
        Map<String, Object> u = c.user();
        int done = tid == 1 ? (String.valueOf(u.get("nickname")).isEmpty() ? 0 : 1)
                : (int) c.store.posts.values().stream().filter(p -> p.get("uid").equals(c.me()) && (Long) p.get("createTime") / 86400 == day()).count();
        boolean received = u.containsKey("task" + tid + "." + (tid == 2 ? day() : 0));
        return map("tid", tid, "name", tid == 1 ? "完善资料" : "发布动态", "notes", name, "maxExp", exp, "maxFinishNum", 1,
                "finishNum", Math.min(1, done), "isReceive", received);
    }

    static Map<String, Object> addExp(Store store, Map<String, Object> u, int exp, String why) {
        u.put("exp", (Integer) u.get("exp") + exp);
        store.record((Integer) u.get("uid"), "exp", exp, why);
        // next_exp: tomorrow's sign-in experience, as the level screen shows it
        return map("exp", exp, "next_exp", SIGN_EXP, "result", true);
    }

    static Map<String, Object> result(boolean ok) {
        return map("result", ok);
    }
}
