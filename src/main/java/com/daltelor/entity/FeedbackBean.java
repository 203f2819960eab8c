package com.daltelor.entity;

import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
