/*
 * Holds one entry with an id, an eid, an int etype, an image, notes and a creation time.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class PetsDetailListBean implements Serializable {
    private int id;
    private int eid;
    private int etype;
    private String img;
    private String notes;
    /**
     * Stored as an int, not a long, so it only holds values up to 2,147,483,647.
     */
    private int createTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getEid() { return eid; }
    public void setEid(int eid) { this.eid = eid; }
    public int getEtype() { return etype; }
    public void setEtype(int etype) { this.etype = etype; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public int getCreateTime() { return createTime; }
    public void setCreateTime(int createTime) { this.createTime = createTime; }
}
