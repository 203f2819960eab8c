/*
 * Carries the outcome of a follow action: a boolean result fixed at construction, plus an int ship
 * set afterwards. There is no no-argument constructor, so every instance gets result up front.
 */
package com.daltelor.entity;

public class FollowResultBean {
    private int ship;
    private boolean result;

    public int getShip() {
        return ship;
    }

    public void setShip(int ship) {
        this.ship = ship;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public FollowResultBean(boolean result){
        this.result = result;
    }

}
