/*
 * Fixed game categories as CardBean id and name pairs, added once at class load with ids 0 to 4,
 * so each entry's index equals its id.
 */
package com.daltelor.utils.constant;

import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

public class GameConstants {
    public  static List<CardBean> gameTypes = new ArrayList<>();

    static {
        gameTypes.add(new CardBean(0,"热门游戏"));
        gameTypes.add(new CardBean(1,"休闲类"));
        gameTypes.add(new CardBean(2,"运动类"));
        gameTypes.add(new CardBean(3,"酒吧类"));
        gameTypes.add(new CardBean(4,"教育类"));
    }
}
