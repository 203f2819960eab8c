/*
 * Holds four ordered lists that pair a style id, 1 to 6, with a mipmap resource: background and
 * icon for game clubs, and background and icon for party clubs. getImageResId looks an id up in
 * whichever list the caller passes, so one id picks the matching style from each list.
 */
package com.daltelor.utils.constant;

import com.daltelor.R;
import com.daltelor.entity.ClubFlagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 俱乐部常量类
 */
public class ClubConstants {
    // 游戏俱乐部背景样式
   public static List<ClubFlagBean> clubGameBg = new ArrayList<>(),clubGameIcon = new ArrayList<>();
    static {
        // Ids are added in order 1 to 6 and getImageResId returns the first match, so any entry
        // added later with a repeated id is never reached.
        clubGameBg.add(new ClubFlagBean(1, R.mipmap.club_game_type1));
        clubGameBg.add(new ClubFlagBean(2, R.mipmap.club_game_type2));
        clubGameBg.add(new ClubFlagBean(3, R.mipmap.club_game_type3));
        clubGameBg.add(new ClubFlagBean(4, R.mipmap.club_game_type4));
        clubGameBg.add(new ClubFlagBean(5, R.mipmap.club_game_type5));
        clubGameBg.add(new ClubFlagBean(6, R.mipmap.club_game_type6));

        clubGameIcon.add(new ClubFlagBean(1, R.mipmap.club_game_type_icon1));
        clubGameIcon.add(new ClubFlagBean(2, R.mipmap.club_game_type_icon2));
        clubGameIcon.add(new ClubFlagBean(3, R.mipmap.club_game_type_icon3));
        clubGameIcon.add(new ClubFlagBean(4, R.mipmap.club_game_type_icon4));
        clubGameIcon.add(new ClubFlagBean(5, R.mipmap.club_game_type_icon5));
        clubGameIcon.add(new ClubFlagBean(6, R.mipmap.club_game_type_icon6));
    }
    // 派对俱乐部背景样式
    public static List<ClubFlagBean> clubPartyBg = new ArrayList<>(),clubPartyIcon = new ArrayList<>();
    static {
        clubPartyBg.add(new ClubFlagBean(1, R.mipmap.club_party_type1));
        clubPartyBg.add(new ClubFlagBean(2, R.mipmap.club_party_type2));
        clubPartyBg.add(new ClubFlagBean(3, R.mipmap.club_party_type3));
        clubPartyBg.add(new ClubFlagBean(4, R.mipmap.club_party_type4));
        clubPartyBg.add(new ClubFlagBean(5, R.mipmap.club_party_type5));
        clubPartyBg.add(new ClubFlagBean(6, R.mipmap.club_party_type6));

        clubPartyIcon.add(new ClubFlagBean(1, R.mipmap.club_party_type_icon1));
        clubPartyIcon.add(new ClubFlagBean(2, R.mipmap.club_party_type_icon2));
        clubPartyIcon.add(new ClubFlagBean(3, R.mipmap.club_party_type_icon3));
        clubPartyIcon.add(new ClubFlagBean(4, R.mipmap.club_party_type_icon4));
        clubPartyIcon.add(new ClubFlagBean(5, R.mipmap.club_party_type_icon5));
        clubPartyIcon.add(new ClubFlagBean(6, R.mipmap.club_party_type_icon6));
    }

    /**
     * 获取图片样式
     */
    public static int getImageResId(List<ClubFlagBean> datas, int itemId) {
        // Scans from the start and returns the resource of the first entry whose id equals itemId,
        // e.g. (clubPartyIcon, 4) gives R.mipmap.club_party_type_icon4; an id with no entry, such
        // as 7, returns 0, and a null list throws NullPointerException.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId() == itemId) {
                return datas.get(i).getResId();
            }
        }
        return 0;
    }

}
