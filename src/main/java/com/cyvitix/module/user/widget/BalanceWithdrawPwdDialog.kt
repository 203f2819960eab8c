/*
 * Shows a bottom-anchored payment password dialog for a balance withdrawal that back and outside
 * touches cannot cancel. When PayPwdView reports a completed input, the password is MD5-hashed and
 * sent to WalletInteractor. The merchant or regular check is chosen by isMerchant, and on success
 * the returned code goes to confirmConsumer. The money, handingFee and isMerchant setters write
 * straight into views, so the field initializers leave the layout's own text until a caller
 * assigns them.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.formatZeroToString
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.string.MD5
import com.daltelor.widget.pay.PayPwdView
import com.daltelor.widget.pay.PwdInputMethodView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

/**
 * 余额提现密码弹框
 */
class BalanceWithdrawPwdDialog(context: Context) : AbstractCommonDialog(context) {

    private var rootView: View? = null

    /**
     * 金额
     */
    var money = 0.0
        set(value) {
            field = value
            // Each assignment refreshes the amount label at once, which works only because init
            // has already set the content view before any caller can reach this setter.
            findViewById<TextView>(R.id.tv_dialog_balance_withdraw_price).text = formatZeroToString(field).toString()
        }

    /**
     * 手续费
     */
    var handingFee = 0.0
        set(value) {
            field = value
            // The format string carries the token #1$#, which is swapped for the formatted fee
            // rather than using String.format arguments.
            findViewById<TextView>(R.id.tv_dialog_balance_withdraw_price_end).text =
                context.getString(R.string.format_wallet_balance_dialog_price_end).replace(
                    "#1$#",
                    formatZeroToString(field).toString()
                )


        }

    /**
     * 确定回调
     */
    var confirmConsumer: Consumer<String>? = null

    /**
     * 取消
     */
    var cancelConsumer: Consumer<Any>? = null

    /**
     * 是否商家
     */
    var isMerchant = false
        set(value) {
            field = value
            // Merchants get no forgot-password link; the click handler below also checks
            // isMerchant, so hidden state and routing agree.
            findViewById<TextView>(R.id.tv_dialog_balance_withdraw_forget_pwd).visibility =
                if (field) View.GONE else View.VISIBLE
        }

    init {
        rootView = View.inflate(context, R.layout.dialog_balance_withdraw_pwd, null)
        setContentView(rootView!!)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        findViewById<PayPwdView>(R.id.payPwdView).setInputMethodView(findViewById<PwdInputMethodView>(R.id.inputMethodView))
        // This runs inside init while isMerchant is still false, so the link starts visible until
        // the setter hides it.
        findViewById<TextView>(R.id.tv_dialog_balance_withdraw_forget_pwd).visibility =
            if (isMerchant) View.GONE else View.VISIBLE
        findViewById<PayPwdView>(R.id.payPwdView).setInputCallBack {
            // isMerchant is read when input completes, not when the callback is set, so assigning
            // it after construction still selects the right check.
            if (isMerchant) {
                WalletInteractor.checkMerchantPwd(MD5.getStringMD5(it))
                    .doOnError(NotApiThrowableConsumer())
                    .subscribe({
                        confirmConsumer?.accept(it.code)
                    }, {
                        // On failure the dialog stays open and confirmConsumer is not called;
                        // doOnError has already passed the error to NotApiThrowableConsumer.
                        it.printStackTrace()
                    })
            } else {
                WalletInteractor.checkPwd(MD5.getStringMD5(it))
                    .doOnError(NotApiThrowableConsumer())
                    .subscribe({
                        confirmConsumer?.accept(it.code)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

        findViewById<ImageView>(R.id.img_dialog_balance_withdraw_pwd_close).clicks()
            .subscribe({
                // cancelConsumer runs before dismiss, so the caller is notified while the dialog
                // is still showing.
                cancelConsumer?.accept(it)
                dismiss()
            }, {
                it.printStackTrace()
            })
        findViewById<TextView>(R.id.tv_dialog_balance_withdraw_forget_pwd).clicks()
            .subscribe({
                if (!isMerchant) {
                    RouterUtil.build("/user/wallet/recover/check/phone/code/activity").launch()
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        dialogWindow!!.apply {
            val lp = attributes
            // Attributes are changed after super.show() so they apply to the shown window, giving
            // full screen width pinned to the bottom.
            lp.width = QMUIDisplayHelper.getScreenWidth(context)
            setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = lp
        }
    }

}
