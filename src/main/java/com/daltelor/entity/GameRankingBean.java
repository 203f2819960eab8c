/*
 * Wraps a ranking list of `GameRankingListBean` entries under the field name rank_list, with no
 * other data.
 */
package com.daltelor.entity;

import java.util.List;

public class GameRankingBean {

    private List<GameRankingListBean> rank_list;

    public List<GameRankingListBean> getRank_list() {
        return rank_list;
    }

    public void setRank_list(List<GameRankingListBean> rank_list) {
        this.rank_list = rank_list;
    }

}
