/*
 * Holds everything one share needs. media defaults to WEIXIN and is replaced with the tapped
 * target before ShareUtils.doShare is called.
 */
package com.daltelor.share

import android.graphics.Bitmap
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.Serializable

/**
 * @Description: 分享的相关信息
 */
class ShareInfoBean : Serializable {
    var thumbBitmap: Bitmap? = null
    var title = ""
    var content = ""
    var titleWechatCircle = ""
    var url = ""
    var thumb = ""
    var media = SHARE_MEDIA.WEIXIN
    var isOnlyImage = false
    var shareType = ""
    var contentId = ""
}
