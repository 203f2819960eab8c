/*
 * Serializable holder of a province's id, name and list of City objects; the setter keeps the
 * given list itself, and serializing a Province needs that list and its City elements to be
 * Serializable too.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    private int id;
    private String name;
    private List<City> cityList;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<City> getCityList() { return cityList; }
    public void setCityList(List<City> cityList) { this.cityList = cityList; }
}
