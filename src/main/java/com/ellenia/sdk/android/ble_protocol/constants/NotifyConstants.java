/*
 * Converts between lists of app package names and a long bitmask in which each known app owns one
 * bit. getDeviceNotificationEnableCode packs a list of names into such a mask and
 * getDeviceNotificationEnableAppList unpacks a mask back into names.
 * getDeviceNotificationEnableMap turns a list into a map keyed by the decimal text of each app's
 * flag, and isValidPackage tests a name against the fixed set of known apps. Every field is final
 * and the helpers keep no state between calls, so they can be called in any order.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 消息提醒
 */
public class NotifyConstants {

    /**
     * Unlike every other member this field is not static, so it can only be read through an object
     * of this class.
     */
    public final String TAG = "NotifyConstants";

    /**
     * Each *_CODE below is a single distinct bit, so codes can be combined by OR or, as done here,
     * by addition without carries. The bits used are 0 to 4 and 10 to 27, all below bit 31, so
     * every value stays positive as an int and widens to long unchanged.
     */
    public static final String FITWEEK = "com.lt.android.BO001_2";
    public static final int FITWEEK_CODE = 0x0000000000000400;
    public static final int WECHAT_CODE = 0x0000000000000001;
    public static final String WECHAT = "com.tencent.mm";
    public static final int WHATSAPP_CODE = 0x0000000000000800;
    public static final String WHATSAPP = "com.whatsapp";
    public static final int QQ_CODE = 0x0000000000000004;
    public static final String QQ = "com.tencent.mobileqq";
    public static final int WEIBO_CODE = 0x0000000000001000;
    public static final String WEIBO = "com.sina.weibo";
    public static final int TWITTER_CODE = 0x0000000000000010;
    public static final String TWITTER = "com.twitter.android";
    public static final int FACEBOOK_CODE = 0x0000000000000002;
    public static final String FACEBOOK = "com.facebook.katana";
    public static final int MESSENGER_CODE = 0x0000000000002000;
    public static final String MESSENGER = "com.facebook.orca";
    /**
     * Bit 3 has no real package; it pairs with the placeholder name OTHER rather than with an
     * installed app.
     */
    public static final int OTHER_CODE = 0x0000000000000008;
    public static final int MOMO_CODE = 0x0000000000004000;
    public static final String MOMO = "com.immomo.momo";
    public static final int DINGDING_CODE = 0x0000000000008000;
    public static final String DINGDING = "com.alibaba.android.rimet";
    public static final int TIM_CODE = 0x0000000000010000;
    public static final String TIM = "com.tencent.tim";
    public static final int INSTAGRAM_CODE = 0x0000000000020000;
    public static final String INSTAGRAM = "com.instagram.android";
    public static final int SNAPCHAT_CODE = 0x0000000000040000;
    public static final String SNAPCHAT = "com.snapchat.android";
    public static final int REDDIT_CODE = 0x0000000000080000;
    public static final String REDDIT = "com.reddit.frontpage";
    public static final int QUORA_CODE = 0x0000000000100000;
    public static final String QUORA = "com.quora.android";
    public static final int DOUYIN_CODE = 0x0000000000400000;
    public static final String DOUYIN = "com.ss.android.ugc.aweme";
    /**
     * TikTok takes bit 21, one below Douyin's bit 22, even though it is declared after Douyin.
     */
    public static final int TIKTOK_CODE = 0x0000000000200000;
    public static final String TIKTOK = "com.ss.android.ugc.trill";
    public static final int YOUTUBE_CODE = 0x0000000000800000;
    public static final String YOUTUBE = "com.google.android.youtube";
    public static final int ALIPAY_CODE = 0x0000000001000000;
    public static final String ALIPAY = "com.eg.android.AlipayGphone";
    public static final int TAOBAO_CODE = 0x0000000002000000;
    public static final String TAOBAO = "com.taobao.taobao";
    public static final int TMALL_CODE = 0x0000000004000000;
    public static final String TMALL = "com.tmall.wireless";
    public static final int JD_CODE = 0x0000000008000000;
    public static final String JD = "com.jingdong.app.mall";
    public static final String OTHER = "other";

    /**
     * Unpacks a mask by testing each known bit in turn and adding the matching name. The result
     * follows the order of these checks rather than bit order, and bits that match no constant,
     * such as bits 5 to 9, are ignored. A mask of 0 gives an empty list. Example: 0x409 sets
     * FITWEEK (0x400), OTHER (0x8) and WECHAT (0x1) and yields [FITWEEK, WECHAT, "other"].
     */
    public static List<String> getDeviceNotificationEnableAppList(long code) {
        List<String> packageNameList = new ArrayList<>();
        // The long is masked with the widened flag and the result is compared against the int
        // flag. This works because the int is promoted to long for the comparison, and since every
        // flag is positive no sign bits get involved.
        if ((code & (long) FITWEEK_CODE) == FITWEEK_CODE) {
            packageNameList.add(FITWEEK);
        }
        if ((code & (long) WECHAT_CODE) == WECHAT_CODE) {
            packageNameList.add(WECHAT);
        }
        if ((code & (long) WHATSAPP_CODE) == WHATSAPP_CODE) {
            packageNameList.add(WHATSAPP);
        }
        if ((code & (long) QQ_CODE) == QQ_CODE) {
            packageNameList.add(QQ);
        }
        if ((code & (long) WEIBO_CODE) == WEIBO_CODE) {
            packageNameList.add(WEIBO);
        }
        if ((code & (long) TWITTER_CODE) == TWITTER_CODE) {
            packageNameList.add(TWITTER);
        }
        if ((code & (long) FACEBOOK_CODE) == FACEBOOK_CODE) {
            packageNameList.add(FACEBOOK);
        }
        if ((code & (long) MESSENGER_CODE) == MESSENGER_CODE) {
            packageNameList.add(MESSENGER);
        }
        if ((code & (long) MOMO_CODE) == MOMO_CODE) {
            packageNameList.add(MOMO);
        }
        if ((code & (long) DINGDING_CODE) == DINGDING_CODE) {
            packageNameList.add(DINGDING);
        }
        if ((code & (long) TIM_CODE) == TIM_CODE) {
            packageNameList.add(TIM);
        }
        if ((code & (long) INSTAGRAM_CODE) == INSTAGRAM_CODE) {
            packageNameList.add(INSTAGRAM);
        }
        if ((code & (long) SNAPCHAT_CODE) == SNAPCHAT_CODE) {
            packageNameList.add(SNAPCHAT);
        }
        if ((code & (long) REDDIT_CODE) == REDDIT_CODE) {
            packageNameList.add(REDDIT);
        }
        if ((code & (long) QUORA_CODE) == QUORA_CODE) {
            packageNameList.add(QUORA);
        }
        if ((code & (long) DOUYIN_CODE) == DOUYIN_CODE) {
            packageNameList.add(DOUYIN);
        }
        if ((code & (long) TIKTOK_CODE) == TIKTOK_CODE) {
            packageNameList.add(TIKTOK);
        }
        if ((code & (long) YOUTUBE_CODE) == YOUTUBE_CODE) {
            packageNameList.add(YOUTUBE);
        }
        if ((code & (long) ALIPAY_CODE) == ALIPAY_CODE) {
            packageNameList.add(ALIPAY);
        }
        if ((code & (long) TAOBAO_CODE) == TAOBAO_CODE) {
            packageNameList.add(TAOBAO);
        }
        if ((code & (long) TMALL_CODE) == TMALL_CODE) {
            packageNameList.add(TMALL);
        }
        if ((code & (long) JD_CODE) == JD_CODE) {
            packageNameList.add(JD);
        }
        // OTHER is tested last, so when its bit is set "other" is always the final entry of the
        // list.
        if ((code & (long) OTHER_CODE) == OTHER_CODE) {
            packageNameList.add(OTHER);
        }
        return packageNameList;
    }

    /**
     * Packs names into a mask by adding the bit of each listed known name. Because contains() is a
     * membership test, a repeated name counts once, so the sum never carries and equals a bitwise
     * OR. Names that match no check here, including "other" itself, are skipped. Example: [WECHAT,
     * QQ, WECHAT] gives 1 + 4 + 8 = 13 once the unconditional OTHER bit is added, and an empty
     * list gives 8. A null list throws NullPointerException at the first contains call.
     */
    public static long getDeviceNotificationEnableCode(List<String> packageNameList) {
        long code = 0;
        // Each check is a separate contains() scan, so the work grows with list length times the
        // number of apps tested.
        if (packageNameList.contains(FITWEEK)) {
            code += FITWEEK_CODE;
        }
        if (packageNameList.contains(WECHAT)) {
            code += WECHAT_CODE;
        }
        if (packageNameList.contains(WHATSAPP)) {
            code += WHATSAPP_CODE;
        }
        if (packageNameList.contains(QQ)) {
            code += QQ_CODE;
        }
        if (packageNameList.contains(WEIBO)) {
            code += WEIBO_CODE;
        }
        if (packageNameList.contains(TWITTER)) {
            code += TWITTER_CODE;
        }
        if (packageNameList.contains(FACEBOOK)) {
            code += FACEBOOK_CODE;
        }
        if (packageNameList.contains(MESSENGER)) {
            code += MESSENGER_CODE;
        }
        if (packageNameList.contains(MOMO)) {
            code += MOMO_CODE;
        }
        if (packageNameList.contains(DINGDING)) {
            code += DINGDING_CODE;
        }
        if (packageNameList.contains(TIM)) {
            code += TIM_CODE;
        }
        if (packageNameList.contains(INSTAGRAM)) {
            code += INSTAGRAM_CODE;
        }
        if (packageNameList.contains(SNAPCHAT)) {
            code += SNAPCHAT_CODE;
        }
        if (packageNameList.contains(REDDIT)) {
            code += REDDIT_CODE;
        }
        if (packageNameList.contains(QUORA)) {
            code += QUORA_CODE;
        }
        if (packageNameList.contains(DOUYIN)) {
            code += DOUYIN_CODE;
        }
        if (packageNameList.contains(YOUTUBE)) {
            code += YOUTUBE_CODE;
        }
        if (packageNameList.contains(ALIPAY)) {
            code += ALIPAY_CODE;
        }
        if (packageNameList.contains(TAOBAO)) {
            code += TAOBAO_CODE;
        }
        if (packageNameList.contains(TMALL)) {
            code += TMALL_CODE;
        }
        if (packageNameList.contains(JD)) {
            code += JD_CODE;
        }
        // "other" is always enabled
        code += OTHER_CODE;
        return code;
    }

    /**
     * Builds a map from the decimal text of each listed app's flag to 0x01; for example WECHAT
     * gives "1" and FITWEEK gives "1024". Unlike getDeviceNotificationEnableCode it adds no OTHER
     * entry, and apps not in the list are absent rather than mapped to 0. An empty list gives an
     * empty map, and as a HashMap its entries have no defined order.
     */
    public static Map<String, Byte> getDeviceNotificationEnableMap(List<String> packageNameList){
        Map<String, Byte> alertApps = new HashMap<>();
        // Every entry stored in the map gets this same value.
        byte opened = 0x01;
        if (packageNameList.contains(FITWEEK)) {
            alertApps.put(String.valueOf(FITWEEK_CODE), opened);
        }
        if (packageNameList.contains(WECHAT)) {
            alertApps.put(String.valueOf(WECHAT_CODE), opened);
        }
        if (packageNameList.contains(WHATSAPP)) {
            alertApps.put(String.valueOf(WHATSAPP_CODE), opened);
        }
        if (packageNameList.contains(QQ)) {
            alertApps.put(String.valueOf(QQ_CODE), opened);
        }
        if (packageNameList.contains(WEIBO)) {
            alertApps.put(String.valueOf(WEIBO_CODE), opened);
        }
        if (packageNameList.contains(TWITTER)) {
            alertApps.put(String.valueOf(TWITTER_CODE), opened);
        }
        if (packageNameList.contains(FACEBOOK)) {
            alertApps.put(String.valueOf(FACEBOOK_CODE), opened);
        }
        if (packageNameList.contains(MESSENGER)) {
            alertApps.put(String.valueOf(MESSENGER_CODE), opened);
        }
        if (packageNameList.contains(MOMO)) {
            alertApps.put(String.valueOf(MOMO_CODE), opened);
        }
        if (packageNameList.contains(DINGDING)) {
            alertApps.put(String.valueOf(DINGDING_CODE), opened);
        }
        if (packageNameList.contains(TIM)) {
            alertApps.put(String.valueOf(TIM_CODE), opened);
        }
        if (packageNameList.contains(INSTAGRAM)) {
            alertApps.put(String.valueOf(INSTAGRAM_CODE), opened);
        }
        if (packageNameList.contains(SNAPCHAT)) {
            alertApps.put(String.valueOf(SNAPCHAT_CODE), opened);
        }
        if (packageNameList.contains(REDDIT)) {
            alertApps.put(String.valueOf(REDDIT_CODE), opened);
        }
        if (packageNameList.contains(QUORA)) {
            alertApps.put(String.valueOf(QUORA_CODE), opened);
        }
        if (packageNameList.contains(DOUYIN)) {
            alertApps.put(String.valueOf(DOUYIN_CODE), opened);
        }
        if (packageNameList.contains(YOUTUBE)) {
            alertApps.put(String.valueOf(YOUTUBE_CODE), opened);
        }
        if (packageNameList.contains(ALIPAY)) {
            alertApps.put(String.valueOf(ALIPAY_CODE), opened);
        }
        if (packageNameList.contains(TAOBAO)) {
            alertApps.put(String.valueOf(TAOBAO_CODE), opened);
        }
        if (packageNameList.contains(TMALL)) {
            alertApps.put(String.valueOf(TMALL_CODE), opened);
        }
        if (packageNameList.contains(JD)) {
            alertApps.put(String.valueOf(JD_CODE), opened);
        }
        return alertApps;
    }

    /**
     * Tests membership in a fixed list of the 22 known package names, which is rebuilt on every
     * call. The placeholder "other" is not in that list, so isValidPackage("other") returns false.
     * A null name also returns false because the list holds no null element.
     */
    public static boolean isValidPackage(String packageName) {
        List<String> validPackage = Arrays.asList(
            FITWEEK,
            WECHAT,
            WHATSAPP,
            QQ,
            WEIBO,
            TWITTER,
            FACEBOOK,
            MESSENGER,
            MOMO,
            DINGDING,
            TIM,
            INSTAGRAM,
            SNAPCHAT,
            REDDIT,
            QUORA,
            TIKTOK,
            DOUYIN,
            YOUTUBE,
            ALIPAY,
            TAOBAO,
            TMALL,
            JD
        );
        return validPackage.contains(packageName);
    }
}
