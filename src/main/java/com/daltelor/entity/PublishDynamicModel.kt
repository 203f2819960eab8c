/*
 * Serializable holder for a post being published: text content, one media resource with its type,
 * an optional voice clip, visibility scope, location fields and an upload-success flag.
 */
package com.daltelor.entity

import java.io.Serializable

class PublishDynamicModel : Serializable {
    var dmood: Int = 0//0带标签，1不带标签
    var dcontent: String = ""//动态内容
    var rtype: Int = 0//图片=0 视频=1
    var voice_duration: Int = 0
    var rurl: String = ""
    var voice_url: String = ""
    var view_type: Int = 0 //可见范围，0=公开  1=部分可见  2=仅自己可见

    var latitude: String = ""
    var longitude: String = ""
    var addr: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""

    var areaId: String = ""
    var isUploadSuccess = false
}
