/*
 * Carries one share callback's outcome: a status from the companion constants, the platform, and
 * an optional error.
 */
package com.daltelor.share

import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResult(var status: Int, var media: SHARE_MEDIA?) {

    companion object {
        const val STATUS_START = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_CANCEL = 2
        const val STATUS_ERROR = 3
    }

    var error: Throwable? = null

}
