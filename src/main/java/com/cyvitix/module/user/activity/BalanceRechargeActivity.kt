/*
 * Takes a recharge amount, enables the confirm button only for a usable amount, and passes that
 * amount to the view model. Each edit is copied, cleaned by StringUtil.decimal, parsed and checked
 * against viewModel.rechargeMax. The result sets the tip text and color and the complete flag, and
 * the flag's callback toggles the button. Cleaned text is written back into the field, and a
 * confirm click parses the current text for viewModel.recharge.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.text.Editable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityBalanceRechargeBinding
import com.cyvitix.module.user.viewModel.BalanceRechargeViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.http.RxHelper
import com.daltelor.utils.string.StringUtil
import kotlinx.android.synthetic.main.activity_balance_recharge.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChangeEvents

class BalanceRechargeActivity : BaseActivity<ActivityBalanceRechargeBinding, BalanceRechargeViewModel>() {

    /**
     * Starts false, and only its change callback touches the button, so the button's first state
     * comes from the layout.
     */
    private var complete = ObservableField<Boolean>(false)

    override fun getTitleText(): CharSequence {
        return getString(R.string.balance_recharge_title)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance_recharge
    }

    override fun initViewModel(): BalanceRechargeViewModel {
        return BalanceRechargeViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.rechargeMax.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Keeps the limit tip current when the maximum changes by replacing the "#1$#"
                // placeholder in the format string with that maximum.
                tv_balance_recharge_money_input_tips.text = getString(R.string.format_balance_recharge_max).replace("#1$#", viewModel.rechargeMax.get().toString())
            }
        })
        complete.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                tv_balance_recharge_confirm.isEnabled = complete.get()!!
            }
        })
        et_balance_recharge_money_input.textChangeEvents()
            .subscribe({
                // Works on a copy so StringUtil.decimal can change the text without editing the
                // field in the middle of the event.
                val editable = Editable.Factory.getInstance().newEditable(it.text.toString())
                StringUtil.decimal(editable, 4, 2)
                var d = editable.toString().toDoubleOrNull()
                if (d != null && d > viewModel.rechargeMax.get()!!) {
                    tv_balance_recharge_money_input_tips.setTextColor(resources.getColor(R.color.color_FC2929))
                    tv_balance_recharge_money_input_tips.text = getString(R.string.balance_recharge_max_error)
                    complete.set(false)
                } else {
                    tv_balance_recharge_money_input_tips.text = getString(R.string.format_balance_recharge_max).replace("#1$#", viewModel.rechargeMax.get().toString())
                    tv_balance_recharge_money_input_tips.setTextColor(resources.getColor(R.color.color_747474))
                    // Empty or unparsable text gives null and disables confirm, and so does 0.
                    // With a maximum of 100, "50" enables it and "150" takes the branch above.
                    complete.set(d != null && d > 0)
                }
                // setText fires another text change event. On that pass the cleaned text already
                // matches, so the write-back happens once and does not loop.
                if (it.text.toString() != editable.toString()) {
                    et_balance_recharge_money_input.setText(editable.toString())
                    et_balance_recharge_money_input.setSelection(et_balance_recharge_money_input.text.length)
                }
            }
            ){
                it.printStackTrace()
            }
        et_balance_recharge_money_input.focusChanges()
            .subscribe({
                line_balance_recharge_money_input.setBackgroundColor(resources.getColor(if (it) R.color.color_F69346 else R.color.color_F3F3F3))
            }){
                it.printStackTrace()
            }
        tv_balance_recharge_confirm.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                viewModel.recharge(et_balance_recharge_money_input.text.toString().toDouble())
            }){
                it.printStackTrace()
            }
    }

}
