/*
 * Serializable holder of a single int id, 0 until setId is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class RoomSizeBean implements Serializable {
    private int id;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
