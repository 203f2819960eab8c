/*
 * Holds a name, an int type and an int resId, which are given together through the constructor or
 * set one by one.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class PetsIndexBean implements Serializable {
    private String name;
    private int type;
    private int resId;

    public PetsIndexBean() {
    }

    /**
     * Stores the arguments exactly as passed, with no lookup or check of resId.
     */
    public PetsIndexBean(String name, int type, int resId) {
        this.name = name;
        this.type = type;
        this.resId = resId;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
}
