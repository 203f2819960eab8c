/*
 * Serializable pair of a content string and an int index, made empty and filled by setters or
 * given both at once through the two-argument constructor.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class ReportBean implements Serializable {
    private String content;
    private int index;

    public ReportBean() {
    }

    public ReportBean(String content, int index) {
        this.content = content;
        this.index = index;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
}
