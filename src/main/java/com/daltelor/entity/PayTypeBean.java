/*
 * Holds a payment option's display name, an int icon and a setPwd flag.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    private String name;
    private int icon;
    /**
     * Because the field itself is named setPwd, its setter comes out as setSetPwd and its getter
     * as isSetPwd.
     */
    private boolean setPwd;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public boolean isSetPwd() { return setPwd; }
    public void setSetPwd(boolean setPwd) { this.setPwd = setPwd; }
}
