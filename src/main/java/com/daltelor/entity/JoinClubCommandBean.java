/*
 * Holds a nickname, a cName string and an int cId, which are set together through the
 * three-argument constructor or one at a time through setters.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class JoinClubCommandBean implements Serializable {
    private String nickName;
    private String cName;
    private int cId;

    public JoinClubCommandBean() {
    }

    public JoinClubCommandBean(String nickName, String cName, int cId) {
        this.nickName = nickName;
        this.cName = cName;
        this.cId = cId;
    }

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    /**
     * The accessors use the capitalised forms getCName and setCName, so JavaBeans introspection
     * reports the property as CName rather than cName.
     */
    public String getCName() { return cName; }
    public void setCName(String cName) { this.cName = cName; }
    public int getCId() { return cId; }
    public void setCId(int cId) { this.cId = cId; }
}
