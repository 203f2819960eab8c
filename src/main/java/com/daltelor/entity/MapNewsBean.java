/*
 * Holds one item with an int id, a title, a urls string, an image, a nickname and a long
 * startTime.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class MapNewsBean implements Serializable {
    private int id;
    private String title;
    /**
     * Held as one String, and this class does no splitting or parsing of it; getUrls returns
     * exactly what was set.
     */
    private String urls;
    private String img;
    private String nickname;
    private long startTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrls() { return urls; }
    public void setUrls(String urls) { this.urls = urls; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
}
