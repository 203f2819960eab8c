package com.daltelor.utils;

import com.daltelor.R;
import com.daltelor.utils.constant.ConstellationConstants;

import java.util.Calendar;
import java.util.Date;

/**
 * Star signs: from a birth date ("yyyy-MM-dd") or a name to an id, 1 (水瓶座) to 12 (摩羯座) in the order of
 * ConstellationConstants, 0 for none; and the sign's background.
 */
public class ConstellationUtil {

    /** The first day of each sign, from 水瓶座 on: {month, day}. */
    private static final int[][] STARTS = {
            {1, 20}, {2, 19}, {3, 21}, {4, 20}, {5, 21}, {6, 22}, {7, 23}, {8, 23}, {9, 23}, {10, 24}, {11, 23}, {12, 22}
    };

    public static int getConstellationId(String birth) {
        Date date = birth == null ? null : DateFormatUtils.parseDate(birth, "yyyy-MM-dd");
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = STARTS.length - 1; i >= 0; i--) {
            if (month > STARTS[i][0] || (month == STARTS[i][0] && day >= STARTS[i][1])) {
                return i + 1;
            }
        }
        return 12;
    }

    /** The sign's name for a birth date, "" when the date cannot be read. */
    public static String getConstellations(String birth) {
        int id = getConstellationId(birth);
        return id == 0 ? "" : ConstellationConstants.constellation.get(id - 1);
    }

    public static int getConstellationIDByName(String name) {
        return ConstellationConstants.constellation.indexOf(name) + 1;
    }

    /** The background of the sign's element: air, water, fire or earth. */
    public static int getConstellationBGById(int id) {
        switch (id) {
            case 1:
            case 5:
            case 9:
                return R.drawable.constellation_bg_air;
            case 2:
            case 6:
            case 10:
                return R.drawable.constellation_bg_water;
            case 3:
            case 7:
            case 11:
                return R.drawable.constellation_bg_fire;
            default:
                return R.drawable.constellation_bg_earth;
        }
    }
}
