/*
 * Serializable holder of one tag name, given to the constructor or set later on an empty instance.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class TagBean implements Serializable {
    private String name;

    public TagBean() {
    }

    public TagBean(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
