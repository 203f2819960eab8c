// Stand-in for the app's backend server: follows, friends, blacklist and remarks; chat groups; posts (dynamics) with
// likes and comments; clubs (masses) with members, approval and notices.
package stubs.server;

import static stubs.server.Call.check;
import static stubs.server.Store.list;
import static stubs.server.Store.map;
import static stubs.server.Store.now;
import static stubs.server.Store.pick;
import static stubs.server.UserApi.result;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialApi {
    private SocialApi() {
    }

    static void register(StandInServer s) {
        // follows and friends
        s.post("follow/v2.5.0_follow_add", c -> {
            check(c.i("muid") != c.me(), 1008, "不能关注自己");
            c.store.user(c.i("muid"));
            if (c.store.following(c.me()).add(c.i("muid"))) {
                Im.send(Im.INTERACTION, c.i("muid"), "app:follow_user_notice",
                        Im.who(c.store, c.me(), "msg", c.user().get("nickname") + " 关注了你"));
            }
            return map("ship", UserApi.mutual(c.store, c.me(), c.i("muid")), "result", true);
        });
        s.post("follow/v2.5.0_follow_cancel", c -> {
            c.store.following(c.me()).remove(c.i("muid"));
            return map("ship", UserApi.mutual(c.store, c.me(), c.i("muid")), "result", true);
        });
        s.post("follow/v2.5.0_follow_list", c -> {
            int me = c.me(), type = c.i("type");
            List<Map<String, Object>> out = new ArrayList<>();
            Set<Integer> uids = new LinkedHashSet<>(type == 2 ? UserApi.followers(c.store, me) : c.store.following(me));
            if (type != 1 && type != 2) {
                uids.retainAll(UserApi.followers(c.store, me));
            }
            for (int uid : uids) {
                Map<String, Object> u = c.store.user(uid);
                Map<String, Object> m = pick(u, "uid", "nickname", "imageurl", "signature", "gender");
                m.put("imageurlShow", u.get("imageurl"));
                m.put("ship", UserApi.mutual(c.store, me, uid));
                m.put("isFollow", c.store.isFollowing(me, uid) ? 1 : 2);
                m.put("remarks", c.store.remarks.getOrDefault(me, new java.util.HashMap<>()).getOrDefault(uid, ""));
                m.put("createTime", now());
                out.add(m);
            }
            return c.page(out);
        });
        s.post("follow/v2.5.0_follow_info", c -> {
            int me = c.me(), muid = c.i("muid");
            Map<String, Object> u = c.store.user(me), m = c.store.user(muid);
            Map<String, Object> out = map("uid", me, "muid", muid, "nickname", u.get("nickname"), "imageurl", u.get("imageurl"),
                    "mnickname", m.get("nickname"), "mimageurl", m.get("imageurl"), "ship", UserApi.follows(c.store, me, muid),
                    "mship", UserApi.follows(c.store, muid, me), "blacklist", c.store.blacklist(me).contains(muid) ? 1 : 2, "match", 0);
            for (String k : Seed.LABEL_KINDS) {
                out.put("m" + k, m.get(k));
            }
            return out;
        });
        s.post("follow/v2.5.0_searchuser", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : c.store.users.values()) {
                if (!u.get("uid").equals(c.me()) && (u.get("nickname").toString().contains(c.s("keyword")) && !c.s("keyword").isEmpty()
                        || u.get("uid").toString().equals(c.s("keyword")) || u.get("mobile").equals(c.s("keyword")))) {
                    out.add(nearby(u, 0));
                }
            }
            return c.page(out);
        });
        s.post("follow/v2.5.0_nearbyuser", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : c.store.users.values()) {
                if (!u.get("uid").equals(c.me()) && (Integer) u.get("privacy") != 2) {
                    out.add(nearby(u, (int) ExploreApi.distance(c.d("latitude"), c.d("longitude"),
                            Double.parseDouble(u.get("latitude").toString()), Double.parseDouble(u.get("longitude").toString()))));
                }
            }
            out.sort((a, b) -> (Integer) a.get("distance") - (Integer) b.get("distance"));
            return c.page(out);
        });
        s.post("follow/v2.5.0_blacklist_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int uid : c.store.blacklist(c.me())) {
                out.add(nearby(c.store.user(uid), 0));
            }
            return c.page(out);
        });
        s.post("follow/v2.5.0_blacklist_add", c -> {
            c.store.user(c.i("muid"));
            c.store.blacklist(c.me()).add(c.i("muid"));
            c.store.following(c.me()).remove(c.i("muid"));
            Im.block(c.me(), c.i("muid"), true);
            return result(true);
        });
        s.post("follow/v2.5.0_blacklist_remove", c -> {
            Im.block(c.me(), c.i("muid"), false);
            return result(c.store.blacklist(c.me()).remove(c.i("muid")));
        });
        s.post("follow/fabulous_list", c -> {
            List<Map<String, Object>> out = notices(c, c.store.likes);
            return map("totals", out.size(), "lists", out);
        });
        s.post("follow/evaluate_list", c -> {
            List<Map<String, Object>> out = notices(c, c.store.comments);
            return map("totals", out.size(), "lists", out);
        });
        // chat groups
        s.post("follow/v2.5.0_group_add", c -> {
            long gid = c.store.nextId();
            Set<Integer> members = new LinkedHashSet<>(list(c.me()));
            members.addAll(uids(c.s("uids")));
            c.store.groups.put(gid, map("gid", gid, "gnickname", c.has("gname") ? c.s("gname") : "群聊", "ghead", "", "notice", "",
                    "guid", c.me(), "cid", 0L, "gtype", 1, "pushTime", 0L, "members", members, "keep", new LinkedHashSet<Integer>()));
            Im.members(gid, members);
            return map("result", true, "gid", gid, "roomId", 0);
        });
        s.post("follow/v2.5.0_group_invite", c -> {
            members(group(c)).addAll(uids(c.s("uids")));
            Im.members(c.l("gid"), members(group(c)));
            return result(true);
        });
        s.post("follow/v2.5.0_group_quit", c -> {
            Map<String, Object> g = group(c);
            if (g.get("guid").equals(c.me())) {
                c.store.groups.remove(c.l("gid"));
                members(g).clear();
            } else {
                members(g).remove(c.me());
            }
            Im.members(c.l("gid"), members(g));
            return result(true);
        });
        s.post("follow/v2.5.0_group_remove", c -> {
            Map<String, Object> g = group(c);
            check(g.get("guid").equals(c.me()), 1009, "只有群主可以移除成员");
            boolean removed = members(g).remove(c.i("muid"));
            Im.members(c.l("gid"), members(g));
            return result(removed);
        });
        s.post("follow/v2.5.0_group_info", c -> {
            Map<String, Object> g = group(c);
            List<Map<String, Object>> people = new ArrayList<>();
            for (int uid : members(g)) {
                Map<String, Object> p = pick(c.store.user(uid), "uid", "nickname", "imageurl");
                p.put("type", g.get("guid").equals(uid) ? 1 : 2);
                people.add(p);
            }
            Map<String, Object> out = pick(g, "gid", "gnickname", "ghead", "notice", "guid", "cid", "gtype", "pushTime");
            out.put("lists", people);
            out.put("totals", people.size());
            out.put("keep", ((Set<?>) g.get("keep")).contains(c.me()) ? 1 : 2);
            return out;
        });
        s.post("follow/v2.5.0_group_keep", c -> {
            @SuppressWarnings("unchecked") Set<Integer> keep = (Set<Integer>) group(c).get("keep");
            return result(c.i("status") == 1 ? keep.add(c.me()) : keep.remove(c.me()));
        });
        s.post("follow/v2.5.0_group_keep_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : c.store.groups.values()) {
                if (((Set<?>) g.get("keep")).contains(c.me())) {
                    out.add(pick(g, "gid", "gnickname", "ghead"));
                }
            }
            return c.page(out);
        });
        s.post("follow/v2.5.0_group_ghead", c -> {
            group(c).put("ghead", c.s("ghead"));
            return map("ghead", c.s("ghead"), "result", true);
        });
        s.post("follow/v2.5.0_group_gnickname", c -> {
            group(c).put("gnickname", c.s("gnickname"));
            return result(true);
        });
        s.post("follow/v2.5.0_group_notice", c -> {
            Map<String, Object> g = group(c);
            check(g.get("guid").equals(c.me()), 1009, "只有群主可以发布公告");
            g.put("notice", c.s("notice"));
            g.put("pushTime", now());
            return result(true);
        });
        s.post("follow/v2.5.0_group_club", c -> {
            Map<String, Object> g = group(c);
            Map<String, Object> owner = c.store.user((Integer) g.get("guid"));
            Map<String, Object> club = c.store.clubs.get((Long) g.get("cid"));
            return map("cid", g.get("cid"), "uid", g.get("guid"), "gnickname", g.get("gnickname"), "nickname", owner.get("nickname"),
                    "imageurl", owner.get("imageurl"), "cname", club == null ? "" : club.get("cname"), "clabel", club == null ? "" : club.get("clabel"),
                    "clogo", club == null ? "" : club.get("clogo"), "addr", club == null ? "" : club.get("addr"));
        });
        // posts
        s.post("dynamic/v2.5.0_dynamic_add", c -> {
            check(c.has("dcontent") || c.has("rurl") || c.has("voice_url"), 1001, "内容不能为空");
            int id = c.store.nextId();
            c.store.posts.put(id, map("id", id, "uid", c.me(), "dcontent", c.s("dcontent"), "dmood", c.i("dmood"), "rtype", c.i("rtype"),
                    "rurl", c.s("rurl"), "voiceUrl", c.s("voice_url"), "voiceDuration", c.i("voice_duration"),
                    "viewType", c.has("view_type") ? c.i("view_type") : 1, "addr", c.s("addr"), "latitude", c.s("latitude"),
                    "longitude", c.s("longitude"), "province", c.s("province"), "city", c.s("city"), "createTime", now(),
                    "helpers", new LinkedHashSet<Integer>(), "shares", 0));
            return result(true);
        });
        s.post("dynamic/v2.5.0_dynamic_list", c -> c.page(postsOf(c.store, c.me(), c.me())));
        s.post("user/v2.5.0_user_dynamic_list", c -> c.page(postsOf(c.store, c.me(), c.i("muid"))));
        s.post("dynamic/dynamic_list", c -> c.page(postsOf(c.store, c.me(), c.has("muid") ? c.i("muid") : c.me())));
        s.post("dynamic/v2.5.0_dynamic_info", c -> {
            Map<String, Object> p = visible(c, c.i("did"));
            p.merge("reads", 1, (a, b) -> (Integer) a + (Integer) b);
            return post(c.store, c.me(), p);
        });
        s.post("dynamic/v2.5.0_dynamic_del", c -> {
            Map<String, Object> p = visible(c, c.i("did"));
            check(p.get("uid").equals(c.me()), 1009, "只能删除自己的动态");
            c.store.posts.remove(c.i("did"));
            return result(true);
        });
        s.post("dynamic/v2.5.0_dynamic_help", c -> {
            Map<String, Object> p = visible(c, c.i("did"));
            check(helpers(p).add(c.me()), 1010, "已经点过赞了");
            c.store.likes.add(map("aid", c.store.nextId(), "uid", c.me(), "did", p.get("id"), "owner", p.get("uid"), "createTime", now()));
            notify(c, p, "like", "app:dynamic_get_love_notice", "赞了你的动态");
            return result(true);
        });
        s.post("dynamic/v2.5.0_help_cancel", c -> {
            Map<String, Object> p = visible(c, c.i("did"));
            c.store.likes.removeIf(l -> l.get("uid").equals(c.me()) && l.get("did").equals(p.get("id")));
            return result(helpers(p).remove(c.me()));
        });
        s.post("dynamic/v2.5.0_dynamic_evaluate", c -> comment(c, 0));
        s.post("dynamic/v2.5.0_dynamic_reply", c -> comment(c, c.i("pid")));
        s.post("dynamic/v2.5.0_help_evaluate_delete", c -> {
            Map<String, Object> e = c.store.comments.stream().filter(x -> x.get("aid").equals(c.i("id"))).findFirst().orElse(null);
            check(e != null, 1011, "评论不存在");
            check(e.get("uid").equals(c.me()) || e.get("owner").equals(c.me()), 1009, "不能删除他人的评论");
            c.store.comments.removeIf(x -> x == e || x.get("pid").equals(e.get("aid")));
            return result(true);
        });
        s.post("dynamic/v2.5.0_dynamic_evaluate_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : c.store.comments) {
                if (e.get("did").equals(c.i("did")) && e.get("pid").equals(0)) {
                    Map<String, Object> m = commentView(c.store, e);
                    List<Map<String, Object>> replies = new ArrayList<>();
                    for (Map<String, Object> r : c.store.comments) {
                        if (r.get("pid").equals(e.get("aid"))) {
                            Map<String, Object> rv = commentView(c.store, r);
                            rv.put("pid", e.get("aid"));
                            rv.put("pnickname", m.get("nickname"));
                            replies.add(rv);
                        }
                    }
                    m.put("exaluateList", replies);
                    out.add(m);
                }
            }
            return c.page(out);
        });
        s.post("dynamic/v2.5.0_dynamic_share", c -> {
            if (c.has("did")) {
                visible(c, c.i("did")).merge("shares", 1, (a, b) -> (Integer) a + (Integer) b);
            }
            return result(true);
        });
        s.post("extension/cwxrl_share", c -> result(true));
        // clubs
        s.post("club/v2.5.0_club_add", c -> {
            check(clubOf(c.store, c.me()) == null, 3002, "你已加入一个群众");
            check(c.has("cname"), 1001, "请填写群众名称");
            long cid = c.store.nextId();
            long gid = c.store.nextId();
            Map<String, Object> club = map("cid", cid, "master", c.me(), "members", new LinkedHashSet<>(list(c.me())),
                    "applies", new LinkedHashSet<Integer>(), "gid", gid, "notice", "", "pushTime", 0L, "authority", 0, "createTime", now());
            clubFields(c, club);
            c.store.clubs.put(cid, club);
            c.store.groups.put(gid, map("gid", gid, "gnickname", club.get("cname"), "ghead", club.get("clogo"), "notice", "", "guid", c.me(),
                    "cid", cid, "gtype", 2, "pushTime", 0L, "members", club.get("members"), "keep", new LinkedHashSet<Integer>()));
            club.put("invites", new LinkedHashSet<Integer>());
            Im.members(gid, members(club));
            return map("result", true, "cid", cid, "gid", gid);
        });
        s.post("club/v2.5.0_club_modify", c -> {
            Map<String, Object> club = master(c);
            clubFields(c, club);
            return map("result", true, "cid", club.get("cid"), "gid", club.get("gid"));
        });
        s.post("club/v2.5.0_club_info", c -> clubView(c.store, c.me(), club(c)));
        s.post("club/club_info", c -> {
            Map<String, Object> club = club(c);
            Map<String, Object> master = c.store.user((Integer) club.get("master"));
            return map("cid", club.get("cid"), "cname", club.get("cname"), "ctype", 2, "cnum", members(club).size(), "integral", 0, "backg", 1,
                    "totems", 1, "curl", club.get("clogo"), "imageurl", master.get("imageurl"), "nickname", master.get("nickname"),
                    "address", club.get("addr"), "province", club.get("province"), "city", club.get("city"),
                    "distance", (int) ExploreApi.distance(c.d("latitude"), c.d("longitude"), Double.parseDouble(ExploreApi.num(club.get("latitude"))),
                            Double.parseDouble(ExploreApi.num(club.get("longitude")))));
        });
        s.post("party/join_club", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int uid : members(club(c))) {
                Map<String, Object> u = c.store.user(uid);
                out.add(map("uid", uid, "imageurl", u.get("imageurl"), "nickname", u.get("nickname"), "gender", u.get("gender"),
                        "age", UserApi.age(u), "signState", 0, "joinDtate", 0, "isDeduct", 0));
            }
            return out;
        });
        s.post("club/v2.5.0_club_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> club : c.store.clubs.values()) {
                if (members(club).contains(c.me())) {
                    out.add(map("cid", club.get("cid"), "cname", club.get("cname"), "clogo", club.get("clogo"),
                            "master", club.get("master").equals(c.me()) ? 1 : 0));
                }
            }
            return c.page(out);
        });
        s.post("club/v2.5.0_club_all_list", c -> {
            Map<String, Object> mine = clubOf(c.store, c.me());
            List<Map<String, Object>> all = new ArrayList<>(), created = new ArrayList<>();
            for (Map<String, Object> club : c.store.clubs.values()) {
                all.add(clubView(c.store, c.me(), club));
                if (club.get("master").equals(c.me())) {
                    created.add(clubView(c.store, c.me(), club));
                }
            }
            Map<String, Object> page = c.page(all);
            page.put("userClub", mine == null ? null : clubView(c.store, c.me(), mine));
            page.put("userClubList", created);
            return page;
        });
        s.post("club/v2.5.0_club_apply", c -> {
            Map<String, Object> club = club(c);
            check(clubOf(c.store, c.me()) == null, 3002, "你已加入一个群众");
            if (club.get("audit").equals(1)) {
                applies(club).add(c.me());
                Im.send(Im.CLUBS, (Integer) club.get("master"), "app:club_check_join_notice", Im.who(c.store, c.me(), "cid", club.get("cid"),
                        "cname", club.get("cname"), "clogo", club.get("clogo"), "types", 1, "jumpPage", 0, "msg", "申请加入你的群众"));
                return map("result", true, "cid", club.get("cid"), "gid", 0L);
            }
            join(c.store, club, c.me());
            return map("result", true, "cid", club.get("cid"), "gid", club.get("gid"));
        });
        s.post("club/v2.5.0_club_auditor", c -> {
            Map<String, Object> club = club(c);
            if (c.i("muid") == c.me() && invites(club).remove(c.me())) {
                // an invitee answers the invitation
                check(c.i("status") != 1 || clubOf(c.store, c.me()) == null, 3002, "你已加入一个群众");
            } else {
                check(club.get("master").equals(c.me()), 1009, "只有群主可以操作");
                check(applies(club).remove(c.i("muid")), 1012, "没有该申请");
            }
            if (c.i("status") == 1 && clubOf(c.store, c.i("muid")) == null) {
                join(c.store, club, c.i("muid"));
            }
            return result(true);
        });
        s.post("club/v2.5.0_club_invite", c -> {
            Map<String, Object> club = club(c);
            check(members(club).contains(c.me()), 1009, "你不是群众成员");
            for (int uid : uids(c.s("uids"))) {
                if (clubOf(c.store, uid) == null && invites(club).add(uid)) {
                    Im.send(Im.CLUBS, uid, "app:club_check_join_notice", Im.who(c.store, c.me(), "cid", club.get("cid"), "cname", club.get("cname"),
                            "clogo", club.get("clogo"), "types", 2, "jumpPage", 0, "msg", "邀请你加入群众"));
                }
            }
            return result(true);
        });
        s.post("club/v2.5.0_club_quit", c -> {
            Map<String, Object> club = club(c);
            if (club.get("master").equals(c.me())) {
                c.store.clubs.remove(c.l("cid"));
                c.store.groups.remove((Long) club.get("gid"));
                members(club).clear();
            } else {
                check(members(club).remove(c.me()), 1009, "你不是群众成员");
            }
            Im.members((Long) club.get("gid"), members(club));
            return result(true);
        });
        s.post("club/v2.5.0_club_remove", c -> {
            Map<String, Object> club = master(c);
            check(c.i("muid") != c.me(), 1009, "不能移除自己");
            boolean removed = members(club).remove(c.i("muid"));
            Im.members((Long) club.get("gid"), members(club));
            return result(removed);
        });
        s.post("club/v2.5.0_club_notice", c -> {
            Map<String, Object> club = master(c);
            club.put("notice", c.s("notice"));
            club.put("pushTime", now());
            return result(true);
        });
    }

    private static Map<String, Object> nearby(Map<String, Object> u, int distance) {
        return map("uid", u.get("uid"), "nickname", u.get("nickname"), "imageurl", u.get("imageurl"), "distance", distance);
    }

    static List<Integer> uids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            if (p.trim().matches("\\d+")) {
                out.add(Integer.parseInt(p.trim()));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> members(Map<String, Object> groupOrClub) {
        return (Set<Integer>) groupOrClub.get("members");
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> applies(Map<String, Object> club) {
        return (Set<Integer>) club.get("applies");
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> invites(Map<String, Object> club) {
        return (Set<Integer>) club.get("invites");
    }

    private static void join(Store store, Map<String, Object> club, int uid) {
        members(club).add(uid);
        Im.members((Long) club.get("gid"), members(club));
        Im.send(Im.CLUBS, uid, "app:club_join_notice", map("cid", club.get("cid"), "cname", club.get("cname"), "clogo", club.get("clogo"),
                "jumpPage", 0, "msg", "你已加入群众 " + club.get("cname")));
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> helpers(Map<String, Object> post) {
        return (Set<Integer>) post.get("helpers");
    }

    private static Map<String, Object> group(Call c) {
        Map<String, Object> g = c.store.groups.get(c.l("gid"));
        check(g != null, 3001, "该群已解散");
        check(members(g).contains(c.me()), 2999, "你已不在该群");
        return g;
    }

    /** The posts of uid that me may see, newest first. */
    static List<Map<String, Object>> postsOf(Store store, int me, int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.posts.values()) {
            if (p.get("uid").equals(uid) && mayView(store, me, p)) {
                out.add(0, post(store, me, p));
            }
        }
        return out;
    }

    private static boolean mayView(Store store, int me, Map<String, Object> p) {
        int owner = (Integer) p.get("uid"), view = (Integer) p.get("viewType");
        return owner == me || view == 1 || view == 2 && UserApi.mutual(store, me, owner) == 1;
    }

    private static Map<String, Object> visible(Call c, int did) {
        Map<String, Object> p = c.store.posts.get(did);
        check(p != null && mayView(c.store, c.me(), p), 1011, "动态不存在或已删除");
        return p;
    }

    static Map<String, Object> post(Store store, int me, Map<String, Object> p) {
        Map<String, Object> m = pick(p, "id", "uid", "dcontent", "dmood", "rtype", "rurl", "voiceUrl", "voiceDuration", "viewType", "addr", "createTime");
        Map<String, Object> u = store.user((Integer) p.get("uid"));
        m.put("nickname", u.get("nickname"));
        m.put("imageurl", u.get("imageurl"));
        m.put("help", helpers(p).contains(me) ? 1 : 2);
        m.put("helpSum", helpers(p).size());
        m.put("evaluateSum", store.comments.stream().filter(e -> e.get("did").equals(p.get("id"))).count());
        m.put("querySum", p.getOrDefault("reads", 0));
        m.put("grade", Store.grade((Integer) u.get("exp")));
        m.put("follow", store.isFollowing(me, (Integer) p.get("uid")) ? 1 : 2);
        m.put("list", new ArrayList<>());
        return m;
    }

    private static Object comment(Call c, int pid) {
        Map<String, Object> p = visible(c, c.i("did"));
        check(c.has("dcontent"), 1001, "评论不能为空");
        check(pid == 0 || c.store.comments.stream().anyMatch(e -> e.get("aid").equals(pid)), 1011, "评论不存在");
        c.store.comments.add(map("aid", c.store.nextId(), "uid", c.me(), "did", p.get("id"), "owner", p.get("uid"), "pid", pid,
                "content", c.s("dcontent"), "createTime", now()));
        notify(c, p, "comment", "app:dynamic_get_comment_notice", c.s("dcontent"));
        if (pid != 0) {
            int to = (Integer) c.store.comments.stream().filter(e -> e.get("aid").equals(pid)).findFirst().get().get("uid");
            if (to != c.me()) {
                Im.send(Im.INTERACTION, to, "app:dynamic_reply_notice",
                        Im.who(c.store, c.me(), "did", p.get("id"), "comment", c.s("dcontent"), "msg", "回复了你的评论"));
            }
        }
        return result(true);
    }

    /** Tells the post's owner (not the actor) of a like or comment: the notice, then the command to fetch the list. */
    private static void notify(Call c, Map<String, Object> p, String command, String tag, String msg) {
        int owner = (Integer) p.get("uid");
        if (owner != c.me()) {
            Im.send(Im.INTERACTION, owner, tag, Im.who(c.store, c.me(), "did", p.get("id"), "dimg", p.get("rurl"), "types", p.get("rtype"), "msg", msg));
            Im.command(c.me(), owner, command);
        }
    }

    private static Map<String, Object> commentView(Store store, Map<String, Object> e) {
        Map<String, Object> u = store.user((Integer) e.get("uid"));
        return map("id", e.get("aid"), "uid", e.get("uid"), "nickname", u.get("nickname"), "imageurl", u.get("imageurl"),
                "content", e.get("content"), "createTime", e.get("createTime"));
    }

    /** Likes or comments on my posts by others, newer than currentTime ("yyyy/MM/dd HH:mm:ss", when given). */
    private static List<Map<String, Object>> notices(Call c, List<Map<String, Object>> from) {
        long since = 0;
        try {
            since = c.has("currentTime") ? new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(c.s("currentTime")).getTime() / 1000 : 0;
        } catch (java.text.ParseException e) {
            check(false, 1001, "时间格式不正确");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : from) {
            if (e.get("owner").equals(c.me()) && !e.get("uid").equals(c.me()) && (Long) e.get("createTime") > since) {
                Map<String, Object> u = c.store.user((Integer) e.get("uid"));
                Map<String, Object> p = c.store.posts.get((Integer) e.get("did"));
                Map<String, Object> m = pick(e, "aid", "uid", "did", "createTime");
                m.put("pid", e.getOrDefault("pid", 0));
                m.put("content", e.getOrDefault("content", ""));
                m.put("nickname", u.get("nickname"));
                m.put("imageurl", u.get("imageurl"));
                m.put("material", p == null ? "" : p.get("dcontent"));
                m.put("showImg", p == null ? "" : p.get("rurl"));
                m.put("mtype", p == null ? 0 : p.get("rtype"));
                out.add(0, m);
            }
        }
        return out;
    }

    /** The club uid belongs to, or null. */
    static Map<String, Object> clubOf(Store store, int uid) {
        for (Map<String, Object> club : store.clubs.values()) {
            if (members(club).contains(uid)) {
                return club;
            }
        }
        return null;
    }

    private static Map<String, Object> club(Call c) {
        Map<String, Object> club = c.store.clubs.get(c.l("cid"));
        check(club != null, 3001, "该群众已解散");
        return club;
    }

    private static Map<String, Object> master(Call c) {
        Map<String, Object> club = club(c);
        check(club.get("master").equals(c.me()), 1009, "只有群主可以操作");
        return club;
    }

    private static void clubFields(Call c, Map<String, Object> club) {
        for (String k : new String[]{"cname", "clogo", "clabel", "theme", "addr", "province", "city", "area", "areaId", "latitude", "longitude"}) {
            if (c.body.containsKey(k) || !club.containsKey(k)) {
                club.put(k, c.s(k));
            }
        }
        club.put("audit", c.has("audit") ? c.i("audit") : 2);
    }

    private static Map<String, Object> person(Store store, int uid, Map<String, Object> club) {
        Map<String, Object> u = store.user(uid);
        Map<String, Object> m = pick(u, "uid", "nickname", "imageurl", "gender", "city");
        m.put("age", UserApi.age(u));
        m.put("grade", Store.grade((Integer) u.get("exp")));
        m.put("master", club.get("master").equals(uid) ? 1 : 0);
        return m;
    }

    /** MassBean as me sees it. */
    static Map<String, Object> clubView(Store store, int me, Map<String, Object> club) {
        Map<String, Object> m = pick(club, "cid", "cname", "clogo", "clabel", "theme", "audit", "addr", "province", "city", "area", "areaId",
                "latitude", "longitude", "notice", "pushTime", "authority");
        boolean member = members(club).contains(me);
        m.put("gid", member ? club.get("gid") : 0L);
        m.put("apply", member ? 1 : applies(club).contains(me) ? 2 : 3);
        m.put("isMaster", club.get("master").equals(me));
        m.put("isAdded", member);
        m.put("masterUser", person(store, (Integer) club.get("master"), club));
        List<Map<String, Object>> people = new ArrayList<>();
        for (int uid : members(club)) {
            people.add(person(store, uid, club));
        }
        m.put("lists", people);
        m.put("totals", people.size());
        m.put("memberList", people.subList(0, Math.min(3, people.size())));
        m.put("name", club.get("cname"));
        m.put("label", club.get("clabel"));
        m.put("img", club.get("clogo"));
        m.put("createUid", club.get("master"));
        m.put("mid", String.valueOf(club.get("cid")));
        m.put("type", 2);
        return m;
    }
}
