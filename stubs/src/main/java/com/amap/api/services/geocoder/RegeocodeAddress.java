// Stand-in for AMap's RegeocodeAddress (com.amap.api:search): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    /**
     * The street is kept but has no getter here, whereas AMap's class gives the street through
     * getStreetNumber.
     */
    private final String formatAddress, province, city, district, adCode, cityCode, street;

    public RegeocodeAddress(String formatAddress, String province, String city, String district, String adCode,
                            String cityCode, String street) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.street = street;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getCityCode() { return cityCode; }
}
