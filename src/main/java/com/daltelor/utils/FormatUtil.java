package com.daltelor.utils;

import java.util.Locale;

/**
 * Distances and counts as shown in lists.
 */
public class FormatUtil {

    /** Metres as "850m" or, from a kilometre up, "1.2km". */
    public static String getDistance(Number meters) {
        double m = meters == null ? 0 : meters.doubleValue();
        if (m < 1000) {
            return (int) m + "m";
        }
        return String.format(Locale.US, "%.1fkm", m / 1000);
    }

    /** A count as it is, or from ten thousand up as "1.2w". */
    public static String getLookCount(Number count) {
        long n = count == null ? 0 : count.longValue();
        if (n < 10000) {
            return String.valueOf(n);
        }
        return String.format(Locale.US, "%.1fw", n / 10000.0);
    }
}
