/*
 * Serializable holder for the details of a box task. It carries reward amounts (gourds, coins,
 * experience, effect points), hp and duration, a placement id and count, a question with its type,
 * a title, a jump URL and a list of follower entries. It only stores values; the code that reads
 * the int codes decides what they mean.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class BoxTaskDetailBean implements Serializable {


    private static final long serialVersionUID = -5887269491500014138L;
    /**
     * Every int field reads 0 until it is set, so a missing reward can't be told apart from an
     * explicit zero.
     */
    private int gourd;  //葫芦数
    private int hp;     //血量
    private int duration; //持续时间
    private int device;   //内部的装置
    private int mibi;    //米币
    private int exp;    //经验值
    private int rid;    //住址的id
    private int num;    //投放的数量
    private int effect; //效能点
    private String title;
    private String url;//安营扎寨跳转专用
    private String dozzle; //问题内容
    /**
     * dozzleType is a bare int code; nothing in this class checks its range.
     */
    private int dozzleType; //问题类型
    /**
     * Null until setUserList runs; the getter returns the stored list itself rather than a copy.
     */
    private List<BoxFollowPersonBean> userList; //随从信息
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getGourd() {
        return gourd;
    }

    public void setGourd(int gourd) {
        this.gourd = gourd;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDozzle() {
        return dozzle;
    }

    public void setDozzle(String dozzle) {
        this.dozzle = dozzle;
    }

    public int getDozzleType() {
        return dozzleType;
    }

    public void setDozzleType(int dozzleType) {
        this.dozzleType = dozzleType;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public int getMibi() {
        return mibi;
    }

    public void setMibi(int mibi) {
        this.mibi = mibi;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BoxFollowPersonBean> getUserList() {
        return userList;
    }

    public void setUserList(List<BoxFollowPersonBean> userList) {
        this.userList = userList;
    }
}
