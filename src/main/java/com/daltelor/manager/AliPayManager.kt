/*
 * Starts an Alipay payment on a worker thread and delivers the SDK's result map to a Handler on
 * the calling thread, which toasts the status, posts a bus event on success and hands a PayResult
 * to the consumer. The consumer must be set with setResultConsumer before alipay, since each
 * handler copies it at construction. The worker reads mHandler only when the payment ends, so a
 * later alipay call or destory() in between redirects the result to the newer handler or drops it.
 */
package com.daltelor.manager

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.PayResult
import com.daltelor.utils.KLog
import com.daltelor.utils.ToastUtils
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * <pre>
 *     desc   : 对外提供阿里支付统一入口
 * </pre>
 */
class AliPayManager {
    private var resultConsumer: Consumer<PayResult>? = null

    fun setResultConsumer(resultConsumer: Consumer<PayResult>?) {
        this.resultConsumer = resultConsumer
    }
    private var mHandler: MyHandler? = null

    companion object {
        /**
         * Exposed both as a static field and through getInstance; both give the same object.
         */
        @JvmField
        val instance = AliPayManager()
        const val SDK_PAY_ALI_FLAG = 1

        @JvmStatic
        fun getInstance(): AliPayManager {
            return instance
        }
    }

    fun alipay(activity: Activity, orderInfo: String) {
        // Binds to the calling thread's Looper, so alipay needs a thread that has one, normally
        // the main thread.
        mHandler = MyHandler(activity, resultConsumer)
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the payment flow returns, hence the separate thread.
            val resultMap = alipay.payV2(orderInfo, true)
            Log.i("msp", resultMap.toString())
            val message = Message()
            message.what = SDK_PAY_ALI_FLAG
            message.obj = resultMap
            mHandler?.sendMessage(message)
        }
        // 在子线程中执行支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun destory() {
        // Clearing both means a payment still in flight finds no handler, and its result is never
        // shown or delivered.
        mHandler = null
        resultConsumer = null
    }

    private class MyHandler(activity: Activity, resultConsumer: Consumer<PayResult>? = null) : Handler() {
        private val mActivity = WeakReference(activity)
        private var mResultConsumer: Consumer<PayResult>? = null

        init {
            mResultConsumer = resultConsumer
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            // A result arriving after the activity is collected is ignored entirely, including the
            // success event and the consumer call.
            if (activity != null) {
                when (msg.what) {
                    SDK_PAY_ALI_FLAG -> {
                        @Suppress("UNCHECKED_CAST")
                        val payResult = PayResult(msg.obj as Map<String, String>)
                        payResult.result
                        /**
                         * 支付宝支付返回的信息
                         * 返回码为9000表示支付宝支付信息返回正确，其他返回码都是错误
                         */
                        val resultStatus: String? = payResult.resultStatus
                        KLog.a("支付宝支付后  请求返回码" + resultStatus)
                        val commandStr = resultStatus
                        when (commandStr) {
                            "9000" -> {
                                // isPayStatus is set only here, and BusEvent(-1) is posted only
                                // for status 9000; cancel and failure results still reach the
                                // consumer.
                                payResult.isPayStatus = true
                                // 通知支付成功
                                ToastUtils.showFinishToast("支付成功")
                                RxBus.getDefault().post(BusEvent(-1))
                                KLog.a("支付宝支付后  支付成功9000")
                            }
                            "6001" -> ToastUtils.showShort("取消支付")
                            else -> {
                                // 判断resultStatus 为非9000则代表可能支付失败
                                ToastUtils.showFailToast("发送失败")
                                KLog.a("支付宝支付后  支付失败")
                            }
                        }
                        mResultConsumer?.accept(payResult)

                    }
                    else -> {
                    }
                }
            }
        }
    }
}
