package com.daltelor.entity

import java.io.Serializable

class DeviceVersionBean: Serializable {
    var id = 0

    //android 0 ios1
    var device = 0

    //机器类型1安卓 2ios
    var genre = 0 //1、线上渠道包通过Appstore或应用市场升级；
    //2、线上迭代升级包通过内嵌h5升级；
    //3、线下迭代升级包支持应用内app/手机或pad平板覆盖升级；
    var ifForce = 0

    //是否从弹窗进入的
    var isComeFromDialog = false

    //Version = 版本号
    var vcode: String? = ""

    //Revision=修订号
    var rcode: String? = ""

    //文件包链接
    var vurl: String? = ""
    var present: String? = ""

    //内含本地链接
    var rurl: String? = ""
    var updateTime:Long = 0
    /**
     * Defaults to "0" rather than the empty string the other string fields use.
     */
    var deviceCode: String? = "0"
}
