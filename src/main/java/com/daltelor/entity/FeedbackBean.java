/*
 * One selectable reason, made of its content text and an int status that is 0 until set.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 群举报理由 (status 1: the chosen one) */
public class FeedbackBean implements Serializable {
    private String content;
    private int status;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
