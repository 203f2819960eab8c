/*
 * Holds the outcome of changing a group's avatar: a success flag, plus the avatar string, which
 * stays null until set.
 */
package com.daltelor.entity;

public class UpdateGroupHeadResultBean {

    private String ghead; //组头像
    private boolean result;

    public String getGhead() {
        return ghead;
    }

    public void setGhead(String ghead) {
        this.ghead = ghead;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
