/*
 * Serializable holder of one int status, 0 until set; this class gives its values no meaning.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class WatchBusinessStatusBean implements Serializable {
    private int status;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
