/*
 * Bundles a sleep evaluation of four int values, an overall value plus firstLevel, secondLevel and
 * random, all filled by the constructor and changeable through setters.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MySleepEvaluation {
    /**
     * 总体评价
     */
    public int overall;
    /**
     * firstLevel, secondLevel and random carry no range rule here; they are stored and returned
     * exactly as passed in.
     */
    public int firstLevel;
    public int secondLevel;
    public int random;


    /**
     * Parameter order is overall, firstLevel, secondLevel, random; swapping two ints still
     * compiles, so callers must keep this order.
     */
    public MySleepEvaluation(int overall, int firstLevel, int secondLevel, int random) {
        this.overall = overall;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.random = random;
    }

    public int getFirstLevel() {
        return firstLevel;
    }

    public int getOverall() {
        return overall;
    }

    public int getRandom() {
        return random;
    }

    public int getSecondLevel() {
        return secondLevel;
    }

    public void setFirstLevel(int firstLevel) {
        this.firstLevel = firstLevel;
    }

    public void setOverall(int overall) {
        this.overall = overall;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public void setSecondLevel(int secondLevel) {
        this.secondLevel = secondLevel;
    }

    @Override
    public String toString() {
        return "MySleepEvaluation{" +
                "overall=" + overall +
                ", firstLevel=" + firstLevel +
                ", secondLevel=" + secondLevel +
                ", random=" + random +
                '}';
    }
}
