/*
 * Holds a single isValid flag, which is false until setValid(true) is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 地图上的点是否仍有效 */
public class MapMassBean implements Serializable {
    private boolean isValid;

    public boolean isValid() { return isValid; }
    public void setValid(boolean isValid) { this.isValid = isValid; }
}
