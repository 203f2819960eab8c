// Stand-in for AMap's GeocodeResult (com.amap.api:search): the type of a forward-geocoding answer, which the app never
// asks for (its listener method is empty).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
