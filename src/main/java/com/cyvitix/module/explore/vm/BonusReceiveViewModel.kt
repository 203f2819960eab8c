/*
 * Shows the detail of one received bonus: a header with sender, note and amount, a summary line,
 * and the list of receivers. onCreate builds the adapter over mList before calling getData,
 * because the response callback appends to mList and notifies that adapter. getData reads the id
 * and the history flag from the hosting activity's intent and fills the observable fields from one
 * ExploreInteractor.getBonusDetail response.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.BonusReceiceAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.BonusReceiveListBean
import com.daltelor.utils.MoneyUtil

import kotlin.math.ceil

class BonusReceiveViewModel(context: Context) : BaseViewModel(context) {

    var adapter: BonusReceiceAdapter? = null
    var mList: MutableList<BonusReceiveListBean>? = mutableListOf()

    val money = ObservableField("0.00")
    val imageUrl = ObservableField<String>()
    val nickname = ObservableField<String>()
    val note = ObservableField<String>()
    val bottomTips = ObservableField<String>()
    val isPinRedPacket = ObservableField<Boolean>(false)


    override fun onCreate() {
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        adapter = BonusReceiceAdapter(context!!, mList)
    }

    fun getData() {
        // The context must be an Activity. Bundle.getInt returns 0 for a missing key, and the !!
        // throws only when the intent has no extras.
        var rpId: Int = (context as Activity).intent.extras?.getInt("rp_id")!!
        var history: Int = (context as Activity).intent.extras?.getInt("history", 0)!!
        ExploreInteractor.getBonusDetail(rpId, history).subscribe({
            if (it != null) {
                nickname.set(it.snikename)
                isPinRedPacket.set(it.types == 1)
                imageUrl.set(it.simg)
                note.set(it.note)

                // Only a positive getrMoney is divided by 100 to two places; zero or less shows
                // 0.00.
                if(it.getrMoney()>0){
                    money.set(MoneyUtil.div(it.getrMoney(),100.0,2))
                }else{
                    money.set("0.00")
                }

                // With lnum 0 the summary uses a time template chosen by getrTime; otherwise it
                // uses the template that shows lnum.
                if (it.lnum == 0) {
                    // Units are rounded up: getrTime 5400 gives ceil(1.5) = 2 hours, and 90 gives
                    // 2 minutes. Exactly 3600 fails the hour test and gives 60 minutes, and a
                    // value of 60 or less is shown as is.
                    if (it.getrTime() > 60 * 60) {
                        val content: String = context.getString(R.string.receive_bonus_all_tips_hour)
                        val fileStr = String.format(
                            content,
                            it.tnum,
                            MoneyUtil.getShowMoney(it.gettMoney()),
                            ceil(it.getrTime() / (60 * 60).toDouble()).toInt()
                        )
                        bottomTips.set(fileStr)
                    } else if (it.getrTime() > 60) {
                        val content: String = context.getString(R.string.receive_bonus_all_tips_minute)
                        val fileStr = String.format(
                            content,
                            it.tnum,
                            MoneyUtil.getShowMoney(it.gettMoney()),
                            ceil(it.getrTime() / 60.toDouble()).toInt()
                        )
                        bottomTips.set(fileStr)
                    } else {
                        val content: String =context.getString(R.string.receive_bonus_all_tips_second)
                        val fileStr = String.format(
                            content,
                            it.tnum,
                            MoneyUtil.getShowMoney(it.gettMoney()), it.getrTime()
                        )
                        bottomTips.set(fileStr)
                    }

                } else {
                    val content: String = context.getString(R.string.receive_bonus_level_tips)
                    val fileStr = String.format(
                        content,
                        it.tnum,
                        MoneyUtil.getShowMoney(it.gettMoney()),
                        it.lnum
                    )
                    bottomTips.set(fileStr)
                }
                // Rows are appended, not replaced, so calling getData again on the same view model
                // adds the same rows a second time.
                mList!!.addAll(it.getrData())
                adapter!!.notifyDataSetChanged()
            }
        }, {
            // Failures go to NotApiThrowableConsumer, and the fields keep their previous values.
            NotApiThrowableConsumer().accept(it)
        })
    }
}
