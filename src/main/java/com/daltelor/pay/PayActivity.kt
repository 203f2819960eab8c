/*
 * Runs the payment screen for one PayInfoBean received in the "info" extra. It shows the amount,
 * tips and a countdown to the bean's deadline, lets the user pick one of two pay types, and passes
 * the confirmed choice to PayViewModel.confirm. The view model holds the shared state: change
 * callbacks on its payType and walletInfo fields update the selection marks and the wallet row,
 * and two consumers it calls report countdown ticks and the timeout. initParam must run before
 * initViewObservable, since almost every step there reads payInfoBean.
 */
package com.daltelor.pay

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.BR
import com.daltelor.formatZeroToString
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.databinding.ActivityPayBinding
import com.daltelor.http.RxHelper
import com.daltelor.utils.DialogBuild
import com.daltelor.utils.DialogFactory
import io.reactivex.functions.Consumer

class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {
    private val REQUEST_CODE_SET_PWD = 8193

    var payInfoBean: PayInfoBean? = null

    override fun getTitleText(): CharSequence = payInfoBean?.title ?: ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_pay

    override fun initVariableId() = BR.vm

    override fun initViewModel() = PayViewModel(this)


    /**
     * Unlike onBackPressed, this path also shows the R.string.pay_cannot_finish toast. Both paths
     * post event 70005 only for EVENT_DEPOSIT, then close the screen.
     */
    override fun onNavigationClick() = BindingCommand<Any>(BindingAction {
        viewModel.showToast(getString(R.string.pay_cannot_finish))
        payInfoBean?.apply {
            if (bizType == PayManager.PayBuild.EVENT_DEPOSIT) {
                RxBus.getDefault().post(BusEvent(70005))
            }
        }
        finish()
    })

    override fun onBackPressed() {
        payInfoBean?.apply {
            if (bizType == PayManager.PayBuild.EVENT_DEPOSIT) {
                RxBus.getDefault().post(BusEvent(70005))
            }
        }
        finish()
    }

    override fun initParam() {
        super.initParam()
        // The cast needs the "info" extra to be present and to be a PayInfoBean, as
        // PayFragment.launchPay supplies; a missing extra makes it throw.
        payInfoBean = intent.getSerializableExtra("info") as PayInfoBean
    }



    override fun initViewObservable() {
        super.initViewObservable()
        // Pay type 1 selects Alipay, 4 selects the wallet
        viewModel.payType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Values other than 1 and 4 leave both marks unchanged.
                when(viewModel.payType.get()!!) {
                    1 -> {
                        findViewById<ImageView>(R.id.img_pay_ali_select).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_pay_wallet_select).visibility = View.GONE
                    }
                    4 -> {
                        findViewById<ImageView>(R.id.img_pay_ali_select).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_pay_wallet_select).visibility = View.VISIBLE
                    }
                }
            }
        })
        // Set only after the callback is registered, so the change to 4 reaches it and the wallet
        // mark shows at start.
        viewModel.payType.set(4)
        viewModel.walletInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Once wallet info arrives, the balance is shown. When it does not cover the amount,
                // the wallet row is greyed out and disabled, and the selection moves to Alipay (1).
                // A disabled view does not deliver clicks, so the wallet click below cannot switch
                // back to 4.
                viewModel.walletInfo?.get()?.apply {
                    findViewById<TextView>(R.id.tv_pay_wallet_balance).text = "(${getString(R.string.money)} ${balance.formatZeroToString()})"
                    // Example: a balance of 50.0 against money of 80.0 disables the row and
                    // selects 1. With no bean the amount counts as 0.0, so only a negative balance
                    // triggers this.
                    if (balance < (payInfoBean?.money ?: 0.0)) {
                        findViewById<TextView>(R.id.tv_pay_wallet).setTextColor(resources.getColor(R.color.color_BABABA))
                        findViewById<TextView>(R.id.tv_pay_wallet_balance).setTextColor(resources.getColor(R.color.color_BABABA))
                        viewModel.payType.set(1)
                        findViewById<ImageView>(R.id.bg_pay_wallet).isEnabled = false
                    }
                }
            }
        })

        // The tick value is multiplied by 1000 because processTime takes milliseconds, while
        // initRxTimer below is given whole seconds.
        viewModel.onCountConsumer = Consumer {
            findViewById<TextView>(R.id.tv_pay_deadline).text = getString(R.string.format_pay_deadline).replace("#1$#", processTime(it * 1000), false)
        }

        viewModel.onCompleteConsumer = Consumer {
            payInfoBean?.apply {
                // Declared before the builder call so the confirm lambda can dismiss the dialog it
                // belongs to before closing the screen.
                var dialogBuild: DialogBuild? = null
                dialogBuild = DialogFactory.buildTextViewDialog(this@PayActivity, "", false, timeOutString, false, "", {

                }, getString(R.string.confirm), {
                    dialogBuild?.dismiss()
                    finish()
                }, true, false, true)
                dialogBuild!!.show()
            }
        }

        payInfoBean?.apply {
            // deadline is an absolute time in epoch milliseconds. A deadline already passed, or
            // the default 0, starts no timer and leaves the deadline text unset.
            val deadlineTime = deadline - System.currentTimeMillis()
            if (deadlineTime > 0) {
                viewModel.initRxTimer((deadlineTime / 1000).toInt())
                findViewById<TextView>(R.id.tv_pay_deadline).text = getString(R.string.format_pay_deadline).replace("#1$#", processTime(deadlineTime), false)
            }
        }
        findViewById<TextView>(R.id.tv_pay_money).text = payInfoBean?.money?.formatZeroToString()
        findViewById<TextView>(R.id.tv_pay_money_tips).text = payInfoBean?.moneyTips
        // Confirms with the pay type selected at click time and an empty second argument; the !!
        // requires a bean.
        findViewById<TextView>(R.id.tv_pay_confirm).clicks().compose(RxHelper.errorEmpty()).subscribe({
            viewModel.confirm(viewModel.payType.get()!!, "", payInfoBean!!)
        }, {
            it.printStackTrace()
        })
        findViewById<ImageView>(R.id.bg_pay_wallet).clicks().compose(RxHelper.errorEmpty()).subscribe({
            viewModel.payType.set(4)
        }, {
            it.printStackTrace()
        })
        findViewById<ImageView>(R.id.bg_pay_ali).clicks().compose(RxHelper.errorEmpty()).subscribe({
            viewModel.payType.set(1)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds. A span of a day or more
     * yields only the day count followed by R.string.day, e.g. 90,000,000 ms gives 1. Otherwise
     * hours appear only when nonzero: 3,725,000 ms gives 01:02:05, 125,000 ms gives 02:05 and
     * 45,000 ms gives 00:45. Zero or negative input gives 00:00.
     */
    fun processTime(deadLineTime: Long): String {
        var deadLine: String = "00:00"
        if (deadLineTime > 0) {
            val day = deadLineTime / (1000 * 60 * 60 * 24) //天
            val hour = deadLineTime / (1000 * 60 * 60) - day * 24 //小时
            val min =  deadLineTime/(1000*60) - day * 24 * 60 - hour * 60//分
            val second = deadLineTime/1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60 //秒
            deadLine = if (day > 0)  "$day${getString(R.string.day)}" else
                                        "${if (hour > 0) (if (hour > 9) "" else "0") + hour + ":" else ""}" +
                                        "${if (min > 0) (if (min > 9) "" else "0") + min + ":" else "00:"}" +
                                        "${if (second > 9) "" else "0"}$second"
        }
        return deadLine
    }





}
