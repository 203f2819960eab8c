package com.daltelor

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

/**
 * Metres between two points of the map.
 */
fun calculateLineDistance(from: LatLng?, to: LatLng?): Float = AMapUtils.calculateLineDistance(from, to)
