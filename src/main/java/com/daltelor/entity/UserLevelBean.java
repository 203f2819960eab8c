/*
 * Serializable holder of one int grade, 0 until setGrade is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class UserLevelBean implements Serializable {
    private int grade;

    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
}
