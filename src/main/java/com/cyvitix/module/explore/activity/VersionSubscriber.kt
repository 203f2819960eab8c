/*
 * Handles the same reply as ResetSubscriber but only stores a differing version in
 * activity.version without starting anything. Errors are ignored. getVersion uses it so that the
 * first reset() already finds a version.
 */
package com.cyvitix.module.explore.activity

import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxSubscribe

internal class VersionSubscriber(private val activity: DfuWatchTwoUpdateActivity, application: BaseApplication?) : RxSubscribe<DeviceVersionBean>(application) {
    override fun _onNext(bean: DeviceVersionBean?) {
        if (bean != null) {
            if (!bean.vcode!!
                    .equals(ClientTwoManager.getInstance().device?.version)
            ) {
                activity.version = bean
            }
        }
    }

    override fun _onError(message: String?) {}
}
