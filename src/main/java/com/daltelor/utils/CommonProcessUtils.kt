/*
 * Handles a scanned QR result. It reads the scan text from the Intent and accepts it only when it
 * is a hierarchical URI with exactly one query parameter name. It then pulls UID from it through
 * CommonUtil.getDataFromUrl. It either shows a toast or routes to the personal homepage with the
 * numeric uid. All rejections share one message, except scanning your own uid.
 */
package com.daltelor.utils

import android.content.Intent
import android.net.Uri
import com.daltelor.R
import com.daltelor.activity.CustomizeScanActivity
import com.daltelor.base.BaseApplication
import com.daltelor.manager.TokenManager

object CommonProcessUtils {
    fun qrcodeProcess(data: Intent?) {
        val uri = Uri.parse(data?.getStringExtra(CustomizeScanActivity.INTENT_RESULT_KEY))
        var parameterNames = if (uri.isOpaque) 0 else uri.queryParameterNames.size
        if (parameterNames != 1) {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.please_scan_valid_user_qr_code))
        } else {
            val dataFromUrl = CommonUtil.getDataFromUrl(data?.getStringExtra(CustomizeScanActivity.INTENT_RESULT_KEY), "UID")
            // Only a non-empty UID value goes on.
            if (dataFromUrl.length > 0) {
                val muid = CommonUtil.getDataFromUrl(data?.getStringExtra(CustomizeScanActivity.INTENT_RESULT_KEY), "UID")
                // a UID that is not a number is not a valid user code
                val uid = muid.toIntOrNull()
                // A value like "12a" or one outside Int range gives null here.
                if (uid == null) {
                    ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.please_scan_valid_user_qr_code))
                } else if (uid == TokenManager.getInstance().getUid()) {
                    //不能扫自己哦~
                    ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.can_not_add_yourself))
                } else {
                    // Opens the homepage route with the parsed uid as an Int extra named "muid".
                    RouterUtil
                            .build("/user/personal/homepage/activity")
                            .withInt("muid", uid)
                            .launch()
                }
            } else {
                ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.please_scan_valid_user_qr_code))
            }
        }
    }
}
