// Stand-in for the app's backend server: the wallet (balance in cents, coins, gourds, gold), the pay password (kept
// as the MD5 the app sends), payments, gifts and the mall. A payment by balance (payType 4) needs the one-time code
// that checking the pay password gave; an Alipay order (payType 1) is only created and stays unpaid, since the
// billing stand-in never pays.
package stubs.server;

import static stubs.server.Call.check;
import static stubs.server.Store.list;
import static stubs.server.Store.map;
import static stubs.server.Store.now;
import static stubs.server.Store.pick;
import static stubs.server.UserApi.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WalletApi {
    static final int BALANCE = 4;
    static final int ALIPAY = 1;

    private WalletApi() {
    }

    static void register(StandInServer s) {
        s.post("wallet/v2.5.0_walletinfo", c -> {
            Map<String, Object> u = c.user();
            return map("money", ((Long) u.get("money")).doubleValue(), "isAttest", 1, "isSetPwd", pwdSet(u) ? 1 : 2,
                    "isBindAlipay", String.valueOf(u.get("alipay")).isEmpty() ? 2 : 1, "drawNum", 3, "minWithdrawlMoney", 100,
                    "maxWithdrawlMoney", 300000, "withdServiceCharge", c.store.catalog.get("withdServiceCharge"), "mibiNum", u.get("mibi"), "maxRechargeMoney", 500000L,
                    "minRechargeMoney", 100L, "gold", u.get("gold"), "gourd", u.get("gourd"));
        });
        s.post("wallet/v2.5.0_check_walletpwd", WalletApi::checkPwd);
        s.post("store/check_store_wallet_pwd", WalletApi::checkPwd);
        s.post("wallet/v2.5.0_setpwd", c -> {
            Map<String, Object> u = c.user();
            check(c.s("walletPwd").matches("[0-9a-fA-F]{32}"), 5004, "支付密码格式不正确");
            if (pwdSet(u)) {
                check(c.store.transitCodes.remove(c.s("code")), 5005, "验证已失效，请重新验证");
            } else {
                check(!c.has("pwd") || c.s("pwd").equals(c.s("walletPwd")), 5006, "两次输入的密码不一致");
            }
            u.put("payPwd", c.s("walletPwd").toLowerCase());
            return result(true);
        });
        s.post("wallet/v2.5.0_findPwd", c -> {
            check(c.store.transitCodes.remove(c.s("code")), 5005, "验证已失效，请重新验证");
            check(c.s("walletPwd").matches("[0-9a-fA-F]{32}"), 5004, "支付密码格式不正确");
            c.user().put("payPwd", c.s("walletPwd").toLowerCase());
            return result(true);
        });
        s.post("wallet/wallet_recharge", c -> order(c, c.i("payMoney"), "余额充值"));
        s.post("wallet/v2.5.0_withdrawal", c -> {
            Map<String, Object> u = c.user();
            check(c.store.transitCodes.remove(c.s("code")), 5005, "验证已失效，请重新验证");
            check(c.i("money") >= 100, 5007, "提现金额不能低于1元");
            money(c, -c.i("money"), "提现");
            return result(true);
        });
        s.post("wallet/v2.5.0_moneybill", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : mine(c, "money")) {
                out.add(map("title", r.get("notes"), "note", r.get("notes"), "orderAmount", r.get("amount"), "tradeNo", "T" + r.get("id"),
                        "orderTime", r.get("createTime"), "orderType", (Integer) r.get("amount") >= 0 ? "1" : "2"));
            }
            return c.page(out);
        });
        s.post("wallet/balance/flow/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : mine(c, c.i("walletType") == 3 ? "gourd" : "money")) {
                int amount = (Integer) r.get("amount");
                if (c.i("type") == 0 || c.i("type") == (amount >= 0 ? 1 : 2)) {
                    out.add(map("id", r.get("id"), "notes", r.get("notes"), "createTime", r.get("createTime"), "status", amount >= 0 ? 1 : 2,
                            "amount", Math.abs(amount)));
                }
            }
            return c.page(out);
        });
        s.post("wallet/v2.5.0_bindalipay", c -> {
            check(c.has("openId"), 5008, "支付宝授权失败");
            c.user().put("alipay", c.s("openId"));
            return result(true);
        });
        s.post("wallet/v2.5.0_unbindalipay", c -> {
            check(c.store.transitCodes.remove(c.s("code")), 5005, "验证已失效，请重新验证");
            c.user().put("alipay", "");
            return result(true);
        });
        // giftNum: the gifts received and not yet converted to coins
        s.post("wallet/v2.5.0_mibipayinfo", c -> map("mibiNum", ((Long) c.user().get("mibi")).intValue(), "giftNum", c.store.orders.stream()
                .filter(g -> "gift".equals(g.get("kind")) && g.get("to").equals(c.me()) && g.get("isConvert").equals(2))
                .mapToInt(g -> (Integer) g.get("giftNum")).sum(), "listData", c.store.catalog.get("mibiPrices")));
        s.post("wallet/v2.5.0_mibilog", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : mine(c, "mibi")) {
                int amount = (Integer) r.get("amount");
                if (c.i("type") == 0 || c.i("type") == (amount >= 0 ? 1 : -1)) {
                    out.add(map("id", r.get("id"), "remarks", r.get("notes"), "mibiNun", amount, "showTime", Store.showTime(r.get("createTime"))));
                }
            }
            return c.page(out);
        });
        s.post("wallet/v2.5.0_mibirecharge", c -> pay(c, c.i("money"), "米币充值", () -> coins(c, c.i("money") / 10, "充值")));
        s.post("wallet/gourd/convert/conf", c -> map("gold", c.user().get("gold"), "listdata", c.store.catalog.get("hoorooConf")));
        s.post("wallet/gourd/convert", c -> {
            for (Object o : (List<?>) c.store.catalog.get("hoorooConf")) {
                Map<?, ?> conf = (Map<?, ?>) o;
                if (((Number) conf.get("gourd")).intValue() == c.i("gourd")) {
                    gourd(c, -c.i("gourd"), "兑换金葫芦");
                    c.user().put("gold", (Integer) c.user().get("gold") + ((Number) conf.get("gold")).intValue());
                    return result(true);
                }
            }
            throw new StandInServer.ApiError(5009, "没有该兑换档位");
        });
        s.post("wallet/unlock/game", c -> {
            Map<String, Object> game = GameApi.game(c, c.i("gid"));
            @SuppressWarnings("unchecked") List<Integer> unlocked = (List<Integer>) c.user().computeIfAbsent("unlocked", k -> new ArrayList<Integer>());
            if (!unlocked.contains(c.i("gid"))) {
                check((Integer) c.user().get("gourd") >= (Integer) game.get("unlockAmount"), 4035, "金葫芦不足，快去赚取吧");
                gourd(c, -(Integer) game.get("unlockAmount"), "解锁游戏" + game.get("gname"));
                unlocked.add(c.i("gid"));
            }
            return result(true);
        });
        s.post("wallet/android/watch/panel/recharge", c -> {
            Map<String, Object> order = order(c, (Integer) ExploreApi.skin(c).get("price"), "表盘");
            return map("result", true, "tradeCode", order.get("tradeCode"), "tradeNo", order.get("tradeNo"));
        });
        s.post("pay/shimipay", c -> pay(c, c.i("money"), "优惠券", null));
        s.post("pay/wares_pay", c -> pay(c, c.i("money") > 0 ? c.i("money") : 100 * c.i("num"), "购买商品", null));
        s.post("pay/store_appointment_pay", c -> pay(c, c.i("money"), "活动押金", null));
        s.post("pay/appointment_pay", c -> pay(c, c.i("money"), "活动押金", null));
        s.post("pay/party", c -> pay(c, c.i("money"), "活动押金", null));
        // gifts
        s.post("gift/giftinfo", WalletApi::giftList);
        s.post("gift/gift_count", WalletApi::giftList);
        s.post("gift/giftlog", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : c.store.orders) {
                boolean received = c.i("inquireType") == 2;
                if ("gift".equals(g.get("kind")) && g.get(received ? "to" : "from").equals(c.me())) {
                    Map<String, Object> m = pick(g, "giftId", "giftName", "giftImg", "giftType", "giftNum", "tradeNo", "mibinum", "isConvert");
                    m.put("nickname", c.store.user((Integer) g.get(received ? "from" : "to")).get("nickname"));
                    m.put("time", Store.showTime(g.get("createTime")));
                    m.put("socialRank", 0);
                    m.put("socialNum", 0);
                    out.add(0, m);
                }
            }
            return c.page(out);
        });
        s.post("gift/sendgift", c -> sendGift(c, c.i("muid"), c.i("giftId"), Math.max(1, c.i("giftnum"))));
        s.post("watch/send_gift", c -> sendGift(c, c.i("muid"), c.i("giftId"), 1));
        s.post("gift/ask_gift", c -> {
            c.store.user(c.i("muid"));
            c.store.orders.add(map("kind", "ask", "from", c.me(), "to", c.i("muid"), "giftId", c.i("giftId"), "createTime", now()));
            return result(true);
        });
        s.post("watch/gift_count", c -> map("giftCount", giftCount(c.user())));
        s.post("gift/giftlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : c.store.orders) {
                if ("gift".equals(g.get("kind")) && g.get("to").equals(c.me())) {
                    Map<String, Object> m = pick(g, "giftName", "giftImg", "giftNum", "tradeNo", "mibinum", "isConvert");
                    m.put("giftPrice", g.get("mibinum"));
                    m.put("uid", g.get("from"));
                    m.put("nickname", c.store.user((Integer) g.get("from")).get("nickname"));
                    m.put("time", Store.showTime(g.get("createTime")));
                    out.add(0, m);
                }
            }
            return out;
        });
        s.post("gift/convertgift", c -> {
            // tradeNo: one or more (comma-separated) gift orders received
            List<String> tradeNos = java.util.Arrays.asList((c.has("tradeNo") ? c.s("tradeNo") : c.s("convertId")).split(","));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : c.store.orders) {
                if ("gift".equals(g.get("kind")) && tradeNos.contains(g.get("tradeNo")) && g.get("to").equals(c.me())) {
                    check(g.get("isConvert").equals(2), 5010, "礼物已兑换");
                    found.add(g);
                }
            }
            check(found.size() == tradeNos.size(), 5011, "礼物不存在");
            for (Map<String, Object> g : found) {
                g.put("isConvert", 1);
                coins(c, (Integer) g.get("mibinum") * (Integer) g.get("giftNum"), "礼物兑换");
            }
            return result(true);
        });
        // mall
        s.post("mall/v2.5.3_convert_list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : (List<?>) c.store.catalog.get("goods")) {
                @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
                out.add(goodsView(c, g));
            }
            return c.page(out);
        });
        s.post("mall/v2.5.3_convert_info", c -> goodsView(c, goods(c, c.i("id"))));
        s.post("mall/v2.5.3_convert_ware", c -> {
            Map<String, Object> goods = goods(c, c.i("wcid"));
            check(c.has("phone") && c.has("address") && c.has("realName"), 1001, "请填写收货信息");
            check((Integer) goods.get("num") > 0, 5012, "商品已兑完");
            check(!usedUp(c, goods), 5014, "已达兑换上限");
            gourd(c, -(Integer) goods.get("price"), "兑换" + goods.get("wname"));
            goods.put("num", (Integer) goods.get("num") - 1);
            int convertId = c.store.nextId();
            c.store.orders.add(map("kind", "convert", "uid", c.me(), "convertId", convertId, "wcid", goods.get("wcid"), "wtype", goods.get("wtype"),
                    "wname", goods.get("wname"), "wurl", goods.get("wurl"), "price", goods.get("price"), "createTime", now(), "name", c.s("realName"),
                    "phone", c.s("phone"), "addr", c.s("address"), "tranNum", "", "expressName", "", "expressNum", "", "status", 1));
            Im.send(Im.EXCHANGE, c.me(), "RC:TxtMsg", map("content", "你已成功兑换 " + goods.get("wname"),
                    "extra", "{\"jumpPage\":14,\"convertId\":" + convertId + "}"));
            return result(true);
        });
        s.post("mall/v2.5.3_convert_ware_list", c -> c.page(converts(c)));
        s.post("mall/v2.5.3_convert_ware_info", c -> converts(c).stream().filter(o -> o.get("convertId").equals(c.i("convertId"))).findFirst()
                .orElseThrow(() -> new StandInServer.ApiError(5011, "订单不存在")));
    }

    private static boolean pwdSet(Map<String, Object> u) {
        return !String.valueOf(u.get("payPwd")).isEmpty();
    }

    private static Object checkPwd(Call c) {
        Map<String, Object> u = c.user();
        check(pwdSet(u), 5003, "请先设置支付密码");
        check(u.get("payPwd").equals(c.s("walletPwd").toLowerCase()), 5002, "支付密码错误");
        String code = UUID.randomUUID().toString().substring(0, 8);
        c.store.transitCodes.add(code);
        return map("code", code);
    }

    static Map<String, Object> order(Call c, int money, String what) {
        String tradeNo = "F" + c.store.nextId();
        c.store.orders.add(map("kind", "alipay", "uid", c.me(), "tradeNo", tradeNo, "money", money, "notes", what, "paid", false, "createTime", now()));
        return map("did", 0, "bunusId", 0, "tradeCode", "alipay_sdk=stand-in&out_trade_no=" + tradeNo + "&total_amount=" + money / 100.0,
                "payType", ALIPAY, "result", false, "tradeNo", tradeNo);
    }

    /** A payment of money cents: by balance at once (then then runs), or an Alipay order left unpaid. */
    private static Object pay(Call c, int money, String what, Runnable then) {
        if (c.i("payType") != BALANCE) {
            return order(c, money, what);
        }
        check(c.store.transitCodes.remove(c.s("code")), 5005, "支付密码验证已失效");
        check(money > 0, 5013, "支付金额不正确");
        money(c, -money, what);
        if (then != null) {
            then.run();
        }
        return map("did", 0, "bunusId", 0, "tradeCode", "", "payType", BALANCE, "result", true, "tradeNo", "B" + c.store.nextId());
    }

    static void money(Call c, int cents, String why) {
        Map<String, Object> u = c.user();
        check((Long) u.get("money") + cents >= 0, 5014, "余额不足");
        u.put("money", (Long) u.get("money") + cents);
        c.store.record(c.me(), "money", cents, why);
    }

    static void coins(Call c, int mibi, String why) {
        Map<String, Object> u = c.user();
        check((Long) u.get("mibi") + mibi >= 0, 5015, "米币不足");
        u.put("mibi", (Long) u.get("mibi") + mibi);
        c.store.record(c.me(), "mibi", mibi, why);
    }

    static void gourd(Call c, int gourd, String why) {
        Map<String, Object> u = c.user();
        check((Integer) u.get("gourd") + gourd >= 0, 4035, "金葫芦不足，快去赚取吧");
        u.put("gourd", (Integer) u.get("gourd") + gourd);
        c.store.record(c.me(), "gourd", gourd, why);
    }

    private static List<Map<String, Object>> mine(Call c, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.store.records) {
            if (r.get("uid").equals(c.me()) && r.get("kind").equals(kind)) {
                out.add(0, r);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Integer> gifts(Map<String, Object> u) {
        return (Map<Integer, Integer>) u.get("gifts");
    }

    /** Free gifts left today plus the gifts bought and kept. */
    private static int giftCount(Map<String, Object> u) {
        int n = freeLeft(u);
        for (int count : gifts(u).values()) {
            n += count;
        }
        return n;
    }

    private static int freeLeft(Map<String, Object> u) {
        long day = now() / 86400;
        if (!Long.valueOf(day).equals(u.get("freeDay"))) {
            u.put("freeDay", day);
            u.put("freeLeft", 3);
        }
        return (Integer) u.get("freeLeft");
    }

    private static Object giftList(Call c) {
        Map<String, Object> u = c.user();
        Map<Integer, List<Map<String, Object>>> byType = new HashMap<>();
        for (Object o : (List<?>) c.store.catalog.get("gifts")) {
            @SuppressWarnings("unchecked") Map<String, Object> g = new HashMap<>((Map<String, Object>) o);
            int type = (Integer) g.get("giftType");
            g.put("giftNum", type == 1 ? freeLeft(u) : gifts(u).getOrDefault((Integer) g.get("giftId"), 0));
            g.put("isConvert", 2);
            byType.computeIfAbsent(type, k -> new ArrayList<>()).add(g);
        }
        return map("freeGift", byType.getOrDefault(1, list()), "classicGift", byType.getOrDefault(2, list()),
                "exclusiveGift", byType.getOrDefault(3, list()), "giftCount", giftCount(u));
    }

    /** Free gifts first, then kept ones, then coins; code 5001 when none of these can pay. */
    private static Object sendGift(Call c, int to, int giftId, int num) {
        check(to != c.me(), 1008, "不能给自己送礼物");
        c.store.user(to);
        Map<String, Object> u = c.user();
        Map<String, Object> gift = null;
        for (Object o : (List<?>) c.store.catalog.get("gifts")) {
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
            if (g.get("giftId").equals(giftId)) {
                gift = g;
            }
        }
        check(gift != null, 5011, "礼物不存在");
        int kept = gifts(u).getOrDefault(giftId, 0);
        if ((Integer) gift.get("giftType") == 1) {
            check(freeLeft(u) >= num, 5001, "今日免费礼物已送完");
            u.put("freeLeft", freeLeft(u) - num);
        } else if (kept >= num) {
            gifts(u).put(giftId, kept - num);
        } else {
            check((Long) u.get("mibi") >= (long) num * (Integer) gift.get("mibinum"), 5001, "米币不足，无法赠送礼物");
            coins(c, -num * (Integer) gift.get("mibinum"), "赠送" + gift.get("giftName"));
        }
        String tradeNo = "G" + c.store.nextId();
        c.store.orders.add(map("kind", "gift", "from", c.me(), "to", to, "giftId", giftId, "giftName", gift.get("giftName"),
                "giftImg", gift.get("giftImg"), "giftType", gift.get("giftType"), "giftNum", num, "mibinum", gift.get("mibinum"),
                "tradeNo", tradeNo, "isConvert", 2, "createTime", now()));
        return map("result", true, "code", 0, "tradeNo", tradeNo);
    }

    /** The goods as this user sees them: converStatus 1 once the user used up its limit. */
    private static Map<String, Object> goodsView(Call c, Map<String, Object> g) {
        Map<String, Object> m = new HashMap<>(g);
        m.put("converStatus", usedUp(c, g) ? 1 : 0);
        return m;
    }

    /**
     * converNum exchanges (at least 1) per person within convertMode's period: 1 ever, 2 this month, 3 this week,
     * 4 today.
     */
    private static boolean usedUp(Call c, Map<String, Object> g) {
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.set(java.util.Calendar.HOUR_OF_DAY, 0);
        from.set(java.util.Calendar.MINUTE, 0);
        from.set(java.util.Calendar.SECOND, 0);
        int mode = (Integer) g.get("convertMode");
        if (mode == 2) {
            from.set(java.util.Calendar.DAY_OF_MONTH, 1);
        } else if (mode == 3) {
            from.set(java.util.Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        }
        long since = mode == 1 ? 0 : from.getTimeInMillis() / 1000;
        long used = c.store.orders.stream().filter(o -> "convert".equals(o.get("kind")) && o.get("uid").equals(c.me())
                && g.get("wcid").equals(o.get("wcid")) && (Long) o.get("createTime") >= since).count();
        return used >= Math.max(1, (Integer) g.get("converNum"));
    }

    private static Map<String, Object> goods(Call c, int wcid) {
        for (Object o : (List<?>) c.store.catalog.get("goods")) {
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
            if (g.get("wcid").equals(wcid)) {
                return g;
            }
        }
        throw new StandInServer.ApiError(5011, "商品不存在");
    }

    private static List<Map<String, Object>> converts(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : c.store.orders) {
            if ("convert".equals(o.get("kind")) && o.get("uid").equals(c.me())) {
                out.add(0, o);
            }
        }
        return out;
    }
}
