package com.daltelor.entity

import java.io.Serializable

/**
 * Serializable; every field is an Int or String, so serialization needs nothing more.
 */
class MainADBean : Serializable {
    var id = 0 //id
    var popupMode = 0 //弹出模式
    var jumpPosition = 0 // 跳转位置
    var jumpMode = 0 //跳转模式
    var title = "" //标题
    var jumpJson = "" //子参json
    var content = "" //内容
    var jumpLink = "" //跳转链接
    var url = "" //图片URL
    var text = "" //公告文字
}
