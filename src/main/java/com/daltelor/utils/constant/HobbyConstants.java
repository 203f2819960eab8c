/*
 * Defines the hobby choices as CardBean id and name pairs and maps a hobby name back to its id.
 * hobby holds ids 1 to 15, and unlimitedHobby prepends an id-0 "no limit" entry, so in it index
 * equals id.
 */
package com.daltelor.utils.constant;

import android.text.TextUtils;

import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

public class HobbyConstants {
    public static List<CardBean> hobby = new ArrayList<>();
    public static List<CardBean> unlimitedHobby = new ArrayList<>();//不限的爱好

    static {
        hobby.add(new CardBean(1, "旅行"));
        hobby.add(new CardBean(2, "游戏"));
        hobby.add(new CardBean(3, "摄影"));
        hobby.add(new CardBean(4, "运动"));
        hobby.add(new CardBean(5, "漫威"));
        hobby.add(new CardBean(6, "唱歌"));
        hobby.add(new CardBean(7, "绘画"));
        hobby.add(new CardBean(8, "读书"));
        hobby.add(new CardBean(9, "酒"));
        hobby.add(new CardBean(10, "动漫"));
        hobby.add(new CardBean(11, "烘培"));
        hobby.add(new CardBean(12, "桌游"));
        hobby.add(new CardBean(13, "NBA"));
        hobby.add(new CardBean(14, "二次元"));
        hobby.add(new CardBean(15, "泡吧"));

        // This entry is added before addAll so it sits at index 0; the entries after it are the
        // same CardBean instances held in hobby.
        unlimitedHobby.add(new CardBean(0, "不限"));
        unlimitedHobby.addAll(hobby);
    }

    /**
     * Both names are trimmed before comparing, and the first match wins. Empty or null input, or
     * no match, gives 0, the same id the "no limit" entry carries, so callers cannot tell those
     * cases apart.
     */
    public static int getHobbyId(String hobbyName) {
        if (!TextUtils.isEmpty(hobbyName) && hobby.size() > 0 ) {
            for (int i = 0; i < hobby.size(); i++) {
                if (hobbyName.trim().equals(hobby.get(i).getCardName().trim())) {
                    return hobby.get(i).getId();
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup over a caller's list, such as unlimitedHobby. A null list throws
     * NullPointerException when the name is non-empty, and an empty list returns 0.
     */
    public static int getHobbyId(String hobbyName, List<CardBean> list) {
        if (!TextUtils.isEmpty(hobbyName) && list.size() > 0 ) {
            for (int i = 0; i < list.size(); i++) {
                if (hobbyName.trim().equals(list.get(i).getCardName().trim())) {
                    return list.get(i).getId();
                }
            }
        }
        return 0;
    }
}
