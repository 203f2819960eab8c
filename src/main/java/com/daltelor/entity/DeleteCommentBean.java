package com.daltelor.entity;

import java.io.Serializable;

public class DeleteCommentBean implements Serializable {
    private String targetId;
    private int type;

    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
