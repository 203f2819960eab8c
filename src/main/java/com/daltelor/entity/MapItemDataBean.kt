package com.daltelor.entity

/**
 * desc  : 统一地图item数据
 */
class MapItemDataBean {
    var gender = 0 // 性别
    var sum = 0 //数量
    /**
     * Coordinates are kept as strings; parse them before any numeric use.
     */
    var longitude = "" //地区经度
    var latitude = "" //地区纬度
    var ico = "" //图片链接
}
