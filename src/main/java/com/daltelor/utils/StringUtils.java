package com.daltelor.utils;

/**
 * Text helpers: phone numbers, numbers, watch addresses.
 */
public class StringUtils {

    /** "13812345678" as "138 1234 5678"; other lengths are returned as they are. */
    public static String formatPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** Whether the text is a whole number of digits. */
    public static boolean isNumerEX(String text) {
        return text != null && text.matches("\\d+");
    }

    /**
     * The Bluetooth address a number of steps after the given one (as a watch's update mode advertises
     * itself), as 12 hex digits without separators.
     */
    public static String getMacAdd(String mac, int add) {
        long value = Long.parseLong(mac.replace(":", "").replace("：", ""), 16) + add;
        return String.format("%012X", value & 0xFFFFFFFFFFFFL);
    }

    /**
     * Compares two versions part by part between the dots, numerically where both parts are numbers:
     * "1.10.0" is newer than "1.9.0".
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "";
            String y = i < pb.length ? pb[i] : "";
            int c = x.matches("\\d{1,18}") && y.matches("\\d{1,18}") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
