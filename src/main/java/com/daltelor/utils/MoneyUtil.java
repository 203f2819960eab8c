package com.daltelor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money: amounts come from the server in fen (hundredths of a yuan).
 */
public class MoneyUtil {

    /** v1 / v2 rounded half-up to the given decimals, as text with exactly that many, e.g. "12.50". */
    public static String div(Number v1, Number v2, int scale) {
        return new BigDecimal(v1.toString()).divide(new BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen as yuan with two decimals, e.g. 1250 as "12.50". */
    public static String getShowMoney(Number fen) {
        return div(fen == null ? 0 : fen, 100, 2);
    }
}
