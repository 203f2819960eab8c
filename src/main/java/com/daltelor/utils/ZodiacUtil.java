/*
 * Maps a yyyy-MM-dd birth date to its Chinese zodiac animal by taking the year's offset from 2016,
 * which is pinned to index 8 ("猴"), and wrapping it into 0..11.
 */
package com.daltelor.utils;

import java.util.Calendar;

public class ZodiacUtil {
    private static final String[] ZODIAC =
            {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    public static String getZodiac(String birthDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateFormatUtils.parseDate(birthDate, "yyyy-MM-dd"));
        int index = getAnimalIndex(cal.get(Calendar.YEAR));
        return ZODIAC[index];
    }

    /**
     * 返回生肖排列的下标
     *
     * @param year 给定的年份
     * @return index
     */
    private static int getAnimalIndex(int year) {
        //是否超过基准年
        int max = 8;
        // Examples: 2020 gives 8+4=12, wrapped to 0 ("鼠"); 2000 gives 8-16=-8.
        int gap = Math.abs(year - 2016);
        if (year > 2016) {
            max += gap;
        } else {
            max -= gap;
        }

        if (max > 11) {
            max %= 12;
        } else if (max < 0) {
            // For -8, offset 8 and (12-8)%12=4 ("龙"); the outer %12 turns -12 into 0 rather than
            // 12.
            int offset = Math.abs(max) % 12;
            max = (12 - offset) % 12;
        }
        return max;
    }
}
