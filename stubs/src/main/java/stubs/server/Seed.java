// Stand-in for the app's backend server: what the store holds before any call (the catalogues: labels, games,
// gifts, mall goods, places, banners, versions...). Plain sample data, the kinds the app lists.
package stubs.server;

import static stubs.server.Store.list;
import static stubs.server.Store.map;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Seed {
    static final String[] LABEL_KINDS = {"work", "skill", "hobby", "life", "sports", "shadow", "game", "cartoon", "wear", "art", "custom"};

    private Seed() {
    }

    static void fill(Store s) {
        Map<String, Object> c = s.catalog;
        Map<String, Object> labels = map("work", list("设计师", "程序员", "教师", "医生"), "skill", list("摄影", "烹饪", "绘画"),
                "hobby", list("旅行", "音乐", "读书"), "life", list("早起", "宅家"), "sports", list("跑步", "篮球", "游泳"),
                "shadow", list("科幻", "喜剧"), "game", list("体感游戏", "棋牌"), "cartoon", list("热血", "治愈"),
                "wear", list("运动风", "简约"), "art", list("书法", "话剧"), "custom", new ArrayList<String>());
        c.put("labels", labels);
        c.put("massLabels", list("运动", "游戏", "美食", "旅行", "音乐", "学习"));
        List<Map<String, Object>> games = new ArrayList<>();
        // gameType 1: a Cocos game on the watch; 2 game centre, 3 fitness, 4 dance: H5 games downloaded from resourceUrl
        // (a zip with index.html at its root, served under files/). 148: the network boxing game the chat's boxing plugin
        // invites to. 116 is the one coming game (make 1: the list offers to reserve it).
        String[] names = {"拳击", "足球", "酷跑", "乒乓球", "划船", "飞机大战", "网络拳击", "跳舞", "健身操"};
        int[] gids = {122, 125, 128, 123, 116, 2, 148, 105, 106};
        int[] types = {1, 1, 1, 1, 1, 2, 1, 4, 3};
        for (int i = 0; i < names.length; i++) {
            boolean free = i != 4 && i != 5;
            String zip = types[i] == 1 ? "" : "files/h5game/" + gids[i] + ".zip";
            if (!zip.isEmpty()) {
                s.files.put(zip, h5Zip(names[i]));
            }
            games.add(map("gid", gids[i], "gname", names[i], "title", names[i], "background", "", "size", 12, "sum", 100 + i,
                    "details", names[i] + "：戴上手表，挥动手臂来玩", "unlockAmount", free ? 0 : 50, "unlockOrNot", free,
                    "gameVersion", 1, "vertical", 0, "gameType", types[i], "keyboard", 0, "resourceUrl", zip, "visible", free ? 1 : 3,
                    "label", "体感", "make", i == 4 ? 1 : 0, "isMake", false, "showLoad", 1, "network", i < 4 || i == 6, "modes",
                    list(map("mid", 1, "gameMode", "1V1", "fightMode", list(1)), map("mid", 2, "gameMode", "2V2", "fightMode", list(2)))));
        }
        c.put("games", games);
        List<Map<String, Object>> gifts = new ArrayList<>();
        String[] giftNames = {"玫瑰", "棒棒糖", "奖杯", "跑车"};
        for (int i = 0; i < giftNames.length; i++) {
            gifts.add(map("giftId", i + 1, "giftName", giftNames[i], "giftImg", "", "giftType", i == 0 ? 1 : i < 3 ? 2 : 3,
                    "mibinum", i == 0 ? 0 : i * 10));
        }
        c.put("gifts", gifts);
        c.put("mibiPrices", list(map("name", "60米币", "mibi", 60, "money", 600, "isOdds", 0), map("name", "300米币", "mibi", 300, "money", 3000, "isOdds", 1)));
        c.put("withdServiceCharge", 0.0);
        c.put("hoorooConf", list(map("gold", 1, "gourd", 100), map("gold", 10, "gourd", 1000)));
        c.put("goods", list(
                map("wcid", 1, "wtype", 1, "wname", "运动手环", "num", 20, "wurl", "", "convertMode", 1, "converNum", 0, "price", 500,
                        "convertNotes", "金葫芦兑换", "info", "计步、心率", "converStatus", 0, "urls", list()),
                map("wcid", 2, "wtype", 2, "wname", "游戏皮肤", "num", 99, "wurl", "", "convertMode", 1, "converNum", 0, "price", 100,
                        "convertNotes", "金葫芦兑换", "info", "手表表盘", "converStatus", 0, "urls", list())));
        c.put("places", list(
                place("p1", "人民公园", "人民大道1号", 31.2304, 121.4737, "310101", "上海市", "上海市", "黄浦区"),
                place("p2", "人民广场地铁站", "人民大道120号", 31.2330, 121.4750, "310101", "上海市", "上海市", "黄浦区"),
                place("p3", "体育中心", "中山南路88号", 31.2100, 121.4700, "310104", "上海市", "上海市", "徐汇区"),
                place("p4", "滨江步道", "龙腾大道200号", 31.1900, 121.4600, "310104", "上海市", "上海市", "徐汇区"),
                place("p5", "西湖", "龙井路1号", 30.2430, 120.1500, "330106", "浙江省", "杭州市", "西湖区")));
        c.put("banners", list(map("id", 1, "type", 1, "img", "", "url", "", "jumpMode", 0, "jumpPosition", 0, "jumpJson", "", "jumpLink", ""),
                map("id", 2, "type", 2, "img", "", "url", "", "jumpMode", 1, "jumpPosition", 1, "jumpJson", "{\"id\":122}", "jumpLink", "")));
        c.put("notices", list(map("id", 1, "popupMode", 0, "jumpPosition", 0, "jumpMode", 0, "title", "公告", "jumpJson", "",
                "content", "欢迎来到 Fate", "jumpLink", "", "url", "", "text", "欢迎来到 Fate")));
        // the help pages by types: 4 features and notes, 5 common questions
        c.put("protocols", list(doc(s, 1, 4, "手表功能说明", "手表可以计步、测心率，也能用来玩体感游戏。"),
                doc(s, 2, 5, "如何绑定手表", "打开手表的蓝牙，在手机上搜索并连接你的手表即可。"),
                doc(s, 3, 5, "如何发布动态", "写下文字或选几张图片，发布即可。")));
        c.put("reportReasons", list("色情低俗", "广告骚扰", "政治敏感", "欺诈", "侮辱谩骂"));
        c.put("sensitive", list("fuck", "傻逼"));
        c.put("appVersion", map("vscode", 1, "vsNum", "1.0", "vsnumber", "1.0", "vsurl", "", "force", 0, "present", "", "vsId", 1,
                "curVcode", "1", "mdnumber", ""));
        c.put("h5Version", map("version", "1", "url", "files/h5/1.zip"));
        s.files.put("files/h5/1.zip", h5Zip("游戏大厅"));
        c.put("deviceVersion", map("id", 1, "device", 3, "genre", 1, "ifForce", 0, "vcode", "1.0.0", "rcode", "1.0.0", "vurl", "", "rurl", "",
                "present", "", "updateTime", 0L, "deviceCode", ""));
        c.put("bonusPics", list(map("type", 1, "userTypes", 1, "img", "", "imageurl", "", "nickname", "", "blessings", "恭喜发财")));
        c.put("pets", list(map("id", 1, "etype", 1, "img", "", "notes", "葫芦蛋", "createTime", 0), map("id", 2, "etype", 2, "img", "", "notes", "智慧芦苇", "createTime", 0)));
        c.put("races", list(map("id", 1, "gameId", 122, "name", "拳击擂台", "icon", "", "raceType", 2, "startTime", 0L, "endTime", 4102444800000L,
                "championReward", 100, "rewardWalletType", 1, "joinCost", 0, "joinCostWalletType", 1, "keyboard", 0,
                "description", "比赛期间打出最高分即可夺冠")));
        c.put("skins", list(map("id", "s1", "name", "星空", "panelDesc", "星空表盘", "price", 0, "feeType", 1, "imageUrl", "", "resourceUrl", "",
                "installNum", 0, "sequence", 1, "tag", "", "createdTime", "", "lastUpdatedTime", "")));
    }

    /** A help page's list entry; the page itself is served under files/doc/. */
    private static Map<String, Object> doc(Store s, int id, int types, String title, String text) {
        String path = "files/doc/" + id + ".html";
        s.files.put(path, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        return map("id", id, "types", types, "title", title, "purls", path);
    }

    /** A zip holding one index.html that names the page. */
    private static byte[] h5Zip(String title) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("index.html"));
                zip.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + title
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> place(String id, String title, String address, double lat, double lng, String adcode,
                                             String province, String city, String district) {
        return map("id", id, "title", title, "address", address, "location", map("lat", lat, "lng", lng),
                "ad_info", map("adcode", adcode, "province", province, "city", city, "district", district));
    }
}
