/*
 * Serializable banner slot: an id, an image and a url, plus jump settings held as two ints and two
 * strings. The nested JumpJsonBean carries only an id and is not filled from jumpJson anywhere in
 * this class.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 广告位 */
public class BannerListBean implements Serializable {
    private int id;
    private String img;
    private String url;
    /**
     * jumpMode and jumpPosition are plain ints with no range check and read 0 when never set.
     */
    private int jumpMode;
    private int jumpPosition;
    private String jumpJson;
    private String jumpLink;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getJumpMode() { return jumpMode; }
    public void setJumpMode(int jumpMode) { this.jumpMode = jumpMode; }
    public int getJumpPosition() { return jumpPosition; }
    public void setJumpPosition(int jumpPosition) { this.jumpPosition = jumpPosition; }
    public String getJumpJson() { return jumpJson; }
    public void setJumpJson(String jumpJson) { this.jumpJson = jumpJson; }
    public String getJumpLink() { return jumpLink; }
    public void setJumpLink(String jumpLink) { this.jumpLink = jumpLink; }

    /** jumpJson: the game or club to open */
    public static class JumpJsonBean implements Serializable {
        /**
         * The nested bean's only field, which defaults to 0 when unset.
         */
        private int id;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
