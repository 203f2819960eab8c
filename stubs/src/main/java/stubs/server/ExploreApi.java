// Stand-in for the app's backend server: the explore map (clubs, red packets and boxes on it), red packets sent and
// received, boxes and their tasks, pets, the gourd egg machine, meeting settings and tasks, banners, notices and
// news, watch faces, and the map place search (answered from the store's place list).
package stubs.server;

import static stubs.server.Call.check;
import static stubs.server.Store.list;
import static stubs.server.Store.map;
import static stubs.server.Store.now;
import static stubs.server.Store.pick;
import static stubs.server.UserApi.result;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class ExploreApi {
    static final int CLUB = 1, BOX = 2, RED_PACKET = 3, MEET = 4, POST = 5;
    static final String BOX_ACTION = "box/v2.5.0_box_action";
    private static final Random RANDOM = new Random(7);

    private ExploreApi() {
    }

    static void register(StandInServer s) {
        s.post("explore/v2.5.0_lists", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String filter = "," + c.s("etypes") + ",";
            for (Map<String, Object> item : items(c)) {
                if (c.s("etypes").isEmpty() || filter.contains("," + item.get("etypes") + ",")) {
                    Map<String, Object> m = new HashMap<>(item);
                    m.put("distance", (int) distance(c.d("latitude"), c.d("longitude"), Double.parseDouble(m.get("latitude").toString()),
                            Double.parseDouble(m.get("longitude").toString())));
                    out.add(m);
                }
            }
            return out;
        });
        s.post("explore/v2.5.0_overall_data", c -> {
            Map<String, Map<String, Object>> byArea = new HashMap<>();
            for (Map<String, Object> item : items(c)) {
                Map<String, Object> area = byArea.computeIfAbsent(String.valueOf(item.get("area")), a -> map("area_id", item.get("areaId"), "area", a));
                String key = item.get("etypes").equals(CLUB) ? "st" : item.get("etypes").equals(BOX) ? "box" : "hb";
                @SuppressWarnings("unchecked") Map<String, Object> sum = (Map<String, Object>) area.computeIfAbsent(key,
                        k -> map("sum", 0, "longitude", item.get("longitude"), "latitude", item.get("latitude"), "ico", item.get("ico"), "gender", 0));
                sum.put("sum", (Integer) sum.get("sum") + 1);
            }
            return c.page(new ArrayList<>(byArea.values()));
        });
        s.post("explore/v2.5.0_validcheck", c -> {
            int kind = c.i("etypes");
            boolean valid = kind == POST ? c.store.posts.containsKey(c.i("mid"))
                    : kind == CLUB ? c.store.clubs.containsKey(c.l("mid"))
                    : items(c).stream().anyMatch(i -> i.get("mid").equals(c.i("mid")));
            check(valid, 3001, kind == CLUB ? "该群众已解散" : "内容已失效");
            return map("isValid", true);
        });
        s.post("explore/v2.5.0_log", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : c.store.records) {
                if (r.get("uid").equals(c.me()) && r.get("kind").equals("explore")) {
                    out.add(0, map("mid", r.get("amount"), "etypes", r.get("etypes"), "addr", r.get("addr"), "img", r.getOrDefault("img", ""),
                            "showTitle", r.get("notes"),
                            "showTime", Store.showTime(r.get("createTime"))));
                }
            }
            return c.page(out);
        });
        // red packets
        s.post("redpacket/v2.5.0_img", c -> c.store.catalog.get("bonusPics"));
        s.post("redpacket/v2.5.0_send", c -> {
            check(c.i("num") > 0 && c.i("money") >= c.i("num"), 6001, "红包金额不正确");
            int total = c.i("types") == 1 ? c.i("money") : c.i("money") * c.i("num");
            if (c.i("payType") != WalletApi.BALANCE) {
                return WalletApi.order(c, total, "发红包");
            }
            Map<String, Object> paid = payBalance(c, total);
            int rpId = c.store.nextId();
            List<Integer> shares = split(total, c.i("num"), c.i("types") == 1);
            c.store.redPackets.put(rpId, map("rp_id", rpId, "uid", c.me(), "types", c.i("types"), "total", total, "num", c.i("num"),
                    "shares", shares, "note", c.s("note"), "img", c.s("img"), "addr", c.s("addr"), "received", new ArrayList<Map<String, Object>>(),
                    "createTime", now()));
            c.store.mapItems.add(map("mid", rpId, "etypes", RED_PACKET, "img", c.s("img"), "ico", "", "gender", c.user().get("gender"), "sum", 1,
                    "latitude", c.s("latitude"), "longitude", c.s("longitude"), "area", c.s("area"), "areaId", c.s("areaId")));
            paid.put("bunusId", rpId);
            return paid;
        });
        s.post("redpacket/v2.5.0_receivetest", c -> {
            Map<String, Object> rp = redPacket(c, c.i("rp_id"));
            Map<String, Object> owner = c.store.user((Integer) rp.get("uid"));
            return map("rp_id", rp.get("rp_id"), "uid", rp.get("uid"), "nickname", owner.get("nickname"), "img", owner.get("imageurl"),
                    "note", rp.get("note"), "redPacketNum", rp.get("num"), "redPacketLaveNum", shares(rp).size(),
                    "status", receipt(rp, c.me()) != null ? 1 : 2);
        });
        s.post("redpacket/v2.5.0_receive", c -> {
            Map<String, Object> rp = redPacket(c, c.i("rp_id"));
            Map<String, Object> mine = receipt(rp, c.me());
            if (mine == null) {
                check(!shares(rp).isEmpty(), 6002, "红包已被领完");
                int share = shares(rp).remove(0);
                mine = map("uid", c.me(), "rMoney", share, "time", now());
                received(rp).add(mine);
                WalletApi.money(c, share, "领取红包");
                c.store.records.add(map("id", c.store.nextId(), "uid", c.me(), "kind", "explore", "amount", rp.get("rp_id"), "etypes", RED_PACKET,
                        "addr", rp.get("addr"), "notes", "领取了红包", "createTime", now()));
                if (shares(rp).isEmpty()) {
                    c.store.mapItems.removeIf(i -> i.get("etypes").equals(RED_PACKET) && i.get("mid").equals(rp.get("rp_id")));
                }
            }
            Map<String, Object> owner = c.store.user((Integer) rp.get("uid"));
            return map("rp_id", rp.get("rp_id"), "uid", rp.get("uid"), "endTime", 0L, "img", owner.get("imageurl"), "nickname", owner.get("nickname"),
                    "redPacketNum", rp.get("num"), "redPacketLaveNum", shares(rp).size(), "is_use", rp.get("uid").equals(c.me()) ? 0 : 1,
                    "receiveMoney", mine.get("rMoney"), "result", 1, "redPacketMoney", rp.get("total"),
                    "redPacketLaveMoney", shares(rp).stream().mapToInt(Integer::intValue).sum(), "redPacketAddr", rp.get("addr"), "note", rp.get("note"));
        });
        s.post("redpacket/v2.5.0_log", c -> {
            boolean sent = c.i("types") == 1;
            List<Map<String, Object>> out = new ArrayList<>();
            int sNum = 0, sMoney = 0, rNum = 0, rMoney = 0;
            for (Map<String, Object> rp : c.store.redPackets.values()) {
                Calendar sentAt = Calendar.getInstance();
                sentAt.setTimeInMillis((Long) rp.get("createTime") * 1000);
                if (c.has("year") && sentAt.get(Calendar.YEAR) != c.i("year")) {
                    continue; // the records of the year asked for
                }
                Map<String, Object> mine = receipt(rp, c.me());
                if (rp.get("uid").equals(c.me())) {
                    sNum++;
                    sMoney += (Integer) rp.get("total");
                }
                if (mine != null) {
                    rNum++;
                    rMoney += (Integer) mine.get("rMoney");
                }
                if (sent ? rp.get("uid").equals(c.me()) : mine != null) {
                    out.add(0, map("rpid", rp.get("rp_id"), "num", rp.get("num"), "money", rp.get("total"), "laveNum", shares(rp).size(),
                            "isFinish", shares(rp).isEmpty() ? 1 : 2, "rMoney", mine == null ? 0 : mine.get("rMoney"),
                            "nickname", c.store.user((Integer) rp.get("uid")).get("nickname"), "rnikename", c.user().get("nickname"),
                            "date", rp.get("createTime"), "time", mine == null ? rp.get("createTime") : mine.get("time")));
                }
            }
            Map<String, Object> page = c.page(out);
            page.putAll(map("sNum", sNum, "sMoney", sMoney, "rNum", rNum, "rMoney", rMoney, "bestNum", 0, "img", c.user().get("imageurl")));
            return page;
        });
        s.post("redpacket/v2.5.0_info", c -> {
            Map<String, Object> rp = redPacket(c, c.i("rp_id"));
            Map<String, Object> mine = receipt(rp, c.me());
            Map<String, Object> owner = c.store.user((Integer) rp.get("uid"));
            List<Map<String, Object>> got = new ArrayList<>();
            for (Map<String, Object> r : received(rp)) {
                got.add(map("rnikename", c.store.user((Integer) r.get("uid")).get("nickname"), "time", r.get("time"), "rMoney", r.get("rMoney")));
            }
            return map("tnum", rp.get("num"), "lnum", shares(rp).size(), "tMoney", rp.get("total"),
                    "lMoney", shares(rp).stream().mapToInt(Integer::intValue).sum(), "note", rp.get("note"), "snikename", owner.get("nickname"),
                    "simg", owner.get("imageurl"), "rTime", mine == null ? 0 : ((Long) mine.get("time")).intValue(),
                    "rMoney", mine == null ? 0 : mine.get("rMoney"), "types", rp.get("types"), "rData", got);
        });
        // boxes
        s.post("box/v2.5.0_box_obtain", c -> {
            Map<String, Object> box = c.store.mapItems.stream().filter(i -> i.get("etypes").equals(BOX)).findFirst().orElse(null);
            if (box == null) {
                return map("bid", 0, "totals", 0, "theme", "", "url", "", "lists", list());
            }
            c.store.mapItems.remove(box);
            return boxWithTasks(box.get("mid"));
        });
        s.post("box/v2.5.0_box_receive", c -> {
            int rid = c.store.nextId();
            boolean punch = c.i("tid") == 1, tap = c.i("tid") == 3;
            List<Map<String, Object>> people = new ArrayList<>();
            for (Map<String, Object> u : c.store.users.values()) {
                if (!u.get("uid").equals(c.me()) && people.size() < 5) {
                    people.add(map("uid", u.get("uid"), "nickname", u.get("nickname"), "imageurlShow", u.get("imageurl"), "age", UserApi.age(u),
                            "city", u.get("city"), "gender", u.get("gender"), "isFollow", c.store.isFollowing(c.me(), (Integer) u.get("uid"))));
                }
            }
            Map<String, Object> task = map("rid", rid, "bid", c.i("bid"), "tid", c.i("tid"), "gourd", 20, "mibi", 5, "exp", 10, "hp", punch ? 3 : 1,
                    "duration", 30, "device", punch ? 1 : tap ? 2 : 0, "num", tap ? 2 : 1, "effect", 1,
                    "title", punch ? "挥拳打开宝箱" : tap ? "拍打宝箱" : "关注一位附近的人", "url", "",
                    "dozzle", BOX_ACTION, "dozzleType", punch || tap ? 1 : 2, "userList", people, "state", 1);
            c.user().put("box", task);
            return task;
        });
        s.post(BOX_ACTION, c -> {
            Map<String, Object> task = box(c);
            if (task.get("dozzleType").equals(2)) {
                c.store.user(c.i("num"));
                c.store.following(c.me()).add(c.i("num"));
            }
            task.put("state", 2);
            return result(true);
        });
        s.post("box/v2.5.0_open_box", c -> {
            Map<String, Object> task = box(c);
            check(task.get("state").equals(2), 6003, "宝箱任务未完成");
            c.user().remove("box");
            WalletApi.gourd(c, (Integer) task.get("gourd"), "宝箱奖励");
            WalletApi.coins(c, (Integer) task.get("mibi"), "宝箱奖励");
            UserApi.addExp(c.store, c.user(), (Integer) task.get("exp"), "宝箱奖励");
            return map("result", true, "gourd", task.get("gourd"), "mibi", task.get("mibi"), "exp", task.get("exp"));
        });
        s.post("box/v2.5.0_box_fail", c -> {
            box(c);
            c.user().remove("box");
            return result(true);
        });
        s.post("box/v2.5.0_box_gratis", c -> {
            box(c).put("state", 2);
            return result(true);
        });
        // pets and the egg machine
        s.post("pets/v2.5.0_pets_list", c -> c.page((List<?>) c.store.catalog.get("pets")));
        s.post("pets/v2.5.0_pets_set", c -> {
            c.user().put("pets", c.i("type"));
            return result(true);
        });
        s.post("pets/v2.5.0_pets_finish", c -> {
            int mid = c.store.nextId();
            Map<String, Object> u = c.user();
            c.store.mapItems.add(map("mid", mid, "etypes", BOX, "img", "", "ico", "", "gender", 0, "sum", 1, "latitude", u.get("latitude"),
                    "longitude", u.get("longitude"), "area", u.get("city"), "areaId", ""));
            // exist 1: the task's club (etype 1) or post (etype 3) is gone
            Map<?, ?> task = ((List<?>) c.store.catalog.get("pets")).stream().<Map<?, ?>>map(o -> (Map<?, ?>) o)
                    .filter(p -> p.get("id").equals(c.i("id"))).findFirst().orElse(map());
            long eid = task.get("eid") == null ? 0 : ((Number) task.get("eid")).longValue();
            boolean gone = Integer.valueOf(1).equals(task.get("etype")) ? !c.store.clubs.containsKey(eid)
                    : Integer.valueOf(3).equals(task.get("etype")) && !c.store.posts.containsKey((int) eid);
            return map("result", true, "remove", 0, "exist", gone ? 1 : 0, "box", boxWithTasks(mid));
        });
        s.post("gashapon/v2.5.0_gashapon", c -> {
            WalletApi.gourd(c, -10, "扭蛋");
            int win = RANDOM.nextInt(4) * 10;
            if (win > 0) {
                WalletApi.gourd(c, win, "扭蛋奖励");
            }
            Map<String, Object> egg = map("id", (long) c.store.nextId(), "uid", c.me(), "expend", 10, "gourd", c.user().get("gourd"), "goldGourd", win,
                    "ico", "", "grdescribe", win > 0 ? "获得" + win + "葫芦" : "谢谢参与", "createTime", now(), "result", true);
            c.store.orders.add(egg);
            return egg;
        });
        s.post("gashapon/v2.5.0_gashapon_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : c.store.orders) {
                if (o.containsKey("grdescribe") && o.get("uid").equals(c.me())) {
                    out.add(0, o);
                }
            }
            return c.page(out);
        });
        s.post("extension/gashapon_judge", c -> map("occur", c.store.orders.stream().anyMatch(o -> o.containsKey("grdescribe") && o.get("uid").equals(c.me())) ? 1 : 0));
        s.post("gashapon/v2.5.0_gourd_list", c -> {
            Map<String, Map<String, Object>> months = new java.util.LinkedHashMap<>();
            for (Map<String, Object> r : c.store.records) {
                if (r.get("uid").equals(c.me()) && r.get("kind").equals("gourd")) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis((Long) r.get("createTime") * 1000);
                    int year = cal.get(Calendar.YEAR), month = cal.get(Calendar.MONTH) + 1, amount = (Integer) r.get("amount");
                    Map<String, Object> m = months.computeIfAbsent(year + "-" + month, k -> map("year", year, "month", month, "income", 0, "expend", 0,
                            "logList", new ArrayList<Map<String, Object>>()));
                    m.put(amount >= 0 ? "income" : "expend", (Integer) m.get(amount >= 0 ? "income" : "expend") + Math.abs(amount));
                    @SuppressWarnings("unchecked") List<Map<String, Object>> lists = (List<Map<String, Object>>) m.get("logList");
                    lists.add(0, map("id", r.get("id"), "notes", r.get("notes"), "createTime", r.get("createTime"), "year", year, "month", month,
                            "status", amount >= 0 ? 1 : 2, "tradeGoldgourd", Math.abs(amount), "income", m.get("income"), "expend", m.get("expend")));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>(months.values());
            java.util.Collections.reverse(out);
            return c.page(out);
        });
        // meeting
        s.post("meet/v2.5.0_conf_info", c -> c.user().computeIfAbsent("meetConf", k -> map("meetTypes", "", "gender", 0, "minAge", 18, "maxAge", 60,
                "profession", "", "provinceFellow", "", "cityFellow", "", "homeTown", "", "constellation", "", "luckyNum", "", "skill", "", "hobby", "",
                "life", "", "sports", "", "video", "", "game", "", "wear", "", "acg", "", "art", "", "searchLuckyBag", 1, "searchLifecircle", 1, "meetFellow", "")));
        s.post("meet/v2.5.0_conf", c -> {
            c.user().put("meetConf", new HashMap<>(c.body));
            return result(true);
        });
        s.post("explore/meet_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : c.store.users.values()) {
                if (!u.get("uid").equals(c.me())) {
                    int d = (int) distance(c.d("latitude"), c.d("longitude"), Double.parseDouble(u.get("latitude").toString()),
                            Double.parseDouble(u.get("longitude").toString()));
                    Map<String, Object> m = pick(u, "uid", "gender", "nickname", "latitude", "longitude");
                    m.put("img", u.get("imageurl"));
                    m.put("metres", d);
                    m.put("distance", d < 1000 ? d + "m" : String.format("%.1fkm", d / 1000.0));
                    out.add(m);
                }
            }
            out.sort((a, b) -> (Integer) a.get("metres") - (Integer) b.get("metres"));
            return c.page(out);
        });
        s.post("meet/v2.5.0_meetLog", c -> {
            Map<String, Object> u = c.store.user(c.i("muid"));
            return list(map("uid", u.get("uid"), "latitude", Double.parseDouble(u.get("latitude").toString()),
                    "longitude", Double.parseDouble(u.get("longitude").toString()), "time", now()));
        });
        s.post("meet/v2.5.0_createtask", c -> {
            check(c.i("duration") > 0, 1001, "请选择时长");
            c.user().put("meetTask", map("tid", c.store.nextId(), "tDuration", c.i("duration"), "tEndTime", now() + c.i("duration")));
            return result(true);
        });
        s.post("meet/v2.5.0_closetask", c -> result(c.user().remove("meetTask") != null));
        s.post("meet/v2.5.0_gettask", c -> c.user().getOrDefault("meetTask", map("tid", 0, "tDuration", 0, "tEndTime", 0L)));
        s.post("meet/v2.5.0_report", c -> result(true));
        // banners, notices, news
        s.post("system/v2.5.0_banner_list", c -> {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) c.store.catalog.get("banners")) {
                if (c.i("type") == 0 || ((Map<?, ?>) o).get("type").equals(c.i("type"))) {
                    out.add(o);
                }
            }
            return c.page(out);
        });
        s.post("system/v2.5.0_notice", c -> c.page((List<?>) c.store.catalog.get("notices")));
        s.post("system/v2.5.3_popup", c -> c.page((List<?>) c.store.catalog.get("notices")));
        s.post("system/v2.5.0_news", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : c.store.posts.values()) {
                if (p.get("viewType").equals(1)) {
                    Map<String, Object> u = c.store.user((Integer) p.get("uid"));
                    out.add(0, map("id", p.get("id"), "title", p.get("dcontent"), "img", u.get("imageurl"), "nickname", u.get("nickname"),
                            "startTime", p.get("createTime")));
                }
            }
            return c.page(out);
        });
        // watch faces
        s.post("user/panel/list", c -> c.page((List<?>) c.store.catalog.get("skins")));
        s.post("user/panel/detail", c -> skin(c));
        s.post("user/panel/install", c -> {
            Map<String, Object> skin = skin(c);
            skin.put("installNum", (Integer) skin.get("installNum") + 1);
            return result(true);
        });
    }

    /** The map's items: clubs where they are, then red packets and boxes. */
    private static List<Map<String, Object>> items(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> club : c.store.clubs.values()) {
            out.add(map("mid", ((Long) club.get("cid")).intValue(), "etypes", CLUB, "img", club.get("clogo"), "ico", club.get("clogo"), "gender", 0,
                    "sum", SocialApi.members(club).size(), "latitude", num(club.get("latitude")), "longitude", num(club.get("longitude")),
                    "cname", club.get("cname"), "clabel", club.get("clabel"), "theme", club.get("theme"), "area", club.get("city"),
                    "areaId", club.get("areaId")));
        }
        for (Map<String, Object> u : c.store.users.values()) {
            // people with a running meeting task, where they last reported being
            Object task = u.get("meetTask");
            if (task instanceof Map && (Long) ((Map<?, ?>) task).get("tEndTime") > now() && !u.get("uid").equals(c.me())) {
                Map<String, Object> m = pick(u, "nickname", "gender", "province", "city", "signature", "latitude", "longitude");
                m.putAll(map("mid", u.get("uid"), "etypes", MEET, "img", u.get("imageurl"), "ico", u.get("imageurl"), "sum", 1,
                        "grade", Store.grade((Integer) u.get("exp")), "age", UserApi.age(u), "meetScore", 0, "area", u.get("city"), "areaId", u.get("areaId")));
                for (String k : Seed.LABEL_KINDS) {
                    m.put(k, u.get(k));
                }
                out.add(m);
            }
        }
        out.addAll(c.store.mapItems);
        return out;
    }

    static String num(Object v) {
        return v == null || v.toString().isEmpty() ? "0" : v.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> shares(Map<String, Object> rp) {
        return (List<Integer>) rp.get("shares");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> received(Map<String, Object> rp) {
        return (List<Map<String, Object>>) rp.get("received");
    }

    private static Map<String, Object> receipt(Map<String, Object> rp, int uid) {
        return received(rp).stream().filter(r -> r.get("uid").equals(uid)).findFirst().orElse(null);
    }

    private static Map<String, Object> redPacket(Call c, int id) {
        Map<String, Object> rp = c.store.redPackets.get(id);
        check(rp != null, 6004, "红包不存在");
        return rp;
    }

    private static Map<String, Object> payBalance(Call c, int total) {
        check(c.store.transitCodes.remove(c.s("code")), 5005, "支付密码验证已失效");
        WalletApi.money(c, -total, "发红包");
        return map("did", 0, "bunusId", 0, "tradeCode", "", "payType", WalletApi.BALANCE, "result", true, "tradeNo", "B" + c.store.nextId());
    }

    /** Shares of total cents: random ones (each at least 1) or equal ones. */
    private static List<Integer> split(int total, int num, boolean random) {
        List<Integer> out = new ArrayList<>();
        int left = total;
        for (int i = num; i > 1; i--) {
            int share = random ? 1 + RANDOM.nextInt(Math.max(1, 2 * left / i - 1)) : total / num;
            share = Math.min(share, left - (i - 1));
            out.add(share);
            left -= share;
        }
        out.add(left);
        return out;
    }

    /** A box and its tasks: with the watch (device 1), with another user (0), or on the screen alone (2). */
    private static Map<String, Object> boxWithTasks(Object bid) {
        List<Map<String, Object>> tasks = list(map("tid", 1, "title", "挥拳打开宝箱", "device", 1),
                map("tid", 2, "title", "关注一位附近的人", "device", 0), map("tid", 3, "title", "拍打宝箱", "device", 2));
        return map("bid", bid, "totals", tasks.size(), "theme", "宝箱", "url", "", "lists", tasks);
    }

    private static Map<String, Object> box(Call c) {
        @SuppressWarnings("unchecked") Map<String, Object> task = (Map<String, Object>) c.user().get("box");
        check(task != null && task.get("rid").equals(c.i("rid")), 6006, "宝箱任务不存在");
        return task;
    }

    static Map<String, Object> skin(Call c) {
        for (Object o : (List<?>) c.store.catalog.get("skins")) {
            @SuppressWarnings("unchecked") Map<String, Object> skin = (Map<String, Object>) o;
            if (skin.get("id").equals(c.s("id"))) {
                return skin;
            }
        }
        throw new StandInServer.ApiError(6007, "表盘不存在");
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * The map's other services: amap/regeo (the held place nearest to location "lng,lat") and amap/weather (live or
     * a three-day forecast for a city or adcode of the held places; null when none is held).
     */
    static Map<String, Object> mapService(StandInServer server, String path, Map<String, String> q) {
        List<?> places = (List<?>) server.store.catalog.get("places");
        // Reverse geocoding here only picks the held place nearest to the point, however far away
        // it is, and reports that place's address; a real reverse geocoder describes the point
        // itself. The query is "lng,lat", so at[1] is the latitude. With no held places, every
        // field comes back as an empty string.
        if (path.equals("amap/regeo")) {
            String[] at = q.getOrDefault("location", "0,0").split(",");
            Map<?, ?> best = null;
            double bestD = Double.MAX_VALUE;
            for (Object o : places) {
                Map<?, ?> p = (Map<?, ?>) o, loc = (Map<?, ?>) p.get("location");
                double d = distance(Double.parseDouble(at[1]), Double.parseDouble(at[0]), (Double) loc.get("lat"), (Double) loc.get("lng"));
                if (d < bestD) {
                    best = p;
                    bestD = d;
                }
            }
            if (best == null) {
                return map("province", "", "city", "", "district", "", "adcode", "", "citycode", "", "street", "", "poiName", "", "formattedAddress", "");
            }
            Map<?, ?> ad = (Map<?, ?>) best.get("ad_info");
            return map("province", ad.get("province"), "city", ad.get("city"), "district", ad.get("district"), "adcode", ad.get("adcode"),
                    "citycode", "", "street", best.get("address"), "poiName", best.get("title"),
                    "formattedAddress", "" + ad.get("province") + ad.get("city") + ad.get("district") + best.get("address"));
        }
        String city = q.getOrDefault("city", "");
        for (Object o : places) {
            Map<?, ?> ad = (Map<?, ?>) ((Map<?, ?>) o).get("ad_info");
            if (city.equals(ad.get("city")) || city.equals(ad.get("adcode")) || city.equals(ad.get("district"))) {
                // The weather is made up, not measured as a real weather service's is: the base
                // comes from the city name's hash, and sky, wind and humidity are fixed text. For
                // example, base 20 gives 23 live, and a forecast of 25/17, 24/16 and 23/15 for
                // today and the next two days.
                int base = 15 + Math.abs(ad.get("city").hashCode()) % 10;
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                if (!"forecast".equals(q.get("type"))) {
                    return map("reportTime", today, "weather", "晴", "temperature", String.valueOf(base + 3), "windDirection", "东南",
                            "windPower", "≤3", "humidity", "60");
                }
                List<Map<String, Object>> casts = new ArrayList<>();
                Calendar day = Calendar.getInstance();
                for (int i = 0; i < 3; i++) {
                    casts.add(map("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), "dayWeather", i == 1 ? "多云" : "晴",
                            "nightWeather", "多云", "dayTemp", String.valueOf(base + 5 - i), "nightTemp", String.valueOf(base - 3 - i),
                            "dayWindPower", "≤3", "nightWindPower", "≤3"));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                return map("city", ad.get("city"), "reportTime", today, "casts", casts);
            }
        }
        // A city that matches no held place's city, adcode or district gets null rather than a
        // report.
        return null;
    }

    /** The map place search: by keyword, or within radius of location "lat,lng" (nearest first). */
    static Map<String, Object> placeSearch(StandInServer server, Map<String, String> q) {
        // Searches only the held place list, not a real place database. With a "lat,lng" location
        // (the reverse of regeo's order), it keeps places within radius metres (default 1000),
        // nearest first. Without one, it keeps titles containing the keyword, and an empty keyword
        // keeps every place.
        List<Map<String, Object>> hits = new ArrayList<>();
        synchronized (server.store) {
            String[] at = q.getOrDefault("location", "").split(",");
            for (Object o : (List<?>) server.store.catalog.get("places")) {
                @SuppressWarnings("unchecked") Map<String, Object> place = new HashMap<>((Map<String, Object>) o);
                Map<?, ?> loc = (Map<?, ?>) place.get("location");
                if (at.length == 2) {
                    double d = distance(Double.parseDouble(at[0]), Double.parseDouble(at[1]), (Double) loc.get("lat"), (Double) loc.get("lng"));
                    if (d > Double.parseDouble(q.getOrDefault("radius", "1000"))) {
                        continue;
                    }
                    place.put("_distance", (float) d);
                } else if (!place.get("title").toString().contains(q.getOrDefault("keyword", ""))) {
                    continue;
                }
                hits.add(place);
            }
        }
        hits.sort((a, b) -> Float.compare((Float) a.getOrDefault("_distance", 0f), (Float) b.getOrDefault("_distance", 0f)));
        int size = Integer.parseInt(q.getOrDefault("page_size", "10")), page = Math.max(1, Integer.parseInt(q.getOrDefault("page_index", "1")));
        int from = Math.min(hits.size(), (page - 1) * size);
        return map("status", 0, "message", "query ok", "count", hits.size(), "data", hits.subList(from, Math.min(hits.size(), from + size)));
    }
}
