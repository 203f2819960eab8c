/*
 * Shows a confirmation screen for converting gifts into coins, where the gift list and the isAll
 * flag are injected by ARouter. The quantity lives in viewModel.num, and a change callback on it
 * recomputes the price and coin totals and toggles between the fixed count label and the stepper.
 * The callback is registered first, then the quantity is seeded, then the add, remove, stepper and
 * confirm controls start writing to num or sending the request. maxNum is set while seeding and
 * caps both the add button and the stepper.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityGiftDrawCoinsConfirmBinding
import com.cyvitix.module.user.viewModel.GiftDrawCoinsConfirmViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.entity.GiftDrawListBean
import com.daltelor.formatPreHalfUp
import com.daltelor.http.RxHelper
import com.daltelor.mul
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.StepperView
import kotlinx.android.synthetic.main.activity_gift_draw_coins_confirm.*
import com.jakewharton.rxbinding3.view.clicks

class GiftDrawCoinsConfirmActivity :
    BaseActivity<ActivityGiftDrawCoinsConfirmBinding, GiftDrawCoinsConfirmViewModel>() {
    @JvmField
    @Autowired
    var isAll = false

    @JvmField
    @Autowired
    var giftList: GiftDrawListBean? = null

    /**
     * Upper bound for the quantity. It stays 1 unless the single-list branch below raises it to
     * the first gift's giftNum.
     */
    private var maxNum = 1

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_mibi_transaction_rule
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The handler goes on the item's action view, not on onOptionsItemSelected, so a tap
            // on that view opens the rules page in WebViewUtils.
            it.findItem(R.id.action_transaction_record).actionView.setOnClickListener {
                WebViewUtils.launch(this, "https://docs.example/doc/Rice_currency_exchange_rules.html")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.gift_draw_coins)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_draw_coins_confirm
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GiftDrawCoinsConfirmViewModel {
        return GiftDrawCoinsConfirmViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        recycler_gift_draw_coins_confirm.layoutManager = LinearLayoutManager(this)
        recycler_gift_draw_coins_confirm.adapter = viewModel.adapter
        viewModel.adapter.setNewInstance(giftList?.list)
        viewModel.num.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                var coins = 0
                var mibi = 0
                // Outside isAll mode, each item's giftPrice and mibinum are combined by mul with
                // the chosen quantity. In isAll mode each item uses its own giftNum instead.
                if (!isAll && !giftList?.list.isNullOrEmpty()) {
                    viewModel.adapter.data.forEach {
                        coins += (it.giftPrice mul viewModel.num.get()!!.toDouble()).toInt()
                        mibi += (it.mibinum mul viewModel.num.get()!!.toDouble()).toInt()
                    }
                } else {
                    viewModel.adapter.data.forEach {
                        coins += (it.giftPrice mul it.giftNum.toDouble()).toInt()
                        mibi += (it.mibinum mul it.giftNum.toDouble()).toInt()
                    }
                }
                tv_gift_draw_coins_confirm_price.text = "${coins}${getString(R.string.mibi)}"
                // The coin total is scaled by 0.9, passed through formatPreHalfUp(0), and then cut
                // to an Int for display.
                tv_gift_draw_coins_confirm_mibi.text =
                    "${((mibi mul 0.9).formatPreHalfUp(0)).toInt()}${getString(R.string.mibi)}"
                if (isAll) {
                    tv_gift_draw_coins_confirm_all_num.visibility = View.VISIBLE
                    stepper_gift_draw_coins_confirm.visibility = View.GONE
                    tv_gift_draw_coins_confirm_all_num.text = "${viewModel.num.get()}${getString(R.string.bonus_count_company)}"
                } else {
                    stepper_gift_draw_coins_confirm.visibility = View.VISIBLE
                    tv_gift_draw_coins_confirm_all_num.visibility = View.GONE
                    tv_gift_draw_coins_confirm_num.text = "${viewModel.num.get()}"
                }
            }
        })

        // In isAll mode the quantity is the sum of all giftNum values, for example 3 + 2 = 5. The
        // stepper is hidden, and the label shows 5 followed by the unit.
        if (isAll) {
            // 全部
            var total = 0
            viewModel.adapter.data.forEach {
                total += it.giftNum
            }
            viewModel.num.set(total)
            // ObservableField.set only notifies when the value changes, so notifyChange forces the
            // callback above to fill the labels even if num already held this value.
            viewModel.num.notifyChange()
            stepper_gift_draw_coins_confirm.stepperNum = total.toFloat()
        } else if (!giftList?.list.isNullOrEmpty()) {
            viewModel.num.set(giftList!!.list.first().giftNum)
            maxNum = giftList!!.list.first().giftNum
            viewModel.num.notifyChange()
            stepper_gift_draw_coins_confirm.stepperNum = giftList!!.list.first().giftNum.toFloat()
        }
        // Each tap adds one until maxNum is reached. After that the value is set again unchanged,
        // so no callback fires.
        img_gift_draw_coins_confirm_num_add.clicks()
            .subscribe({
                var num = viewModel.num.get()!!
                num = if (num < maxNum) {
                    num + 1
                } else {
                    num
                }
                viewModel.num.set(num)
            }, {
                it.printStackTrace()
            })

        // Each tap removes one but never goes below 1.
        img_gift_draw_coins_confirm_num_del.clicks()
            .subscribe({
                var num = viewModel.num.get()!!
                num = if (num > 1) {
                    num - 1
                } else {
                    num
                }
                viewModel.num.set(num)
            }, {
                it.printStackTrace()
            })

        // flatMap turns each tap into a drawCoins request. On success the screen shows a toast,
        // returns RESULT_OK to the caller and closes.
        tv_gift_draw_coins_confirm.clicks()
            .flatMap {
                viewModel.drawCoins()
                    .compose(RxHelper.errorEmpty())
            }
            .subscribe({
                viewModel.showToast(getString(R.string.draw_coins_success))
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                it.printStackTrace()
            })

        // This must run after the seeding branch, because only that branch raises maxNum.
        stepper_gift_draw_coins_confirm.max = maxNum.toFloat()
        stepper_gift_draw_coins_confirm.onStepperChangeListener = object : StepperView.OnStepperChangeListener {
            // Stepper changes are truncated to Int and written to num, which drives the same
            // recalculation callback.
            override fun onChange(stepperNum: Float) {
                viewModel.num.set(stepperNum.toInt())
            }

        }
    }
}
