/*
 * Carries one target id as a string, which is null until setTargetId is called.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class GetCallBean implements Serializable {
    private String targetId;

    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
}
