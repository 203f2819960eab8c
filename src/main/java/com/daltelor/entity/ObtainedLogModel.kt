package com.daltelor.entity

import java.io.Serializable

/**
 * @描述 : 红包下载记录
 */
class ObtainedLogModel : Serializable {
    //时间戳
    var createTime = 0

    // 描述
    var downExplain = ""
}
