/*
 * Runs an Alipay account authorization on a worker thread and brings the SDK's answer back to a
 * Handler, which toasts the status and passes the parsed result to an optional consumer. Each
 * aliAuth call builds its own handler, and its worker posts the raw result map to that handler.
 * The handler holds the activity weakly, so a late result is dropped once the activity is gone.
 * buildAuthInfo supplies a fixed request string for authInfo.
 */
package com.daltelor.manager

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.daltelor.R
import com.daltelor.entity.AuthResult
import com.daltelor.utils.ToastUtils
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * <pre>
 *     desc   : 支付宝认证/授权 管理类
 * </pre>
 */
class AliAuthManager {

    /**
     * Holds the handler of the latest aliAuth call. Each worker posts to the handler captured when
     * its own call started, so every result goes to that call's consumer.
     */
    private var mHandler: MyHandler? = null

    companion object {
        /**
         * Created eagerly when the companion loads; getInstance always returns this one object.
         */
        private val instance = AliAuthManager()
        const val SDK_ALI_FLAG = 1
        const val SCHEME = "scheme_ad_smyf"

        @JvmStatic
        fun getInstance(): AliAuthManager {
            return instance
        }
    }

    /**
     * Must be called on a thread with a Looper, normally the main thread, because MyHandler binds
     * to the calling thread's Looper when constructed.
     */
    fun aliAuth(activity: Activity, authInfo: String, resultConsumer: Consumer<AuthResult>? = null) {
        val handler = MyHandler(activity, resultConsumer)
        mHandler = handler

        val authRunnable = Runnable {
            val authTask = AuthTask(activity)
            // authV2 blocks until the user leaves the Alipay flow, which is why it runs on its own
            // thread; the returned map becomes the message object.
            val result = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_ALI_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 在子线程中执行授权
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    private class MyHandler(activity: Activity, resultConsumer: Consumer<AuthResult>? = null) : Handler() {

        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        private var mResultConsumer: Consumer<AuthResult>? = null

        init {
            mResultConsumer = resultConsumer
        }

        override fun handleMessage(msg: Message) {
            val activity: Activity? = mActivity.get()
            if (activity != null) {
                when (msg.what) {
                    // Results are handled only when the activity is still reachable and the
                    // message carries a map; status 9000 shows a success toast, 6001 a cancel
                    // toast and any other status a failure toast, and the consumer receives the
                    // result in all three cases.
                    SDK_ALI_FLAG -> if (msg.obj != null) {
                        @Suppress("UNCHECKED_CAST")
                        val result = AuthResult(msg.obj as MutableMap<String, String>, false)
                        val resultStatus: String? = result.resultStatus

                        // resultStatus 为“9000”代表授权成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showFinishToast(activity.getString(R.string.bind_alipay_success))
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")){
                                ToastUtils.showShort(activity.getString(R.string.bind_cancel))
                            }else{
                                ToastUtils.showFailToast("绑定失败")
                            }

                        }
                        mResultConsumer?.accept(result)
                    }
                    else -> {
                    }
                }
            }

        }
    }

    /**
     * 构造authInfo 信息
     */
    fun buildAuthInfo(): String {
        // Takes no input, so every call returns the same ampersand-joined key=value text,
        // including its fixed sign field.
        val infoStr = "apiname=com.alipay.account.auth&" +
                "app_id=YOUR_ALIPAY_APP_ID&" +            //APPID
                "app_name=mc&" +
                "auth_type=AUTHACCOUNT&" +
                "biz_type=openservice&" +
                "method=alipay.open.auth.sdk.code.get&" +
                "pid=YOUR_ALIPAY_PID&" +                 //PID
                "product_id=APP_FAST_LOGIN&" +
                "scope=kuaijie&" +
                "sign_type=RSA2&" +
                "target_id=20141225xxxx&" +
                "sign=YOUR_ALIPAY_SIGN"      //RSA2 签名信息

        return infoStr
    }
}
