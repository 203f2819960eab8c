/*
 * Serializable holder of an id, a title and a purls string, each read and written only through its
 * getter and setter; unset fields stay 0 or null.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class ProtocolListBean implements Serializable {
    private int id;
    private String title;
    private String purls;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPurls() { return purls; }
    public void setPurls(String purls) { this.purls = purls; }
}
