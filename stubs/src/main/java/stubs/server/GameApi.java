// Stand-in for the app's backend server: the game catalogue, game rooms (create, join, ready, start, over), game
// groups with their join requests, network invitations, races and rankings. The games themselves run on the watch
// and in the app; the server only keeps who plays where.
package stubs.server;

import static stubs.server.Call.check;
import static stubs.server.Store.list;
import static stubs.server.Store.map;
import static stubs.server.Store.now;
import static stubs.server.Store.pick;
import static stubs.server.UserApi.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GameApi {
    private GameApi() {
    }

    static void register(StandInServer s) {
        s.post("game/v2.5.0_game_list", GameApi::gameList);
        s.post("game/v2.5.0_game_list2", GameApi::gameList);
        s.post("game/network/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : games(c)) {
                if ((Boolean) g.get("network")) {
                    out.add(view(c, g));
                }
            }
            return out;
        });
        s.post("game/detail", c -> view(c, game(c, c.i("gid"))));
        s.post("game/v2.5.0_game_info", c -> {
            // the detail's banner media (pictures, .mp4 videos) and its small ad banner, as a game's record holds them
            Map<String, Object> g = view(c, game(c, c.i("gid")));
            g.putIfAbsent("urls", list());
            g.putIfAbsent("lists", list());
            return g;
        });
        s.post("game/v2.5.0_game_make", c -> {
            made(c).add(c.i("gid"));
            return result(true);
        });
        s.post("game/v2.5.3_game_mode", c -> game(c, c.i("gid")).get("modes"));
        s.post("game/start/statistic", c -> {
            c.store.record(c.me(), "game", 0, "开始游戏");
            return result(true);
        });
        s.post("game/game_ranking", c -> {
            Map<Integer, Integer> plays = new HashMap<>();
            for (Map<String, Object> r : c.store.records) {
                if (r.get("kind").equals("game") && ((Integer) r.get("amount") == 0 || c.i("gid") == (Integer) r.get("amount"))) {
                    plays.merge((Integer) r.get("uid"), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> ranks = new ArrayList<>();
            plays.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                Map<String, Object> u = c.store.user(e.getKey());
                ranks.add(map("uid", e.getKey(), "nickname", u.get("nickname"), "imageurl", u.get("imageurl"), "gender", u.get("gender"),
                        "sore", e.getValue(), "rank_no", ranks.size() + 1));
            });
            return map("rank_list", ranks);
        });
        // rooms
        s.post("game/v2.5.3_create_room", c -> {
            check(roomOf(c) == null, 4001, "你已在游戏房间中");
            Map<String, Object> g = game(c, c.i("gid"));
            int roomId = c.store.nextId();
            Map<String, Object> room = map("roomId", roomId, "gid", g.get("gid"), "gameName", g.get("gname"), "gameImg", g.get("background"),
                    "cuid", c.me(), "mid", c.i("mid"), "gameMode", c.s("gameMode"), "fightMode", Math.max(1, c.i("fightMode")),
                    "maxNum", 2 * Math.max(1, c.i("fightMode")), "pwd", c.s("pwd"), "status", 1, "members", new ArrayList<Map<String, Object>>());
            c.store.rooms.put(roomId, room);
            seat(c, room);
            Im.chatRoom(roomId);
            return map("result", true, "roomId", roomId);
        });
        s.post("game/v2.5.3_roomlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : c.store.rooms.values()) {
                Map<String, Object> m = pick(room, "roomId", "gid", "gameName", "gameImg", "fightMode", "maxNum");
                m.put("isLock", !room.get("pwd").toString().isEmpty());
                m.put("roomLabel", room.get("status"));
                List<Map<String, Object>> people = new ArrayList<>();
                for (Map<String, Object> p : members(room)) {
                    people.add(map("uid", p.get("uid"), "img", c.store.user((Integer) p.get("uid")).get("imageurl"), "isVs", false));
                }
                m.put("roomMember", people);
                out.add(m);
            }
            return c.page(out);
        });
        s.post("game/v2.5.3_roominfo", c -> roomView(c, room(c)));
        s.post("game/v2.5.3_checkroom", c -> {
            Map<String, Object> room = roomOf(c);
            return map("result", room != null, "roomId", room == null ? 0 : room.get("roomId"));
        });
        s.post("game/v2.5.3_joinroom", c -> {
            Map<String, Object> room = room(c);
            if (member(room, c.me()) == null) {
                check(roomOf(c) == null, 4001, "你已在其他游戏房间中");
                check(room.get("pwd").toString().isEmpty() || room.get("pwd").equals(c.s("pwd")), 4002, "房间密码错误");
                check(room.get("status").equals(1), 4003, "游戏已开始");
                check(members(room).size() < (Integer) room.get("maxNum"), 4004, "房间已满");
                seat(c, room);
            }
            return map("result", true, "roomId", room.get("roomId"));
        });
        s.post("game/v2.5.3_quitroom", c -> {
            leave(c, room(c), c.me());
            return result(true);
        });
        s.post("game/v2.5.3_setroom", c -> {
            Map<String, Object> room = owned(c);
            room.put("mid", c.i("mid"));
            room.put("fightMode", Math.max(1, c.i("fightMode")));
            room.put("maxNum", Math.max(members(room).size(), 2 * Math.max(1, c.i("fightMode"))));
            room.put("pwd", c.i("isLock") == 1 ? c.s("pwd") : "");
            return result(true);
        });
        s.post("game/v2.5.3_gameready", c -> {
            Map<String, Object> me = member(room(c), c.me());
            check(me != null, 4005, "你不在该房间中");
            me.put("isReady", c.i("status") == 1 ? 1 : 2);
            return result(true);
        });
        s.post("game/v2.5.3_removeplayer", c -> {
            Map<String, Object> room = owned(c);
            check(c.i("muid") != c.me() && member(room, c.i("muid")) != null, 4005, "该玩家不在房间中");
            leave(c, room, c.i("muid"));
            return result(true);
        });
        s.post("game/v2.5.3_gamestart", c -> {
            Map<String, Object> room = owned(c);
            check(members(room).size() >= 2, 4006, "人数不足");
            for (Map<String, Object> p : members(room)) {
                check(p.get("uid").equals(c.me()) || p.get("isReady").equals(1), 4007, "还有玩家未准备");
            }
            room.put("status", 2);
            for (Map<String, Object> p : members(room)) {
                c.store.record((Integer) p.get("uid"), "game", (Integer) room.get("gid"), "房间对战");
            }
            return roomView(c, room);
        });
        s.post("game/gameover", c -> {
            Map<String, Object> room = room(c);
            room.put("status", 1);
            for (Map<String, Object> p : members(room)) {
                p.put("isReady", p.get("uid").equals(room.get("cuid")) ? 1 : 2);
            }
            return result(true);
        });
        // game groups
        s.post("game/group/create", c -> {
            // 8 digits: the app tells a game group's IM group from a club's or chat group's by the id's length
            int id = 10000000 + c.store.nextId();
            Map<String, Object> g = map("id", id, "imGroupId", id, "name", c.store.user(c.me()).get("nickname") + "的游戏群", "img", "", "note", "",
                    "noteTime", 0L, "owner", c.me(), "status", 1, "createTime", now(), "updateTime", now(), "members", new LinkedHashSet<>(list(c.me())));
            c.store.gameGroups.put(id, g);
            Im.members(id, SocialApi.members(g));
            return groupView(g);
        });
        s.post("game/group/detail", c -> groupView(gameGroup(c, false)));
        s.post("game/group/user/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int uid : SocialApi.members(gameGroup(c, false))) {
                Map<String, Object> u = c.store.user(uid);
                out.add(map("uid", uid, "userName", u.get("nickname"), "userImg", u.get("imageurl")));
            }
            return out;
        });
        s.post("game/group/alter", c -> {
            Map<String, Object> g = gameGroup(c, true);
            for (String k : new String[]{"img", "name", "note"}) {
                if (c.has(k)) {
                    g.put(k, c.s(k));
                }
            }
            if (c.has("note")) {
                g.put("noteTime", now());
            }
            g.put("updateTime", now());
            return result(true);
        });
        s.post("game/group/invite", c -> {
            SocialApi.members(gameGroup(c, false)).addAll(SocialApi.uids(c.s("uids")));
            Im.members(c.i("gid"), SocialApi.members(gameGroup(c, false)));
            return result(true);
        });
        s.post("game/group/kick", c -> {
            check(c.i("muid") != c.me(), 1009, "不能移除自己");
            boolean removed = SocialApi.members(gameGroup(c, true)).remove(c.i("muid"));
            Im.members(c.i("gid"), SocialApi.members(gameGroup(c, true)));
            return result(removed);
        });
        s.post("game/group/quit", c -> {
            Map<String, Object> g = gameGroup(c, false);
            if (g.get("owner").equals(c.me())) {
                c.store.gameGroups.remove(c.i("gid"));
                SocialApi.members(g).clear();
            } else {
                SocialApi.members(g).remove(c.me());
            }
            Im.members(c.i("gid"), SocialApi.members(g));
            return result(true);
        });
        s.post("game/group/apply", c -> {
            Map<String, Object> g = c.store.gameGroups.get(c.i("gid"));
            check(g != null, 3001, "该群已解散");
            check(!SocialApi.members(g).contains(c.me()), 4008, "你已在该群中");
            Map<String, Object> u = c.user();
            c.store.groupApplies.add(map("id", c.store.nextId(), "gid", c.i("gid"), "uid", c.me(), "applyName", u.get("nickname"),
                    "applyImg", u.get("imageurl"), "status", 1));
            return result(true);
        });
        s.post("game/group/apply/list", c -> {
            gameGroup(c, true);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.groupApplies) {
                if (a.get("gid").equals(c.i("gid"))) {
                    out.add(0, a);
                }
            }
            return c.page(out);
        });
        s.post("game/group/apply/num", c -> {
            gameGroup(c, true);
            return (int) c.store.groupApplies.stream().filter(a -> a.get("gid").equals(c.i("gid")) && a.get("status").equals(1)).count();
        });
        s.post("game/group/apply/handler", c -> {
            Map<String, Object> a = c.store.groupApplies.stream().filter(x -> x.get("id").equals(c.i("id"))).findFirst().orElse(null);
            check(a != null && a.get("status").equals(1), 1012, "申请不存在或已处理");
            Map<String, Object> g = c.store.gameGroups.get((Integer) a.get("gid"));
            check(g != null, 3001, "该群已解散");
            check(g.get("owner").equals(c.me()), 1009, "只有群主可以处理申请");
            a.put("status", c.i("status"));
            if (c.i("status") == 2) {
                SocialApi.members(g).add((Integer) a.get("uid"));
                Im.members((Integer) a.get("gid"), SocialApi.members(g));
            }
            return result(true);
        });
        // network play
        s.post("game/network/send/invite", c -> {
            Map<String, Object> g = game(c, c.i("gameId"));
            check(c.i("friendId") != 0 || c.l("groupId") != 0, 1001, "请选择好友或群");
            String roomId = "N" + c.store.nextId();
            c.store.rooms.put(c.store.nextId(), map("roomId", roomId, "gid", g.get("gid"), "cuid", c.me(), "status", 1, "pwd", "",
                    "maxNum", 2, "members", new ArrayList<>(list(map("uid", c.me(), "team", 1, "position", 0, "isReady", 1))),
                    "friendId", c.i("friendId"), "groupId", c.l("groupId")));
            Map<String, Object> invite = map("img", g.get("background"), "gameName", g.get("gname"), "uid", c.me(), "gameId", g.get("gid"),
                    "userName", c.user().get("nickname"), "gameTime", now(), "roomId", roomId);
            if (c.i("friendId") != 0) {
                Im.send(c.me(), c.i("friendId"), "app:game_net_work_invite_msg", invite);
            } else {
                Im.sendGroup(c.me(), c.l("groupId"), "app:game_net_work_invite_msg", invite);
            }
            return map("roomId", roomId, "gameId", g.get("gid"));
        });
        s.post("game/network/invite/confirm", c -> {
            for (Map<String, Object> room : c.store.rooms.values()) {
                if (room.get("roomId").equals(c.s("roomId"))) {
                    check(members(room).size() < 2 || member(room, c.me()) != null, 4004, "邀请已被接受");
                    if (member(room, c.me()) == null) {
                        members(room).add(map("uid", c.me(), "team", 2, "position", 1, "isReady", 1));
                    }
                    return result(true);
                }
            }
            throw new StandInServer.ApiError(4009, "邀请已失效");
        });
        // races
        s.post("game/race/list", c -> c.page((List<?>) c.store.catalog.get("races")));
        s.post("game/join/race", c -> {
            Map<String, Object> race = ((List<?>) c.store.catalog.get("races")).stream().map(o -> cast(o))
                    .filter(r -> r.get("id").equals(c.i("id"))).findFirst().orElseThrow(() -> new StandInServer.ApiError(4010, "赛事不存在"));
            check(c.store.raceEntries.stream().noneMatch(e -> e.get("raceId").equals(c.i("id")) && e.get("uid").equals(c.me())), 4011, "已报名该赛事");
            WalletApi.gourd(c, -(Integer) race.get("joinCost"), "报名" + race.get("name"));
            Map<String, Object> entry = map("id", c.store.nextId(), "raceId", race.get("id"), "uid", c.me(), "gameId", race.get("gameId"),
                    "gameName", race.get("name"), "score", 0, "rank", 0, "raceStatus", 1, "createTime", System.currentTimeMillis());
            c.store.raceEntries.add(entry);
            return entry;
        });
        s.post("game/my/race/record", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : c.store.raceEntries) {
                if (e.get("uid").equals(c.me())) {
                    out.add(0, e);
                }
            }
            return c.page(out);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> games(Call c) {
        return (List<Map<String, Object>>) c.store.catalog.get("games");
    }

    static Map<String, Object> game(Call c, int gid) {
        for (Map<String, Object> g : games(c)) {
            if (g.get("gid").equals(gid)) {
                return g;
            }
        }
        throw new StandInServer.ApiError(4012, "游戏不存在");
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> made(Call c) {
        return (Set<Integer>) c.user().computeIfAbsent("made", k -> new LinkedHashSet<Integer>());
    }

    /** GameListBean as the caller sees it: unlocked when free or paid for. */
    private static Map<String, Object> view(Call c, Map<String, Object> g) {
        Map<String, Object> m = new HashMap<>(g);
        m.remove("modes");
        Object unlocked = c.user().get("unlocked");
        m.put("unlockOrNot", (Integer) g.get("unlockAmount") == 0 || unlocked instanceof List && ((List<?>) unlocked).contains(g.get("gid")));
        m.put("isMake", made(c).contains((Integer) g.get("gid")));
        m.put("resourceUrl", c.absolute(g.get("resourceUrl")));
        return m;
    }

    /** gameType, when given, is one type or a comma list ("1,2"). */
    private static Object gameList(Call c) {
        List<String> types = java.util.Arrays.asList(c.s("gameType").split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : games(c)) {
            if ((c.i("isCreateRoom") != 1 || (Boolean) g.get("network")) && (!c.has("gameType") || types.contains(g.get("gameType").toString()))) {
                out.add(view(c, g));
            }
        }
        return c.page(out);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> members(Map<String, Object> room) {
        return (List<Map<String, Object>>) room.get("members");
    }

    private static Map<String, Object> member(Map<String, Object> room, int uid) {
        for (Map<String, Object> p : members(room)) {
            if (p.get("uid").equals(uid)) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> roomOf(Call c) {
        for (Map<String, Object> room : c.store.rooms.values()) {
            if (room.get("roomId") instanceof Integer && member(room, c.me()) != null) {
                return room;
            }
        }
        return null;
    }

    private static Map<String, Object> room(Call c) {
        Map<String, Object> room = c.store.rooms.get(c.i("roomId"));
        check(room != null, 4013, "房间不存在");
        return room;
    }

    private static Map<String, Object> owned(Call c) {
        Map<String, Object> room = room(c);
        check(room.get("cuid").equals(c.me()), 1009, "只有房主可以操作");
        return room;
    }

    /** Takes the first free seat; seats alternate between the two teams. */
    private static void seat(Call c, Map<String, Object> room) {
        int pos = 0;
        while (true) {
            final int p = pos;
            if (members(room).stream().noneMatch(m -> m.get("position").equals(p))) {
                break;
            }
            pos++;
        }
        members(room).add(map("uid", c.me(), "team", pos % 2 + 1, "position", pos, "isReady", room.get("cuid").equals(c.me()) ? 1 : 2));
    }

    /** The owner leaving hands the room to the next player, or closes it when none is left. */
    private static void leave(Call c, Map<String, Object> room, int uid) {
        members(room).removeIf(m -> m.get("uid").equals(uid));
        if (members(room).isEmpty()) {
            c.store.rooms.remove(room.get("roomId"));
        } else if (room.get("cuid").equals(uid)) {
            room.put("cuid", members(room).get(0).get("uid"));
            members(room).get(0).put("isReady", 1);
        }
    }

    private static Map<String, Object> roomView(Call c, Map<String, Object> room) {
        Map<String, Object> m = pick(room, "roomId", "gid", "gameName", "gameImg", "cuid", "mid", "gameMode", "fightMode", "maxNum", "pwd", "status");
        m.put("roomCreateUid", room.get("cuid"));
        m.put("gmode", room.get("gameMode"));
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> p : members(room)) {
            Map<String, Object> u = c.store.user((Integer) p.get("uid"));
            Map<String, Object> v = new HashMap<>(p);
            v.put("nickname", u.get("nickname"));
            v.put("img", u.get("imageurl"));
            v.put("cuid", room.get("cuid"));
            v.put("type", 1);
            people.add(v);
        }
        m.put("roomMember", people);
        return m;
    }

    private static Map<String, Object> gameGroup(Call c, boolean owner) {
        Map<String, Object> g = c.store.gameGroups.get(c.i("gid"));
        check(g != null, 3001, "该群已解散");
        check(SocialApi.members(g).contains(c.me()), 2999, "你已不在该群");
        check(!owner || g.get("owner").equals(c.me()), 1009, "只有群主可以操作");
        return g;
    }

    private static Map<String, Object> groupView(Map<String, Object> g) {
        return pick(g, "id", "imGroupId", "name", "img", "note", "noteTime", "owner", "status", "createTime", "updateTime");
    }
}
