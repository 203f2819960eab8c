/*
 * A bottom-anchored, full-width payment password dialog. The PayPwdView collects digits through
 * its paired PwdInputMethodView, and when its input callback fires, the password is MD5-hashed and
 * checked through UserWalletService.checkPwd. A successful check passes the result code to
 * confirmConsumer, while errors go to NotApiThrowableConsumer and are printed. The close icon
 * notifies cancelConsumer and then dismisses the dialog, and the forget-password link opens the
 * recovery route. Back presses and outside touches do not dismiss it.
 */
package com.daltelor.widget.dialog

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.CheckPwdResult
import com.daltelor.provider.UserWalletService
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.string.MD5
import com.daltelor.widget.pay.PayPwdView
import com.daltelor.widget.pay.PwdInputMethodView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.functions.Consumer

class BalancePayPwdDialog(context: Context) : AbstractCommonDialog(context) {
    private var rootView:View? = null

    /**
     * RouterUtil.inject in init targets this field; the input callback loads the service directly
     * if the field is still null.
     */
    @Autowired
    @JvmField
    var userWalletService: UserWalletService? = null

    /**
     * Receives the result code from checkPwd, not the password; callers decide what the code
     * means.
     */
    var confirmConsumer: Consumer<String>? = null
    var cancelConsumer: Consumer<Any>? = null

    init {
        RouterUtil.inject(this)
        rootView = View.inflate(context, R.layout.dialog_balance_pay_pwd, null)
        setContentView(rootView!!)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        findViewById<PayPwdView>(R.id.payPwdView).setInputMethodView(findViewById<PwdInputMethodView>(R.id.inputMethodView))
        findViewById<PayPwdView>(R.id.payPwdView).setInputCallBack {
            if(userWalletService == null){
                userWalletService = RouterUtil.load(UserWalletService::class.java)
            }
            // The plain password is hashed first, so checkPwd receives only the MD5 digest.
            userWalletService?.checkPwd(MD5.getStringMD5(it))
                    ?.doOnError(NotApiThrowableConsumer())
                    ?.subscribe(
                            { result: CheckPwdResult -> confirmConsumer?.accept(result.code) },
                            Consumer { throwable: Throwable -> throwable.printStackTrace() })
        }
        findViewById<ImageView>(R.id.img_dialog_balance_pay_pwd_close).clicks().subscribe({
            cancelConsumer?.accept(it)
            dismiss()
        }, Consumer { it.printStackTrace() })
        findViewById<TextView>(R.id.tv_dialog_balance_withdraw_forget_pwd).clicks().subscribe({
            RouterUtil.build("/user/wallet/recover/check/phone/code/activity").launch()
        }, Consumer { it.printStackTrace() })
    }

    /**
     * Width and bottom gravity are applied after super.show(), so the dialog spans the full screen
     * width along the bottom edge.
     */
    override fun show() {
        super.show()
        val layoutParams = window!!.attributes
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(context)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setAttributes(layoutParams)
    }
}
