package com.daltelor.entity

class MapAllDataBean {
    var area_id = ""
    var area = "" //地区
    /**
     * Each category is nullable and starts null; check before reading its fields.
     */
    var st: MapItemDataBean? = null //群众
    var oy: MapItemDataBean? = null //眼
    var hb: MapItemDataBean? = null //红包
    var box: MapItemDataBean? = null //宝箱
}
