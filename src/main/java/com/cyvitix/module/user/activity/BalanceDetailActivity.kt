/*
 * Displays one wallet balance record on the detail screen at route
 * "/user/wallet/balance/detail/activity". The record comes from the @Autowired field "bean", and
 * initViewObservable copies its name, type, time, trade number, note and signed, colored amount
 * into the layout's text views. The other overrides give BaseActivity the binding variable id,
 * layout, view model and title.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityBalanceDetailBinding
import com.cyvitix.module.user.viewModel.BalanceDetailViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.entity.WalletBalanceRecordBean
import com.daltelor.formatToString
import com.daltelor.utils.DateFormatUtils
import kotlinx.android.synthetic.main.activity_balance_detail.*

@Route(path = "/user/wallet/balance/detail/activity")
class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailBinding, BalanceDetailViewModel>() {

    // Stays null unless the router injects a record under "bean"; with null, initViewObservable
    // sets none of the detail views.
    @Autowired(name = "bean")
    @JvmField
    var bean: WalletBalanceRecordBean? = null

    override fun initViewObservable() {
        super.initViewObservable()
        bean?.apply {
            tv_balance_detail_order_type.text = this.name
            tv_balance_detail_transaction_type.text = this.type
            tv_balance_detail_time.text = DateFormatUtils.format(this.time, "yyyy-MM-dd HH:mm")
            tv_balance_detail_number.text = this.tradeNo
            tv_balance_detail_tips.text = this.note
            // Only a strictly positive amount gets a plus sign: 12.5 shows as "+" before
            // formatToString(12.5), while zero and negative amounts show formatToString's output
            // alone.
            tv_balance_detail_price.text = if (this.money > 0) "+${formatToString(this.money)}" else formatToString(this.money)
            // Uses the same money > 0 test as the sign, so color_FC2929 goes with the plus sign
            // and color_222222 with everything else, zero included.
            tv_balance_detail_price.setTextColor(resources.getColor(if (this.money > 0) R.color.color_FC2929 else R.color.color_222222))
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance_detail
    }

    override fun initViewModel(): BalanceDetailViewModel {
        return BalanceDetailViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.balance_detail_title)
    }

}
