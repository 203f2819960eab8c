/*
 * Holds version information as plain fields with getters and setters and no logic. It is
 * Serializable, so the whole object can be written out and restored.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class VersionBean implements Serializable {

    /**
     * Keep this stable, or instances serialized earlier can no longer be read back.
     */
    private static final long serialVersionUID = -5394369577518857792L;
    /**
     * vsnumber and vsNum differ only in letter case but are separate fields with separate
     * accessors, so setting one never changes the other.
     */
    private String vsnumber;
    private String vsNum;
    private int vsId;
    private int vscode;
    private String vsurl;
    /**
     * This is an int, not a boolean, so callers decide which values count as set; it defaults to
     * 0.
     */
    private int force;
    private String present;
    private String curVcode;
    private String mdnumber;

    public String getVsnumber() {
        return vsnumber;
    }

    public void setVsnumber(String vsnumber) {
        this.vsnumber = vsnumber;
    }

    public String getVsNum() {
        return vsNum;
    }

    public void setVsNum(String vsNum) {
        this.vsNum = vsNum;
    }

    public int getVscode() {
        return vscode;
    }

    public void setVscode(int vscode) {
        this.vscode = vscode;
    }

    public String getVsurl() {
        return vsurl;
    }

    public void setVsurl(String vsurl) {
        this.vsurl = vsurl;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getCurVcode() {
        return curVcode;
    }

    public void setCurVcode(String curVcode) {
        this.curVcode = curVcode;
    }

    public String getMdnumber() {
        return mdnumber;
    }

    public void setMdnumber(String mdnumber) {
        this.mdnumber = mdnumber;
    }

    public int getVsId() {
        return vsId;
    }

    public void setVsId(int vsId) {
        this.vsId = vsId;
    }
}
