// Stand-in for AMap's DistrictItem (com.amap.api:search): a district with its city code, centre and boundary rings
// ("lng,lat;lng,lat;..."). The app implements a district listener but starts no district search.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String citycode;
    private final LatLonPoint center;
    private final String[] boundary;

    public DistrictItem(String citycode, LatLonPoint center, String[] boundary) {
        this.citycode = citycode;
        this.center = center;
        this.boundary = boundary;
    }

    public String getCitycode() {
        return citycode;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
