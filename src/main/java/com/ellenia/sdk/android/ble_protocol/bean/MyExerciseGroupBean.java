/*
 * Holds one group entry of an exercise: a group count, a per-group amount and a duration kept as
 * text, each set by the constructor and changeable through setters.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyExerciseGroupBean {
    /**
     * 组数
     */
    public int group;
    /**
     * 每组强度
     */
    public int amount;
    /**
     * 耗时
     */
    public String duration;

    /**
     * Stores the three values as given with no range check; duration stays whatever string the
     * caller passes, null included.
     */
    public MyExerciseGroupBean(int group, int amount, String duration) {
        this.group = group;
        this.amount = amount;
        this.duration = duration;
    }

    public int getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    public int getGroup() {
        return group;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return "MyExerciseGroupBean{" +
                "group=" + group +
                ", amount=" + amount +
                ", duration='" + duration + '\'' +
                '}';
    }
}
