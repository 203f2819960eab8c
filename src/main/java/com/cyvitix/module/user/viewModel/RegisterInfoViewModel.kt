/*
 * Drives the basic-info registration screen. Data-binding fields hold gender, birthday, nickname
 * and avatar URL, and checkData sets complete once all are filled. uploadAvatar stores the
 * uploaded address in imageUrl. next validates the fields and registers them, while jump registers
 * with empty values. Both first put codeBean into TokenManager, then on success re-init it with
 * the returned user, connect IM and open the device-connection screen, so codeBean must be set
 * before either is called.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CheckCodeBean
import com.daltelor.manager.TokenManager
import com.daltelor.oss.OssUploadManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.utils.KLog
import com.daltelor.utils.RouterUtil
import io.reactivex.functions.Consumer

/**
 * 基本信息注册
 */
class RegisterInfoViewModel(context: Context) : BaseViewModel(context) {

    /**
     * 0 means no gender chosen, and both next and checkData treat it as missing; MEN is 1 and
     * WOMEN is 2.
     */
    var gennder = ObservableInt(0)      //性别
    var birthday = ObservableField<String>("")
    var nickName = ObservableField<String>("")
    /**
     * Starts with a default path, so the avatar check in next passes even without an upload.
     */
    var imageUrl = ObservableField<String>("default/default_image.png")   //头像图片链接
    /**
     * Only checkData updates this; setting the other fields does not recompute it.
     */
    var complete = ObservableField<Boolean>(false)    //是否可点击下一步
    var game = ObservableInt(1)

    //注册前用于初始化登录信息的数据，接口未返回token时使用其中的token
    var codeBean: CheckCodeBean? = null
    /**
     * Called with the local path once an uploaded avatar is matched.
     */
    var uploadSuccess: Consumer<String?>? = null

    override fun onCreate() {
        super.onCreate()
    }


    /**
     * 跳过的时候处理
     */
    fun jump() {
        showLoading()
        // Stores codeBean's login data in TokenManager before the request is sent.
        TokenManager.getInstance().init(codeBean)
        // Skipping sends gender 0 and empty nickname, avatar and birthday.
        UserInteractor.registerInfoNew(0, "", "", "")
            .subscribe({
                dismissLoading()
                //注册成功，或者获取到用户信息之后，缓存用户信息
                if (it.token.isNullOrEmpty()) {
                    // Falls back to codeBean's token when the response has none; codeBean!! throws
                    // if it was never set.
                    it.token = codeBean!!.token
                }
                TokenManager.getInstance().init(it)
                //连接IM
                val iChatModuleService = ARouter.getInstance().navigation(IChatModuleService::class.java)
                // The IM callbacks are empty, so navigation below goes ahead whatever the IM
                // connection result.
                iChatModuleService.getConnect(it.imtoken, object : IRongConnectCallback {
                    override fun onSuccess(userId: String) {

                    }

                    override fun onTokenIncorrect() {}

                    override fun onError(errorCode: Int) {}

                })

                RouterUtil.build("/user/register/connectDevice/activity").launch()
            }, {
                // On failure the loading dialog is closed and no message is shown to the user.
                it.printStackTrace()
                dismissLoading()
            })
    }

    fun next() {
        // Checks run in order (avatar, nickname, birthday, gender), and the first missing value
        // shows its toast and stops.
        if (imageUrl.get().isNullOrEmpty()) {
            showToast(context.getString(R.string.toast_upload_avatar))
            return
        }

        // The nickname is trimmed only for this check, so a name with surrounding spaces is sent
        // untrimmed.
        if (nickName.get()?.trim().isNullOrEmpty()) {
            showToast(context.getString(R.string.toast_input_nickname))
            return
        }

        if (birthday.get().isNullOrEmpty()) {
            showToast(context.getString(R.string.toast_choose_birthday))
            return
        }

        if (gennder.get() == 0) {
            showToast(context.getString(R.string.toast_choose_gender))
            return
        }

        showLoading(context.getString(R.string.registering))
        TokenManager.getInstance().init(codeBean)

        // The !! operators rely on the checks above having rejected null values.
        UserInteractor.registerInfoNew(gennder.get(), nickName.get()!!, imageUrl.get()!!, birthday.get()!!)
            .subscribe({
                dismissLoading()
                //注册成功，或者获取到用户信息之后，缓存用户信息
                if (it.token.isNullOrEmpty()) {
                    it.token = codeBean!!.token
                }
                TokenManager.getInstance().init(it)
                //连接IM
                val iChatModuleService = ARouter.getInstance().navigation(IChatModuleService::class.java)
                iChatModuleService.getConnect(it.imtoken, object : IRongConnectCallback {
                    override fun onSuccess(userId: String) {

                    }

                    override fun onTokenIncorrect() {}

                    override fun onError(errorCode: Int) {}

                })

                RouterUtil.build("/user/register/connectDevice/activity").launch()
            }, {
                it.printStackTrace()
                dismissLoading()
            })
    }

    /**
     * 单张上传头像
     */
    fun uploadAvatar(path: String?) {
        if (path.isNullOrEmpty()) return
        showLoading()
        OssUploadManager.getInstance().setDatas(arrayListOf(path), "v2_5_0_resources") { maps, failedPaths ->
            KLog.d("上传完成:" + JSON.toJSONString(maps))
            // The upload key is compared with the path's last "/" segment, e.g. "/sdcard/x/a.png"
            // matches key "a.png". A key equal to the full path is not matched here.
            if (!path.isNullOrEmpty() && maps != null && maps.isNotEmpty()) {
                maps.keys.forEach { fileName ->
                    if (fileName == path.split("/").last()) {
                        // imageUrl takes the map value as a string, and checkData then refreshes
                        // complete.
                        imageUrl.set(maps[fileName].toString())
                        uploadSuccess?.accept(path)
                        checkData()
                    }
                }
            } else {
                //上传失败，显示错误信息
                showToast(context.getString(R.string.toast_upload_avatar_failure))
            }

            // Loading is dismissed on both the success and the failure branch.
            dismissLoading()
        }
    }


    fun checkData() {
        // Unlike next, the nickname is not trimmed here, so a blank name counts as filled.
        complete.set(
            !imageUrl.get().isNullOrEmpty() &&
                    !nickName.get().isNullOrEmpty() &&
                    !birthday.get().isNullOrEmpty() &&
                    gennder.get() != 0
        )
    }
}
