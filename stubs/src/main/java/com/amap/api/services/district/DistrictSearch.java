// Stand-in for AMap's DistrictSearch (com.amap.api:search): only its listener type, which the map screen implements; the
// app starts no district search.
package com.amap.api.services.district;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
