/*
 * Fixed tables for a 13-step level scale, with every table keyed by the integers 1 to 13 and
 * filled once in the static initializer when the class is first used. One map holds each level's
 * display name. Three maps hold the Android resource IDs of that level's background, small and big
 * icons. One ordered list holds the numeric band for each level. Callers read the public static
 * fields directly, so the same key gives matching name, icons and band across all tables.
 */
package com.daltelor.utils.constant;

import com.daltelor.R;
import com.daltelor.entity.LevelItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 等级常量
 * </pre>
 */
public class LevelConstants {
    /**
     * Display name per level; HashMap.get returns null for any key outside 1 to 13.
     */
    public static Map<Integer, String> levels = new HashMap<>();
    /**
     * Background icon drawable IDs from the generated R class, keyed the same way as levels.
     */
    public static Map<Integer, Integer> levelBgIcons;
    /**
     * Small icon drawable IDs for the same 13 keys.
     */
    public static Map<Integer, Integer> levelSmallIcons;
    /**
     * Big icon drawable IDs for the same 13 keys.
     */
    public static Map<Integer, Integer> levelBigIcons;
    /**
     * Bands stored in ascending level order, so list index i holds level i + 1, for example index
     * 0 is level 1.
     */
    public static List<LevelItemBean> levelItems;

    static {
        // Keys start at 1, not 0, so a level number can be used as a key without any offset.
        levels.put(1, "幼儿园");
        levels.put(2, "学前班");
        levels.put(3, "小学僧");
        levels.put(4, "初中僧");
        levels.put(5, "高中僧");
        levels.put(6, "大学僧");
        levels.put(7, "研究僧");
        levels.put(8, "博士僧");
        levels.put(9, "博士后");
        levels.put(10, "学院新秀");
        levels.put(11, "学院之星");
        levels.put(12, "学院神话");
        levels.put(13, "学院之巅");


        levelBgIcons = new HashMap<Integer, Integer>();
        levelBgIcons.put(1, R.mipmap.level_1_bg_icon);
        levelBgIcons.put(2, R.mipmap.level_2_bg_icon);
        levelBgIcons.put(3, R.mipmap.level_3_bg_icon);
        levelBgIcons.put(4, R.mipmap.level_4_bg_icon);
        levelBgIcons.put(5, R.mipmap.level_5_bg_icon);
        levelBgIcons.put(6, R.mipmap.level_6_bg_icon);
        levelBgIcons.put(7, R.mipmap.level_7_bg_icon);
        levelBgIcons.put(8, R.mipmap.level_8_bg_icon);
        levelBgIcons.put(9, R.mipmap.level_9_bg_icon);
        levelBgIcons.put(10, R.mipmap.level_10_bg_icon);
        levelBgIcons.put(11, R.mipmap.level_11_bg_icon);
        levelBgIcons.put(12, R.mipmap.level_12_bg_icon);
        levelBgIcons.put(13, R.mipmap.level_13_bg_icon);

        levelSmallIcons = new HashMap<Integer, Integer>();
        levelSmallIcons.put(1, R.mipmap.level_1_small_icon);
        levelSmallIcons.put(2, R.mipmap.level_2_small_icon);
        levelSmallIcons.put(3, R.mipmap.level_3_small_icon);
        levelSmallIcons.put(4, R.mipmap.level_4_small_icon);
        levelSmallIcons.put(5, R.mipmap.level_5_small_icon);
        levelSmallIcons.put(6, R.mipmap.level_6_small_icon);
        levelSmallIcons.put(7, R.mipmap.level_7_small_icon);
        levelSmallIcons.put(8, R.mipmap.level_8_small_icon);
        levelSmallIcons.put(9, R.mipmap.level_9_small_icon);
        levelSmallIcons.put(10, R.mipmap.level_10_small_icon);
        levelSmallIcons.put(11, R.mipmap.level_11_small_icon);
        levelSmallIcons.put(12, R.mipmap.level_12_small_icon);
        levelSmallIcons.put(13, R.mipmap.level_13_small_icon);

        levelBigIcons = new HashMap<Integer, Integer>();
        levelBigIcons.put(1, R.mipmap.level_1_big_icon);
        levelBigIcons.put(2, R.mipmap.level_2_big_icon);
        levelBigIcons.put(3, R.mipmap.level_3_big_icon);
        levelBigIcons.put(4, R.mipmap.level_4_big_icon);
        levelBigIcons.put(5, R.mipmap.level_5_big_icon);
        levelBigIcons.put(6, R.mipmap.level_6_big_icon);
        levelBigIcons.put(7, R.mipmap.level_7_big_icon);
        levelBigIcons.put(8, R.mipmap.level_8_big_icon);
        levelBigIcons.put(9, R.mipmap.level_9_big_icon);
        levelBigIcons.put(10, R.mipmap.level_10_big_icon);
        levelBigIcons.put(11, R.mipmap.level_11_big_icon);
        levelBigIcons.put(12, R.mipmap.level_12_big_icon);
        levelBigIcons.put(13, R.mipmap.level_13_big_icon);

        // Bands are contiguous with no overlap: each one starts one above the previous band's
        // upper value, for example 500 then 501 and 2000 then 2001.
        levelItems = new ArrayList<>();
        // The lowest band starts at 0, so any value from 0 to 500 falls in level 1.
        levelItems.add(new LevelItemBean(1, 0, 500));
        levelItems.add(new LevelItemBean(2, 501, 2000));
        levelItems.add(new LevelItemBean(3, 2001, 3500));
        levelItems.add(new LevelItemBean(4, 3501, 5500));
        levelItems.add(new LevelItemBean(5, 5501, 10650));
        levelItems.add(new LevelItemBean(6, 10651, 18850));
        levelItems.add(new LevelItemBean(7, 18851, 30550));
        levelItems.add(new LevelItemBean(8, 30551, 56450));
        levelItems.add(new LevelItemBean(9, 56451, 98400));
        levelItems.add(new LevelItemBean(10, 98401, 159200));
        levelItems.add(new LevelItemBean(11, 159201, 297400));
        levelItems.add(new LevelItemBean(12, 297401, 521000));
        // The highest band ends at 1563000, and no band covers values above it or below 0.
        levelItems.add(new LevelItemBean(13, 521001, 1563000));
    }

}
