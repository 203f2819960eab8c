/*
 * Loads the gift workshop catalog into per-tier adapters and sends or requests gifts for a target
 * user. The user field holds that target. When it is unset or has uid 0, sendGift and askForGift
 * open a shared ChooseFriendDialog. Its confirm callback stores the picked user and calls the same
 * method again, which then takes the network branch. Results reach the optional isSendSuccess
 * consumer as true or false, and a success dismisses the dialog.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.GiftWorkshopAdapter
import com.cyvitix.module.user.widget.ChooseFriendDialog
import com.cyvitix.module_function.service.GiftInteractor
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.GiftBean
import com.daltelor.entity.MsgStrangerCountBean
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.http.RxHelper
import com.daltelor.http.exception.ServerException
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.mul
import com.daltelor.provider.IChatModuleService

import io.reactivex.functions.Consumer

class GiftWorkshopViewModel(context: Context) : BaseViewModel(context) {

    private var chooseFriendDialog: ChooseFriendDialog? = null

    var freeGiftAdapter = GiftWorkshopAdapter(ArrayList())

    var primaryGiftAdapter = GiftWorkshopAdapter(ArrayList())

    var intermediateGiftAdapter = GiftWorkshopAdapter(ArrayList())

    var exclusiveGiftAdapter = GiftWorkshopAdapter(ArrayList())

    var user = ObservableField<PersonalInfoBean>()

    var isSendSuccess: Consumer<Boolean>? = null

    /**
     * Holds the total cost of the last sendGift call as unit price times quantity; for example,
     * price 5.0 with 3 gifts gives 15.0. It is set before the user check, so it is updated even
     * when only the picker opens.
     */
    var mibiPrice: Double = 0.0

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun sendGift(gift: GiftBean, nums: Int) {
        mibiPrice = mul(gift.price, nums)
        // With no recipient yet, the free-gift allowance is checked before the picker is shown, so
        // an over-limit free gift never reaches the dialog.
        if (user.get() == null || user.get()?.uid == 0) {
            GiftInteractor.getFreeGiftCount()
                .doOnSubscribe { }
                .compose(RxHelper.errorEmpty())
                .map { freeGiftBean ->
                    dismissLoading()

                    var flag = true

                    // Only free gifts are limited: 0 remaining blocks the gift outright, and fewer
                    // remaining than nums blocks it with the count shown. With 2 left, nums 3 is
                    // refused and nums 2 passes.
                    if (gift.isFree() && freeGiftBean.freeCount == 0) {
                        flag = false
                        showToast("今日免费礼物赠送已达上限")
                    } else if (gift.isFree() && freeGiftBean.freeCount < nums) {
                        flag = false
                        showToast("免费礼物每日只可赠送" + freeGiftBean.freeCount + "个")
                    }

                    flag
                }
                .filter {
                    it
                }
                .subscribe({
                    // Once the user is set, the repeated call takes the else branch and sends at
                    // once.
                    showChooseFriendDialog {
                        user.set(it)
                        sendGift(gift, nums)
                    }
                }, {
                    dismissLoading()
                    it.printStackTrace()
                })
        } else {
            // user is non-null here because the first branch handles null.
            GiftInteractor.sendGift(user.get()?.uid!!, gift.id, gift.type, nums)
                .subscribe({
                    showToast(context.getString(R.string.send_gift_success))
                    dismissLoading()
                    chooseFriendDialog?.dismiss()
                    if (isSendSuccess != null) {
                        isSendSuccess?.accept(true)
                    }
                }, {
                    if (isSendSuccess != null) {
                        isSendSuccess?.accept(false)
                    }
                    dismissLoading()
                    // Code 5001: too few coins for this gift; the workshop offers a coin pack.
                    if (it is ServerException && it.baseBean.code == 5001) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MeEvent.MIBI_BALANCE_SHORT))
                    }
                    it.printStackTrace()
                })
        }
    }

    fun askForGift(gift: GiftBean, nums: Int) {
        if (user.get() == null || user.get()?.uid == 0) {
            showChooseFriendDialog {
                user.set(it)
                askForGift(gift, nums)
            }
        } else {
            // Looks up the recipient by uid in the local Realm address book; no entry means they
            // are treated as a stranger.
            val addressBookBean = BaseApplication.getInstance().realm
                .where(AddressBookBean::class.java).equalTo("uid", user.get()?.uid)
                .findFirst()

            //不是好友了，向陌生人发消息
            if (addressBookBean == null) {
                val historyStrangerBean = BaseApplication.getInstance().realm
                    .where(MsgStrangerCountBean::class.java).equalTo("uid", user.get()?.uid)
                    .findFirst()

                // A stranger with ten or more prior messages is not asked over the network.
                // Instead, a command message is sent whose text depends on the hosting Activity's
                // "srelationship" extra, false is reported, and the method returns.
                if (historyStrangerBean != null && historyStrangerBean.msgCount >= 10) {
                    ARouter.getInstance().navigation(IChatModuleService::class.java)
                        .sendCustCommandMessage(
                            user.get()?.uid!!,
                            if (((context as Activity).intent.extras!!.getBoolean(
                                    "srelationship"
                                ))
                            )
                                context.getString(com.daltelor.R.string.msg_more_ten_if_me_follow_other)
                            else
                                context.getString(com.daltelor.R.string.msg_more_ten_if_me_un_follow_other)
                        )
                    showToast("你们还非好友只可发送10句话，互相关注即成为好友")
                    if (isSendSuccess != null) {
                        isSendSuccess?.accept(false)
                    }
                    return
                }
            }
            // Reached for friends, and for strangers with no count record or fewer than ten
            // messages.
            GiftInteractor.askForGift(user.get()?.uid!!, gift.id, gift.type, nums)
                .subscribe({
                    showToast(context.getString(R.string.toast_ask_gift_success))
                    chooseFriendDialog?.dismiss()
                    if (isSendSuccess != null) {
                        isSendSuccess?.accept(true)
                    }
                }, {
                    if (isSendSuccess != null) {
                        isSendSuccess?.accept(false)
                    }
                    it.printStackTrace()
                })
        }
    }

    fun showChooseFriendDialog(consumer: io.reactivex.rxjava3.functions.Consumer<PersonalInfoBean>) {
        // The dialog is built once and reused; each call replaces its confirm callback, so the
        // latest gift and quantity are the ones acted on.
        if (chooseFriendDialog == null) {
            chooseFriendDialog =
                ChooseFriendDialog(if (context is Activity) context as FragmentActivity else (context as Fragment).activity!!)
        }
        chooseFriendDialog?.confirmConsumer = consumer
        chooseFriendDialog?.show()
    }

    private fun loadData() {
        // One response fills the free, classic (into primaryGiftAdapter) and exclusive tiers; a
        // failure is only printed.
        GiftInteractor.getGiftWorkshopList()
            .subscribe({
                freeGiftAdapter.setNewData(it.freeGift)
                primaryGiftAdapter.setNewData(it.classicGift)
                exclusiveGiftAdapter.setNewData(it.exclusiveGift)
            }, {
                it.printStackTrace()
            })
    }
}
