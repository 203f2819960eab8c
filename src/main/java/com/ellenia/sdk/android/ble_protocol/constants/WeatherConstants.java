/*
 * Holds the integer codes for wind direction, wind strength and weather icon type, with no
 * methods. Wind directions run from 0 to 15 and wind levels from 0 to 12. Icon types start at 1
 * and run to 25, so 0 is not an icon type. The three groups are independent number ranges whose
 * values overlap, so a value is only meaningful within its own group.
 */
package com.ellenia.sdk.android.ble_protocol.constants;

/**
 * 天气类型常量
 */
public class WeatherConstants {

    /**
     * 风向常量
     */
    public static final int WEATHER_WIND_DIRECTION_N = 0;

    /**
     * Directions follow the sixteen-point compass clockwise from north at 0, so each step is 22.5
     * degrees; for example SW at 10 is 225 degrees.
     */
    public static final int WEATHER_WIND_DIRECTION_NNE = 1;

    public static final int WEATHER_WIND_DIRECTION_NE = 2;

    public static final int WEATHER_WIND_DIRECTION_ENE = 3;

    public static final int WEATHER_WIND_DIRECTION_E = 4;

    public static final int WEATHER_WIND_DIRECTION_ESE = 5;

    public static final int WEATHER_WIND_DIRECTION_SE = 6;

    public static final int WEATHER_WIND_DIRECTION_SSE = 7;

    public static final int WEATHER_WIND_DIRECTION_S = 8;

    public static final int WEATHER_WIND_DIRECTION_SSW = 9;

    /**
     * The switch to hex is only notation: 0x0a is 10, and the sequence continues without gaps to
     * 0x0f, which is 15.
     */
    public static final int WEATHER_WIND_DIRECTION_SW = 0x0a;

    public static final int WEATHER_WIND_DIRECTION_WSW = 0x0b;

    public static final int WEATHER_WIND_DIRECTION_W = 0x0c;

    public static final int WEATHER_WIND_DIRECTION_WNW = 0x0d;

    public static final int WEATHER_WIND_DIRECTION_NW = 0x0e;

    public static final int WEATHER_WIND_DIRECTION_NNW = 0x0f;


    /**
     * 风力级别
     */
    public static final int WEATHER_WIND_LEVEL_CALM = 0;

    /**
     * Levels 0 to 12 carry the names of the Beaufort wind force scale in order, so each level
     * equals its Beaufort force number; for example 8 is fresh gale.
     */
    public static final int WEATHER_WIND_LEVEL_LIGHT_AIR = 1;

    public static final int WEATHER_WIND_LEVEL_LIGHT_BREEZE = 2;

    public static final int WEATHER_WIND_LEVEL_GENTLE_BREEZE = 3;

    public static final int WEATHER_WIND_LEVEL_MODERATE_BREEZE = 4;

    public static final int WEATHER_WIND_LEVEL_FRESH_BREEZE = 5;

    public static final int WEATHER_WIND_LEVEL_STRONG_BREEZE = 6;

    public static final int WEATHER_WIND_LEVEL_MODERATE_GALE = 7;

    public static final int WEATHER_WIND_LEVEL_FRESH_GALE = 8;

    public static final int WEATHER_WIND_LEVEL_STRONG_GALE = 9;

    public static final int WEATHER_WIND_LEVEL_WHOLE_GALE = 10;

    public static final int WEATHER_WIND_LEVEL_STORM = 11;

    /**
     * Hurricane at 12 is the top level, and nothing above 12 is defined.
     */
    public static final int WEATHER_WIND_LEVEL_HURRICANE = 12;


    /*******************天气类型******************/
    /* 晴天，不下雨 */
    public static final int WEATHER_ICON_TYPE_SUNNY = 1;
    /* 多云 */
    public static final int WEATHER_ICON_TYPE_PARTLY_CLOUDY = 2;
    /* 阴天 */
    public static final int WEATHER_ICON_TYPE_CLOUDY = 3;
    /* 阵雨 */
    public static final int WEATHER_ICON_TYPE_SHOWER = 4;
    /* 雷阵雨 */
    public static final int WEATHER_ICON_TYPE_THUNDER_SHOWER = 5;
    /* 雷阵雨伴有冰雹 */
    public static final int WEATHER_ICON_TYPE_THUNDER_SHOWERS_WITH_HAIL = 6;
    /* 雨夹雪 */
    public static final int WEATHER_ICON_TYPE_SLEET = 7;
    /* 小雨 */
    public static final int WEATHER_ICON_TYPE_LIGHT_RAIN = 8;
    /* 中雨 */
    public static final int WEATHER_ICON_TYPE_MODERATE_RAIN = 9;
    /* 大雨 */
    public static final int WEATHER_ICON_TYPE_HEAVY_RAIN = 10;
    /* 暴雨 */
    public static final int WEATHER_ICON_TYPE_RAINSTORM = 11;
    /* 阵雪 */
    public static final int WEATHER_ICON_TYPE_SNOW_SHOWERS = 12;
    /* 小雪 */
    public static final int WEATHER_ICON_TYPE_LIGHT_SNOW = 13;
    /* 中雪 */
    public static final int WEATHER_ICON_TYPE_MODERATE_SNOW = 14;
    /* 大雪 */
    public static final int WEATHER_ICON_TYPE_HEAVY_SNOW = 15;
    /* 暴雪 */
    public static final int WEATHER_ICON_TYPE_BLIZZARD = 16;
    /* 雾 */
    public static final int WEATHER_ICON_TYPE_FOG = 17;
    /* 冻雨 */
    public static final int WEATHER_ICON_TYPE_FREEZING_RAIN = 18;
    /* 沙尘暴 */
    public static final int WEATHER_ICON_TYPE_SANDSTORM = 19;
    /* 浮尘 */
    public static final int WEATHER_ICON_TYPE_FLOATING_DUST = 20;
    /* 扬沙 */
    public static final int WEATHER_ICON_TYPE_LIGHT_SANDSTORM = 21;
    /* 强沙尘暴 */
    public static final int WEATHER_ICON_TYPE_STRONG_SANDSTORM = 22;
    /* 龙卷风  */
    public static final int WEATHER_ICON_TYPE_TORNADO = 23;
    /* 雾霾 */
    public static final int WEATHER_ICON_TYPE_HAZE = 24;
    /* 轻雾霾 */
    public static final int WEATHER_ICON_TYPE_LIGHT_HAZE = 25;
}
