/*
 * Runs the wallet balance withdrawal screen. It checks the typed amount against the wallet's
 * withdrawal cap and shows the fee, the net amount and the rate from the view model. The confirm
 * button is enabled only when the amount is valid and an Alipay account is bound. The `complete`
 * flag and `viewModel.walletBean` are the shared state: text changes, wallet reloads and the
 * Alipay binding flow all end by updating them. The listeners are registered before the optional
 * amount is filled in, so a prefilled amount is checked the same way as a typed one.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityBalanceWithdrawBinding
import com.cyvitix.module.user.service.WalletInteractor
import com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel
import com.cyvitix.module.user.widget.BalanceWithdrawPwdDialog
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.manager.AliAuthManager
import com.daltelor.decimal
import com.daltelor.formatToString
import com.daltelor.formatZeroToString
import com.daltelor.setSelectionEnd
import com.daltelor.sub
import kotlinx.android.synthetic.main.activity_balance_withdraw.*
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.widget.textChangeEvents

/**
 * 余额提现
 */
class BalanceWithdrawActivity : BaseActivity<ActivityBalanceWithdrawBinding, BalanceWithdrawViewModel>() {
    @JvmField
    @Autowired
    var money = 0.0

    /**
     * True only when the typed amount is above zero and within `drawMaxMoney`. Its callback is the
     * single place that combines this with the Alipay binding to decide the button state.
     */
    var complete = ObservableField(false)

    override fun getTitleText(): CharSequence {
        return getString(R.string.balance_withdraw)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance_withdraw
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BalanceWithdrawViewModel {
        return BalanceWithdrawViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        complete.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // For example, a valid amount of 50 with no bound Alipay account still leaves the
                // button disabled.
                tv_balance_withdraw_confirm.isEnabled = complete.get()!! && viewModel.walletBean.get()!!.isBindAlipay
            }
        })
        // Fires whenever wallet info is loaded or reloaded, for example after binding Alipay. It
        // repeats the amount checks because the cap, balance and rate may have changed.
        viewModel.walletBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                tv_balance_withdraw_money_input_tips.setTextColor(resources.getColor(R.color.color_747474))
                tv_balance_withdraw_money_input_tips.text = getString(R.string.format_balance_withdraw_max).replace("#1\$#", String.format("%s", formatToString(viewModel.walletBean.get()!!.balance)))
                tv_balance_withdraw_max_money_tips.text = getString(R.string.format_balance_withdraw_max_input).replace("#1\$#", formatZeroToString(viewModel.walletBean.get()!!.drawMaxMoney))
                // An empty field counts as 0.0, so the fee line is computed for zero rather than
                // skipped.
                val input = if (et_balance_withdraw_money_input.text.toString().isNotEmpty()) et_balance_withdraw_money_input.text.toString().toDouble() else 0.0
                if (input > viewModel.walletBean.get()!!.drawMaxMoney) {
                    tv_balance_withdraw_money_input_tips.setTextColor(resources.getColor(R.color.color_FC2929))
                    tv_balance_withdraw_money_input_tips.text = getString(R.string.balance_recharge_max_error)
                    tv_balance_withdraw_handling_fee.visibility = View.GONE
                    complete.set(false)
                } else {
                    //获取提现手续费
                    val handlingFee = viewModel.handlingFee(input)
                    //显示手续费
                    tv_balance_withdraw_handling_fee.text =
                        getString(R.string.format_wallet_balance_handing_fee).replace("#1\$#", formatToString(handlingFee))
                            .replace("#2\$#", formatToString(sub(input, handlingFee)).toString())
                            .replace("#3\$#", formatZeroToString(viewModel.walletBean.get()!!.poundageRate) + "%")
                    // Shows either the bound-account group or the prompt to bind one.
                    if (viewModel.walletBean.get()!!.isBindAlipay) {
                        group_balance_withdraw_ali_pay.visibility = View.VISIBLE
                        group_balance_withdraw_not_bind.visibility = View.GONE
                    } else {
                        group_balance_withdraw_ali_pay.visibility = View.GONE
                        group_balance_withdraw_not_bind.visibility = View.VISIBLE
                        tv_balance_withdraw_confirm.isEnabled = false
                    }
                }
                // `notifyChange` fires the `complete` callback even when the value is unchanged,
                // so the button follows the new `isBindAlipay`.
                complete.notifyChange()
            }
        })
        // Runs the button rule once at start so its state is set before any input.
        complete.notifyChange()
        // Re-checks the amount on each text change, including the current text emitted on
        // subscribe.
        et_balance_withdraw_money_input.textChangeEvents()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                //校验小数
                et_balance_withdraw_money_input.decimal(it.text.toString(), 4, 2)
                val input = if (et_balance_withdraw_money_input.text.toString().isNotEmpty()) et_balance_withdraw_money_input.text.toString().toDouble() else 0.0
                // For example, with a cap of 5000 and an input of 6000, the tip turns red, the fee
                // line is hidden, `complete` becomes false, and the return skips the fee.
                if (input > viewModel.walletBean.get()!!.drawMaxMoney) {
                    tv_balance_withdraw_money_input_tips.setTextColor(resources.getColor(R.color.color_FC2929))
                    tv_balance_withdraw_money_input_tips.text = getString(R.string.balance_recharge_max_error)
                    tv_balance_withdraw_handling_fee.visibility = View.GONE
                    complete.set(false)
                    return@subscribe
                }
                tv_balance_withdraw_money_input_tips.setTextColor(resources.getColor(R.color.color_747474))
                tv_balance_withdraw_money_input_tips.text = getString(R.string.format_balance_withdraw_max).replace("#1\$#", String.format("%s", formatToString(viewModel.walletBean.get()!!.balance)))
                //获取提现手续费
                val handlingFee = viewModel.handlingFee(input)
                //显示手续费
                tv_balance_withdraw_handling_fee.text =
                    getString(R.string.format_wallet_balance_handing_fee).replace("#1\$#", formatToString(handlingFee))
                        .replace("#2\$#", formatToString(sub(input, handlingFee)).toString())
                        .replace("#3\$#", formatZeroToString(viewModel.walletBean.get()!!.poundageRate) + "%")
                tv_balance_withdraw_handling_fee.visibility = View.VISIBLE
                // Zero or an empty field keeps the button disabled even though the fee is shown.
                complete.set(input > 0.0)
            }, { it.printStackTrace() })
        tv_balance_withdraw_confirm.clicks().filter {
            et_balance_withdraw_money_input.text.isNotEmpty()
        }.subscribe({
            val ui = BalanceWithdrawPwdDialog(this)
            val value = et_balance_withdraw_money_input.text.toString().toDouble()
            val poundage = viewModel.handlingFee(value)
            // Called with the password entered in the dialog. On success the dialog closes and the
            // screen finishes; on failure the error is only logged and the dialog stays open.
            ui.confirmConsumer = Consumer { pwd ->
                viewModel.withdraw(value, pwd).subscribe({
                    ui.dismiss()
                    finish()
                }) { e ->
                    e.printStackTrace()
                }
            }
            ui.handingFee = poundage
            // The dialog shows the net amount: with 100 entered and a fee of 2, it shows 98.
            ui.money = sub(value, poundage)
            ui.show()
        }) { it.printStackTrace() }
        tv_balance_withdraw_all.clicks().subscribe({
            // Fills in the smaller of the balance and the cap. With a balance of 800 and a cap of
            // 500, the input becomes 500. The text watcher then validates that value.
            if (viewModel.walletBean.get()!!.balance > viewModel.walletBean.get()!!.drawMaxMoney) {
                et_balance_withdraw_money_input.setText(formatZeroToString(viewModel.walletBean.get()!!.drawMaxMoney))
            } else {
                et_balance_withdraw_money_input.setText(formatZeroToString(viewModel.walletBean.get()!!.balance))
            }
            et_balance_withdraw_money_input.setSelection(et_balance_withdraw_money_input.text.toString().length)
            // The "all" shortcut hides itself after one use.
            tv_balance_withdraw_all.visibility = View.GONE
        }) { it.printStackTrace() }
        tv_balance_withdraw_not_bind.clicks().subscribe({
            // Starts Alipay authorization. On success the returned user id is bound on the server,
            // and wallet info is reloaded, which re-runs the wallet callback and shows the bound
            // state.
            AliAuthManager.getInstance().aliAuth(this, AliAuthManager.getInstance().buildAuthInfo()) {
                if (it.isSuccess) {
                    WalletInteractor.bindAliAuth(it.userId).subscribe({
                        viewModel.loadWalletInfo()
                    }) { it.printStackTrace() }
                }
            }
        }) { it.printStackTrace() }
        // Runs last, after the text watcher is subscribed, so the injected amount is validated and
        // priced.
        if (money > 0.0) {
            et_balance_withdraw_money_input.setText(formatZeroToString(money))
            et_balance_withdraw_money_input.setSelectionEnd()
        }
    }

}
