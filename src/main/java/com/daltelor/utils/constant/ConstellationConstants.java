/*
 * Lists the twelve zodiac signs by their Chinese names in one fixed order, for lookup by index.
 */
package com.daltelor.utils.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 星座常量类
 */
public class ConstellationConstants {
    /**
     * Starts at 水瓶座 (Aquarius) and follows the calendar, so index 11 is 摩羯座 (Capricorn); adding or
     * removing entries shifts every index.
     */
    public static List<String> constellation = new ArrayList<>();

    static {
        constellation.add("水瓶座");
        constellation.add("双鱼座");
        constellation.add("白羊座");
        constellation.add("金牛座");
        constellation.add("双子座");
        constellation.add("巨蟹座");
        constellation.add("狮子座");
        constellation.add("处女座");
        constellation.add("天秤座");
        constellation.add("天蝎座");
        constellation.add("射手座");
        constellation.add("摩羯座");
    }


}
