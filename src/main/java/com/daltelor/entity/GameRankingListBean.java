/*
 * One row of a game ranking: score held in sore, avatar URL, rank number, nickname, uid and
 * gender. The five-argument constructor fills everything except gender, which stays 0 until
 * `setGender` runs. The no-argument constructor leaves all fields at defaults for filling through
 * setters.
 */
package com.daltelor.entity;

public class GameRankingListBean {

    private int sore;
    private String imageurl;
    /**
     * Stored as given; nothing here checks it against the row's position in rank_list.
     */
    private int rank_no;
    private String nickname;
    private int uid;
    private int gender;

    public GameRankingListBean(int sore, String imageurl, int rank_no, String nickname, int uid) {
        this.sore = sore;
        this.imageurl = imageurl;
        this.rank_no = rank_no;
        this.nickname = nickname;
        this.uid = uid;
    }

    public GameRankingListBean() {
    }

    public int getSore() {
        return sore;
    }

    public void setSore(int sore) {
        this.sore = sore;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getRank_no() {
        return rank_no;
    }

    public void setRank_no(int rank_no) {
        this.rank_no = rank_no;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
