/*
 * Pairs a targetId with an int type; both default to 0.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class DeleteCommentBean implements Serializable {
    private int targetId;
    private int type;

    public int getTargetId() { return targetId; }
    public void setTargetId(int targetId) { this.targetId = targetId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
