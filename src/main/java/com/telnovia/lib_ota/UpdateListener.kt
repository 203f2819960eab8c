package com.telnovia.lib_ota

/**
 * 升级监听接口
 */
interface UpdateListener {
    /**
     * 升级成功
     */
    fun onSuccess()

    /**
     * 升级失败
     */
    fun onError(errorCode: Int)

    /**
     * 升级进度
     */
    fun onProgress(progress: Float)

    //开始升级
    fun onStart()
}
