/*
 * Drives a payment page. confirm picks a PayService from the business type. For balance payment
 * (type 4), confirm either opens the password setup screen or asks for the password in a dialog;
 * other types go straight to pay. pay subscribes to the service. For Alipay it registers a result
 * callback on AliPayManager and then launches the SDK; for balance it reports success at once.
 * Each outcome is returned to the hosting Activity through setResult. Several calls cast context
 * to Activity, so the ViewModel must be built with one. walletInfo is reloaded on every resume,
 * and confirm reads its password flag.
 */
package com.daltelor.pay

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField

import com.daltelor.R
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.WalletBean
import com.daltelor.manager.AliPayManager
import com.daltelor.pay.payService.BuyProductService
import com.daltelor.pay.payService.CouponPayService
import com.daltelor.pay.payService.EventDepositService
import com.daltelor.pay.payService.EventSendBonusService
import com.daltelor.pay.payService.MerchantEventDepositService
import com.daltelor.pay.payService.MiBiRechargeService
import com.daltelor.pay.payService.PayService
import com.daltelor.provider.UserWalletService
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.RxTimer
import com.daltelor.widget.dialog.BalancePayPwdDialog

import io.reactivex.functions.Consumer

import java.io.Serializable

/**
 * 支付页面ViewModel
 *
 * 功能说明：
 * 1. 封装支付相关的通用逻辑和状态管理
 * 2. 提供支付密码验证功能
 * 3. 支持多种支付方式（支付宝、余额支付等）
 * 4. 管理支付结果回调和状态更新
 * 5. 处理倒计时逻辑
 *
 */

class PayViewModel(context:Context) : BaseViewModel(context) {

    /**
     * confirm and pay take the pay type as a parameter and never read this field.
     */
    var payType = ObservableField<Int>(4) // 支付类型：1-支付宝，4-余额
    /**
     * Starts as an empty WalletBean, so a confirm that runs before the first load finishes sees
     * the default isSettingPwd value.
     */
    var walletInfo = ObservableField(WalletBean()) // 钱包信息
    var rxTimer: RxTimer? = null // 倒计时定时器
    /**
     * Read at each tick, so it can be set or replaced after the timer starts.
     */
    var onCountConsumer: Consumer<Long>? = null // 倒计时回调
    var onCompleteConsumer: Consumer<Any>? = null // 倒计时完成回调
    /**
     * Replaced on every confirm; pay and the Alipay callback use whichever instance is current
     * when they run.
     */
    var payService: PayService? = null // 支付服务实例，实现具体的支付逻辑

    /**
     * Kept as a field so the success path in pay can dismiss it.
     */
    private var payPwdDialog: BalancePayPwdDialog? = null // 支付密码校验弹框

    /**
     * Filled by the ARouter syringe, or lazily by loadWalletInfo.
     */
    var walletInfoService: UserWalletService? = null

    init {
        RouterUtil.inject(this)
    }

    override fun onResume() {
        super.onResume()
        loadWalletInfo()
    }

    /**
     * Any earlier timer is stopped and dropped first, so only one timer feeds the consumers. A
     * count of zero or less falls back to 60; for example, initRxTimer(0) counts 60.
     */
    fun initRxTimer(take: Int) {
        rxTimer?.stop()
        rxTimer = null
        rxTimer = RxTimer.builder()
            .take(if (take > 0) take else 60)
            .onCount(object : RxTimer.OnCount {
                override fun onCount(num: Long?) {
                    // Null ticks are skipped.
                    num?.let { onCountConsumer?.accept(it.toLong()) }
                }
            })
            .onComplete(object : RxTimer.OnComplete {
                override fun onComplete() {
                    // Here this is the anonymous OnComplete object, not the ViewModel.
                    onCompleteConsumer?.accept(this)
                }
            })
            .build()
        rxTimer?.restart()
    }

    /**
     * 加载钱包信息
     * 钱包服务未注入时手动获取
     */
    fun loadWalletInfo() {
        // 钱包服务未注入时手动获取
        if (null == walletInfoService) {
            walletInfoService = RouterUtil.load(UserWalletService::class.java)
        }
        // If no service can be found, nothing loads. On error the trace is only printed, and
        // walletInfo keeps its previous value.
        walletInfoService?.loadWalletInfo()?.subscribe(
            io.reactivex.rxjava3.functions.Consumer { result ->
                walletInfo.set(result)
                // Forces observers to refresh even when set receives the same instance.
                walletInfo.notifyChange()
            },
            io.reactivex.rxjava3.functions.Consumer {
                it.printStackTrace()
            }
        )
    }


    /**
     * 确认支付
     *
     * 功能说明：
     * 1. 根据业务类型选择对应的支付服务实例
     * 2. 检查用户是否设置了支付密码
     * 3. 根据支付类型（余额支付/其他支付）选择不同的处理逻辑
     * 4. 余额支付需要验证支付密码，其他支付方式直接使用验证码
     *
     * 业务类型与支付服务的映射：
     * - 1: 活动押金 → EventDepositService
     * - 2: 活动发红包 → EventSendBonusService
     * - 3: 米币充值 → MiBiRechargeService
     * - 4: 优惠券 → CouponPayService
     * - 5: 购买商品 → BuyProductService
     * - 6: 商家活动押金 → MerchantEventDepositService
     * - 其他: 使用payInfoBean中的自定义支付服务
     *
     * @param payType 支付类型：1-支付宝，4-余额
     * @param code 支付验证码
     * @param payInfoBean 支付信息，包含业务类型和相关数据
     */
    public fun confirm(payType: Int, code: String, payInfoBean: PayInfoBean) {
        // 根据业务类型选择对应的支付服务实例
        when (payInfoBean.bizType) {
            // Types 1 to 6 each create a new service. Any other value uses payInfoBean.bizService;
            // if that is null, pay does nothing because it calls through payService?.
            1 -> payService = EventDepositService() // 活动押金服务
            2 -> payService = EventSendBonusService() // 活动发红包服务
            3 -> payService = MiBiRechargeService() // 米币充值服务
            4 -> payService = CouponPayService() // 优惠券服务
            5 -> payService = BuyProductService() // 商品购买服务
            6 -> payService = MerchantEventDepositService() // 商家活动押金服务
            else -> payService = payInfoBean.bizService // 使用payInfoBean中的自定义支付服务
        }
        
        // 检查余额支付是否设置了支付密码
        if (payType == 4 && !walletInfo.get()!!.isSettingPwd) {
            startActivity(PayPwdCheckPhoneCodeActivity::class.java)
        } else {
            // 余额支付确认密码
            if (payType == 4) {
                payPwdDialog = BalancePayPwdDialog(context)
                // The password typed in the dialog becomes authCode, so the code argument is
                // ignored for balance payment.
                payPwdDialog?.confirmConsumer = Consumer { pwd -> pay(payType, pwd, payInfoBean) }
                payPwdDialog?.show()
            } else {
                // Every other pay type, including Alipay, passes code through unchanged.
                pay(payType, code, payInfoBean)
            }
        }
    }

    /**
     * 支付处理方法
     * 
     * 功能说明：
     * 1. 调用对应的支付服务进行支付
     * 2. 处理支付结果并设置回调
     * 3. 根据支付类型执行不同的支付流程
     * 4. 处理支付成功/失败的UI反馈
     * 
     * 支持的支付类型：
     * - 支付宝（payType = 1）：调用支付宝SDK进行支付
     * - 余额支付（payType = 4）：直接进行余额扣款
     * 
     * @param payType 支付类型：1-支付宝，4-余额
     * @param authCode 支付验证码或支付密码
     * @param payInfoBean 支付信息，包含业务类型和相关数据
     */
    private fun pay(payType: Int, authCode: String, payInfoBean: PayInfoBean) {
        // 调用支付服务进行支付
        payService?.pay(payType, authCode, payInfoBean)?.subscribe({ payModel ->
            // 隐藏支付密码弹框
            payPwdDialog?.dismiss()
            
            // Pay types other than 1 and 4 get no branch; only the dialog dismissal runs for them.
            when (payType) {
                1 -> { // 支付宝支付处理
                    // A null or empty tradeCode counts as failure. The page stays open and returns
                    // payStatus false.
                    if (payModel.tradeCode.isNullOrEmpty()) {
                        // 支付宝支付失败
                        this@PayViewModel.showToast(context.getString(R.string.toast_ali_pay_faile))
                        setResult(context, PayResultBean().apply {
                            payStatus = false
                            this.payType = 1
                        })
                    } else {
                        // 设置支付宝支付结果回调
                        AliPayManager.getInstance().setResultConsumer(Consumer { result ->
                            if (result.isPayStatus) {
                                // 支付成功处理
                                setResult(context, PayResultBean().apply {
                                    payStatus = true
                                    tradeNo = payModel.tradeNo ?: ""
                                    this.payType = 1
                                })
                                // Attached so paySuccess receives the original request and pay
                                // type.
                                payModel.payInfoBean = payInfoBean
                                payModel.payType = payType
                                payService?.paySuccess(payModel) // 回调支付成功
                                // Called after setResult so the caller gets the result when the
                                // page closes.
                                this@PayViewModel.finishSelf() // 关闭当前页面
                            } else {
                                // 支付失败处理
                                setResult(context, PayResultBean().apply {
                                    payStatus = false
                                    this.payType = 1
                                })
                            }
                        })
                        // The callback is registered before this launch so the SDK result reaches
                        // it.
                        AliPayManager.getInstance().alipay(context as Activity, payModel.tradeCode!!)
                    }
                }
                4 -> { // 余额支付处理
                    // Balance payment counts as finished as soon as the service emits; there is no
                    // further SDK step.
                    this@PayViewModel.showToast(context.getString(R.string.toast_pay_success))
                    setResult(context, PayResultBean().apply {
                        payStatus = true
                        tradeNo = payModel.tradeNo ?: ""
                        this.payType = 4
                    })
                    payModel.payInfoBean = payInfoBean
                    payModel.payType = payType
                    payService?.paySuccess(payModel) // 回调支付成功
                    this@PayViewModel.finishSelf() // 关闭当前页面
                }
            }
        }) {
            // 支付异常处理
            it.printStackTrace()
        }
    }
    
    /**
     * 设置支付结果
     * 
     * @param context 上下文
     * @param payBean 支付结果Bean
     */
    private fun setResult(context: Context, payBean: PayResultBean) {
        // The result code is always RESULT_OK. Success or failure travels only in payStatus inside
        // the "bean" extra.
        val intent = Intent()
        intent.putExtra("bean", payBean as Serializable)
        (context as Activity).setResult(Activity.RESULT_OK, intent)
    }

    /**
     * ViewModel销毁时的清理工作
     * 
     * 功能说明：
     * 1. 停止定时器
     * 2. 清理支付相关资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown and calls destory on the shared AliPayManager instance.
        rxTimer?.stop()
        AliPayManager.getInstance().destory()
    }

}
