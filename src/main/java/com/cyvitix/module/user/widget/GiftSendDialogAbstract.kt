/*
 * Lets the user pick a quantity of a gift and then either send it or ask for it, while showing the
 * unit price and a running total. giftNum is the shared count. The plus and minus images and the
 * StepperView change it, and totalPrice writes it into tv_dialog_send_num. That text change then
 * enables the minus image only while the count is above 1. Assigning gift re-runs updateView, and
 * the send and ask-for taps pass the current gift to their consumers.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.entity.GiftBean
import com.daltelor.formatPreUp
import com.daltelor.formatZeroToString
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.widget.StepperView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents

class GiftSendDialogAbstract(mContext: Context) : AbstractCommonDialog(mContext) {
    private val rootView: View = View.inflate(mContext, R.layout.dialog_send_gift, null)
    var gift: GiftBean? = null
        set(value) {
            field = value
            updateView()
        }
    var sendConsumer: Consumer<GiftBean>? = null
    var askForConsumer: Consumer<GiftBean>? = null
    /**
     * giftNum starts at 1 and is not reset when gift changes, so a newly set gift keeps the
     * previous count.
     */
    var giftNum = 1

    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
        // At this point gift is still null. totalPrice therefore writes nothing, and the stepper
        // is set to 1.
        updateView()
    }

    private fun initView() {
        var textView = findViewById<TextView>(R.id.tv_dialog_send_ask_for)
        // Both action buttons pass gift as it is at tap time, which is null if it was never set.
        textView.clicks().subscribe({
            askForConsumer?.accept(gift)
        }, {
            it.printStackTrace()
        })
        textView = findViewById(R.id.tv_dialog_send)
        textView.clicks().subscribe({
            sendConsumer?.accept(gift)
        }, {
            it.printStackTrace()
        })
        var imageView = findViewById<ImageView>(R.id.img_dialog_send_add)
        imageView.clicks().subscribe({
            // totalPrice writes the new count into tv_dialog_send_num, which fires the text-change
            // stream below. The stepper is not updated from these taps.
            giftNum++
            totalPrice()
        }, {
            it.printStackTrace()
        })
        imageView = findViewById(R.id.img_dialog_send_sub)
        imageView.clicks().subscribe({
            giftNum--
            totalPrice()
        }, {
            it.printStackTrace()
        })
        findViewById<TextView>(R.id.tv_dialog_send_num).textChangeEvents().map {
            // The count is re-read from the view's text rather than from giftNum. A value of 2
            // enables the minus image, and 1 disables it.
            val num = Integer.parseInt(findViewById<TextView>(R.id.tv_dialog_send_num).text.toString())
            num > 1
        }.subscribe({
            findViewById<ImageView>(R.id.img_dialog_send_sub).isEnabled = it
        }, {
            it.printStackTrace()
        })
        imageView = findViewById(R.id.img_dialog_close)
        imageView.clicks().subscribe({
            dismiss()
        }, {
            it.printStackTrace()
        })
        findViewById<StepperView>(R.id.stepper_send_gift).onStepperChangeListener = object : StepperView.OnStepperChangeListener {
            override fun onChange(stepperNum: Float) {
                // The stepper's Float is truncated toward zero, so 2.7 becomes 2, and the total is
                // then recomputed.
                giftNum = stepperNum.toInt()
                totalPrice()
            }
        }
    }


    private fun totalPrice() {
        // Without a gift, neither the count text nor the total changes. With giftNum 3 and price
        // 5, the value 15 goes to formatPreUp with 2 as its second argument.
        if (gift != null) {
            findViewById<TextView>(R.id.tv_dialog_send_num).text = "" + giftNum
            findViewById<TextView>(R.id.tv_dialog_send_total_price).text = formatZeroToString(formatPreUp(giftNum * gift!!.price, 2)) + context.getString(R.string.mibi)
        }
    }

    private fun updateView() {
        if (findViewById<QMUIRadiusImageView>(R.id.img_dialog_send_gift) == null) return
        totalPrice()
        ImageLoaderApi.loadImage(gift?.image, findViewById<QMUIRadiusImageView>(R.id.img_dialog_send_gift))
        findViewById<TextView>(R.id.tv_dialog_send_gift_name).text = gift?.name
        findViewById<TextView>(R.id.tv_dialog_send_gift_price).text = (if (gift  != null) formatZeroToString(gift!!.price)  else null) +  "米币"
        // This keeps the stepper matching giftNum after a gift change.
        findViewById<StepperView>(R.id.stepper_send_gift).stepperNum = giftNum.toFloat()
    }

}
