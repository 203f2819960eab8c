/*
 * Holds a located place: the address and POI name, the province, city and area names with their
 * codes, and a latitude and longitude.
 */
package com.daltelor.entity;

import java.io.Serializable;

/** 当前定位 */
public class MapSaveBean implements Serializable {
    private String address;
    private String poiName;
    private String province;
    private String city;
    /**
     * Codes are kept as strings, so any leading zeros are preserved exactly as given.
     */
    private String cityCode;
    private String area;
    private String areaCode;
    /**
     * Latitude and longitude are boxed Double values, so they can be null when no position is set.
     * Assigning a null one to a double variable unboxes it and throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
}
