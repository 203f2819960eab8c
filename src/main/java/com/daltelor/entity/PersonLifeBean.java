/*
 * Carries a single int did value, which is 0 until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class PersonLifeBean implements Serializable {
    private int did;

    public int getDid() { return did; }
    public void setDid(int did) { this.did = did; }
}
