/*
 * Serializable data holder with seven int fields, three string fields and one list of
 * BonusReceiveListBean, each exposed through a plain getter and setter with no checks or
 * conversion.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class BonusDetailBean implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the value is unchanged; changing it
     * makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7030687951180296636L;
    private int lnum;
    private int tMoney;
    private int lMoney;
    private int tnum;
    private String note;
    private String snikename;
    private String simg;
    private int rTime;
    private int rMoney;
    private int types;
    /**
     * Serializing the object also serializes this list, which works only if the list and every
     * BonusReceiveListBean in it are serializable.
     */
    private List<BonusReceiveListBean> rData;

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getrMoney() {
        return rMoney;
    }

    public void setrMoney(int rMoney) {
        this.rMoney = rMoney;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSnikename() {
        return snikename;
    }

    public void setSnikename(String snikename) {
        this.snikename = snikename;
    }

    /**
     * Accessors for fields whose second letter is upper case, such as tMoney, keep a lower-case
     * letter right after get or set, as in gettMoney and setrData.
     */
    public int gettMoney() {
        return tMoney;
    }

    public void settMoney(int tMoney) {
        this.tMoney = tMoney;
    }

    public int getlMoney() {
        return lMoney;
    }

    public void setlMoney(int lMoney) {
        this.lMoney = lMoney;
    }

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public String getSimg() {
        return simg;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public List<BonusReceiveListBean> getrData() {
        return rData;
    }

    public void setrData(List<BonusReceiveListBean> rData) {
        this.rData = rData;
    }

    public int getrTime() {
        return rTime;
    }

    public void setrTime(int rTime) {
        this.rTime = rTime;
    }

    public int getLnum() {
        return lnum;
    }

    public void setLnum(int lnum) {
        this.lnum = lnum;
    }


}
