/*
 * Holds one place result: id, title, type, address, a nested Location with lat and lng, a nested
 * AdInfo with adcode and region names, plus customerAddress, _distance and a checked flag. Both
 * nested classes are static, so unlike an inner class they can be created and deserialized without
 * a PoiBean instance.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 地点检索结果 */
public class PoiBean implements Serializable {
    private String id;
    private String title;
    private int type;  // -1: an entry the list adds itself
    private String address;
    private Location location;
    private AdInfo ad_info;
    private String customerAddress;
    private float _distance;
    /**
     * Defaults to false and changes only through setChecked; it is not part of the nested location
     * or region data.
     */
    private boolean checked;

    public PoiBean() {
    }

    /**
     * Sets only title and type, leaving location and ad_info null and checked false. Code that
     * reads coordinates from an entry built this way must handle a null Location.
     */
    public PoiBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public Location getLocation() { return location; }
    public void setLocation(Location location) { this.location = location; }
    public AdInfo getAd_info() { return ad_info; }
    public void setAd_info(AdInfo ad_info) { this.ad_info = ad_info; }
    public String getCustomerAddress() { return customerAddress; }
    public void setCustomerAddress(String customerAddress) { this.customerAddress = customerAddress; }
    public float get_distance() { return _distance; }
    public void set_distance(float _distance) { this._distance = _distance; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    /**
     * Holds a coordinate pair as primitive doubles, both 0.0 until set.
     */
    public static class Location implements Serializable {
        private double lat;
        private double lng;

        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
    }

    /**
     * Holds adcode as a string; all four fields are null until set.
     */
    public static class AdInfo implements Serializable {
        private String adcode;
        private String province;
        private String city;
        private String district;

        public String getAdcode() { return adcode; }
        public void setAdcode(String adcode) { this.adcode = adcode; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
    }
}
