/*
 * Builds the emoji picker's data: doShow turns the hex code points in All into displayable
 * strings, and initEmoji cuts that list into three pages. Most entries become a surrogate pair,
 * while seven one-char symbols are added as literals. dynamicPageEmoji stays null until initEmoji
 * runs. The emoji map, filled at class load, is a separate lookup from small integers to mipmap
 * drawable ids.
 */
package com.daltelor.utils.constant;

import com.daltelor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiConstants {
    /**
     * Holds three pages of 40 strings after initEmoji; it is null before then and is replaced by a
     * fresh list on each call.
     */
    public static List<List<String>> dynamicPageEmoji;
    /**
     * Keys 1 through 23, each mapped to the matching numbered drawable resource id.
     */
    public static Map<Integer,Integer> emoji;
    static {
        emoji = new HashMap<>();
        emoji.put(1, R.mipmap.emoji_001);
        emoji.put(2, R.mipmap.emoji_002);
        emoji.put(3, R.mipmap.emoji_003);
        emoji.put(4, R.mipmap.emoji_004);
        emoji.put(5,R.mipmap.emoji_005);
        emoji.put(6,R.mipmap.emoji_006);
        emoji.put(7,R.mipmap.emoji_007);
        emoji.put(8,R.mipmap.emoji_008);
        emoji.put(9,R.mipmap.emoji_009);
        emoji.put(10,R.mipmap.emoji_010);
        emoji.put(11,R.mipmap.emoji_011);
        emoji.put(12,R.mipmap.emoji_012);
        emoji.put(13,R.mipmap.emoji_013);
        emoji.put(14,R.mipmap.emoji_014);
        emoji.put(15,R.mipmap.emoji_015);
        emoji.put(16,R.mipmap.emoji_016);
        emoji.put(17,R.mipmap.emoji_017);
        emoji.put(18,R.mipmap.emoji_018);
        emoji.put(19,R.mipmap.emoji_019);
        emoji.put(20,R.mipmap.emoji_020);
        emoji.put(21,R.mipmap.emoji_021);
        emoji.put(22,R.mipmap.emoji_022);
        emoji.put(23,R.mipmap.emoji_023);
    }
    /**
     * Holds 117 code points in hex. Their order sets each emoji's page and position, so adding or
     * removing one shifts every later entry and breaks the fixed subList bounds in initEmoji.
     */
    public static final String All = "1f601,1f602,1f923,1f605,1f606,1f609,1f60a,1f60b,1f60e,1f60d,1f618,1f917,1f914,1f644,1f60f," +
            "1f62e,1f910,1f62a,1f62b,1f634,1f60c,1f61d,1f924,1f643,1f911,1f632,1f631,1f633,1f635,1f4aa,270c,1f919,1f44c,1f44d," +
            "1f44b,1f44f,1f64f,1f339,1f435,1f437,1f436,1f431,1f984,1f43b,1f428,1f43c,1f347,1f348,1f349,1f34a,1f34b,1f34c,1f34d," +
            "1f34e,1f350,1f351,1f352,1f353,1f95d,1f345,1f951,1f950,1f956,1f95e,1f9c0,1f356,1f357,1f953,1f354,1f35f,1f958,1f372," +
            "1f957,1f37f,1f371,1f358,1f37b,1f942,1f3e3,1f3e4,1f3e5,1f3e6,1f3e8,1f3e9,1f3ea,1f3eb,26ea,1f695,1f696,1f697,1f698,1f699," +
            "1f69a,1f69b,1f69c,1f6b2,1f6f4,1f6f5,26f1,1f388,1f389,1f38a,1f380,1f381,1f52e,1f579,26a1,26c4,2604,1f525,1f4a7,1f30a," +
            "1f383,1f384,2728,1f38b,1f38d";
    /**
     * 0xD7C0 is 0xD800 minus 0x40, so adding it to the bits above the low ten also subtracts the
     * 0x10000 offset UTF-16 requires; W2 is the low-surrogate base.
     */
    public final static int W1 = Integer.valueOf("D7C0", 16);
    public final static int W2 = Integer.valueOf("DC00", 16);

    public static List<String> doShow() {
        List<String> list = new ArrayList<>();
        String[] temp = All.split(",");
        for (int i = 0; i < temp.length; i++) {
            // The pair math below needs a code point above 0xFFFF; these seven are below it, so
            // each is added as its own single-char string.
            if (temp[i].equals("270c")) {
                list.add("✌");
                continue;
            } else if (temp[i].equals("26ea")) {
                list.add("⛪");
                continue;
            } else if (temp[i].equals("26f1")) {
                list.add("⛱");
                continue;
            } else if (temp[i].equals("26a1")) {
                list.add("⚡");
                continue;
            } else if (temp[i].equals("26c4")) {
                list.add("⛄");
                continue;
            } else if (temp[i].equals("2604")) {
                list.add("☄");
                continue;
            } else if (temp[i].equals("2728")) {
                list.add("✨");
                continue;
            }
            // Example: 0x1F601 is 17 bits; the top seven give 0x7D, and adding W1 makes 0xD83D,
            // while the low ten give 0x201, and adding W2 makes 0xDE01.
            int codePoint = Integer.valueOf(temp[i], 16);
            String binary = Integer.toBinaryString(codePoint);
            String hightSurrogate = binary.substring(0, binary.length() - 10);
            String lowSurrogate = binary.substring(binary.length() - 10, binary.length());
            int hight = Integer.valueOf(hightSurrogate, 2) + W1;
            int Low = Integer.valueOf(lowSurrogate, 2) + W2;
            int resultHigh = Integer.valueOf(Integer.toHexString(hight) , 16);
            int resultLow = Integer.valueOf(Integer.toHexString(Low), 16);
            char[] chars = new char[2];
            chars[0] = (char) resultHigh;
            chars[1] = (char) resultLow;
            String resultChar = "";
            for (int j = 0; j < chars.length; j++) {
                resultChar += chars[j];
            }
            list.add(resultChar);
        }
        return list;
    }

    public static void initEmoji() {
        dynamicPageEmoji = new ArrayList<>();
        // subList returns a view, so add puts "del" into the backing list. Each page calls doShow
        // anew so that this insertion cannot shift the next page's range, and each page ends as 39
        // emoji followed by "del".
        List<String> temp1 = doShow().subList(0, 39);
        temp1.add("del");
        List<String> temp2 = doShow().subList(39, 78);
        temp2.add("del");
        List<String> temp3 = doShow().subList(78, 117);
        temp3.add("del");
        dynamicPageEmoji.add(temp1);
        dynamicPageEmoji.add(temp2);
        dynamicPageEmoji.add(temp3);
    }
}
