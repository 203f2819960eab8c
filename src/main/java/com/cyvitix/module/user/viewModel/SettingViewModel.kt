/*
 * Backs the settings screen. logOut tears down the signed-in session, while clearCache and
 * loadCacheSize delegate to FileUtils for the app cache. Logout closes the user's Realm helper,
 * clears TokenManager data, breaks the device connections and sets each of the three Bluetooth
 * client managers' device to null. It then logs out of IM, opens one-key login on a fresh task,
 * clears preferences and finishes the remaining activities.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.daltelor.base.AppManager
import com.daltelor.base.BaseViewModel
import com.daltelor.base.RealmHelper
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bluetooth.MiniClientManager
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.utils.FileUtils
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil

class SettingViewModel(context: Context) : BaseViewModel(context) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 退出
     */
    fun logOut() {
        // The Realm helper is looked up by the current uid, so this stays ahead of clearLoginData.
        RealmHelper.getInstance(TokenManager.getInstance().uid).onDestroy()
        TokenManager.getInstance().clearLoginData()
        DeviceOrder.breakDevice()
        DeviceMiniOrder.breakDevice()
        DeviceWatchTwoOrder.breakDevice()
        // Also drops the cached device data list, so no old readings remain for the next user.
        DeviceOrder.dataInfoList.clear()
        //断开蓝牙
        ClientManager.getInstance().setDevice(null)
        ClientTwoManager.getInstance().setDevice(null)
        MiniClientManager.getInstance().setDevice(null)
        //登出IM
        val iChatModuleService = ARouter.getInstance().navigation(IChatModuleService::class.java)
        iChatModuleService.logOut()

        // CLEAR_TASK with NEW_TASK makes the login screen the root of a new task, removing earlier
        // activities from the back stack; greenChannel skips ARouter interceptors.
        RouterUtil.build("/user/login/onekeyactivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .greenChannel()
            .launch()

        //清除保存的与用户有关的全部信息
        PreferencesUtils.clearForKey(context)

        //移除多余的Activity
        AppManager.getAppManager().finishAllBugLoginActivity()
    }


    /**
     * 清除缓存
     */
    fun clearCache() {
        FileUtils.clearCache(context)
        // The success toast is shown without checking the result of clearCache.
        showToast(context.getString(R.string.toast_clear_cache_success))
    }

    /**
     * 获取缓存大小
     */
    fun loadCacheSize(): String = FileUtils.loadCacheSize(context)

}
