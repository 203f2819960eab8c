/*
 * Carries an address with its latitude and longitude, all as strings, so any numeric use needs
 * parsing by the caller.
 */
package com.daltelor.entity;

import java.io.Serializable;

public class BonusAddressBean implements Serializable {
    private String address;
    private String latitude;
    private String longitude;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
