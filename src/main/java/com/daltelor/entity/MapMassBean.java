package com.daltelor.entity;

import java.io.Serializable;

/** 地图上的点是否仍有效 (isValid 1: yes) */
public class MapMassBean implements Serializable {
    private int isValid;

    public int getIsValid() { return isValid; }
    public void setIsValid(int isValid) { this.isValid = isValid; }
}
