/*
 * Lets the user pick a gift from four tiered grids and then send it to, or ask for it from, the
 * person held in the view model's user field. initViewObservable attaches each grid to its
 * view-model adapter, reloads the avatar whenever user changes, and seeds user from the routed
 * userInfo. Tapping a gift opens a send dialog whose callbacks call the view model. A result
 * callback then either returns RESULT_OK or opens a chat with the recipient. A low-balance bus
 * event swaps the send dialog for a recharge dialog, and results for the three request codes
 * replace the recipient.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityGiftWorkshopBinding
import com.cyvitix.module.user.viewModel.GiftWorkshopViewModel
import com.cyvitix.module.user.widget.GiftSendDialogAbstract
import com.cyvitix.module.user.widget.MibiRechargeDialog
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GiftBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.provider.IChatModuleService
import com.daltelor.utils.DialogBuild
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.constant.CommonEventConstants
import kotlinx.android.synthetic.main.activity_gift_workshop.*
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Consumer

class GiftWorkshopActivity : BaseActivity<ActivityGiftWorkshopBinding, GiftWorkshopViewModel>() {


    /**
     * A new instance replaces this on every gift tap, and the send-result and low-balance handlers
     * dismiss whichever dialog is current.
     */
    private var sendDialog: GiftSendDialogAbstract? = null
    /**
     * Exposed as a plain field so the routing injector class can assign it directly from the
     * "userInfo" extra.
     */
    @JvmField
    var userInfo: PersonalInfoBean? = null
    /**
     * When true, a successful send closes this screen with RESULT_OK instead of opening a chat.
     */
    @JvmField
    var finish: Boolean = false
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_workshop
    }

    override fun getTitleText()  = getString(R.string.gift_workshop)

    override fun initViewObservable() {
        super.initViewObservable()
        // Each of the four tiers shows four gifts per row.
        recycler_gift_workshop_free.layoutManager = GridLayoutManager(this, 4)
        recycler_gift_workshop_primary.layoutManager = GridLayoutManager(this, 4)
        recycler_gift_workshop_intermediate.layoutManager = GridLayoutManager(this, 4)
        recycler_gift_workshop_exclusive.layoutManager = GridLayoutManager(this, 4)

        recycler_gift_workshop_free.adapter = viewModel.freeGiftAdapter
        recycler_gift_workshop_primary.adapter = viewModel.primaryGiftAdapter
        recycler_gift_workshop_intermediate.adapter = viewModel.intermediateGiftAdapter
        recycler_gift_workshop_exclusive.adapter = viewModel.exclusiveGiftAdapter

        // The callback is registered before user is set below, so seeding it from userInfo can
        // already trigger the first avatar load.
        viewModel.user.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ImageLoaderApi.loadAvatar(viewModel.user.get()?.imageurl, img_gift_workshop_user_avatar)
            }
        })
        viewModel.user.set(userInfo)
        click()
    }

    private fun click() {

        // Each tier's adapter routes a tap at a position to the same send dialog, passing that
        // adapter's gift.
        viewModel.freeGiftAdapter.setOnItemClickListener { _, _, position ->
            showSendGiftDialog(viewModel.freeGiftAdapter.getItem(position))
        }
        viewModel.primaryGiftAdapter.setOnItemClickListener { _, _, position ->
            showSendGiftDialog(viewModel.primaryGiftAdapter.getItem(position))
        }
        viewModel.intermediateGiftAdapter.setOnItemClickListener { _, _, position ->
            showSendGiftDialog(viewModel.intermediateGiftAdapter.getItem(position))
        }
        viewModel.exclusiveGiftAdapter.setOnItemClickListener { _, _, position ->
            showSendGiftDialog(viewModel.exclusiveGiftAdapter.getItem(position))
        }
        // Each click on the free-tips icon builds and shows a fresh single-button info dialog;
        // errors in the click stream are only printed.
        img_gift_workshop_user_free_tips.clicks().subscribe({
            var element: DialogBuild? = null
            val tipsDialogContentView = View.inflate(this, R.layout.view_gift_work_free_tips_dialog, null)
            // element is declared before it is assigned so that the confirm lambda can capture it
            // and dismiss the dialog it belongs to.
            element = DialogBuild().build(this).setTitle("礼物赠送说明").setTitleSingle(true).confirmText("知道了")
                .addContentView(tipsDialogContentView).isSingleBtn(true).confirmConsumer { _ ->
                    element?.dismiss()
                }
            element?.show()
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Creates a new dialog per tap and also replaces the view model's isSendSuccess callback, so
     * only the latest dialog's outcome is handled.
     */
    private fun showSendGiftDialog(giftBean: GiftBean?) {
        this.sendDialog = GiftSendDialogAbstract(this)
        sendDialog!!.gift = giftBean
        // The gift count is read from the dialog when the user confirms, not when the dialog
        // opens.
        sendDialog!!.sendConsumer = Consumer {
            viewModel.sendGift(giftBean!!, sendDialog!!.giftNum)
        }
        sendDialog!!.askForConsumer = Consumer {
            viewModel.askForGift(giftBean!!, sendDialog!!.giftNum)
        }
        sendDialog!!.show()
        // On a true result, finish mode returns RESULT_OK to the caller; otherwise a chat opens
        // with the current recipient, using the recipient's uid as the target id.
        viewModel.isSendSuccess = Consumer {
            if (it) {
                if (finish) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    val user = viewModel.user.get()
                    if (user != null) {
                        ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(
                            this,
                            Constent.conversationType,
                            user.uid.toString(),
                            null
                        )
                    }
                }
                this.sendDialog!!.dismiss()
            } else {
                sendDialog!!.dismiss()
            }
            // Without a routed userInfo, the recipient is reset to an empty PersonalInfoBean after
            // every outcome.
            if (userInfo == null) {
                viewModel.user.set(PersonalInfoBean())
            }
        }
    }

    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        // Only MIBI_BALANCE_SHORT is handled; other events and a null event fall through.
        when (t?.what) {
            CommonEventConstants.MeEvent.MIBI_BALANCE_SHORT -> {
                // runOnUiThread keeps dialog creation on the main thread, whatever thread delivers
                // the event.
                this.runOnUiThread {
                    showMibiBalanceDialog()
                }
            }
        }
    }

    private var miBiDialog: MibiRechargeDialog? = null
    private var miBiDialogContentView: View? = null
    /**
     * Dismisses any open send dialog first, then shows a recharge dialog carrying the view model's
     * mibiPrice; each call makes a new recharge dialog.
     */
    private fun showMibiBalanceDialog() {
        if (sendDialog != null)
            sendDialog?.dismiss()
        miBiDialog = MibiRechargeDialog(this)
        miBiDialog?.mibiNum = viewModel.mibiPrice
        miBiDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are used. All three request codes expect a
        // PersonalInfoBean under "result" and make it the new recipient, which fires the avatar
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return
            when (requestCode) {
                REQUEST_CODE_ADDRESS_BOOK, REQUEST_CODE_NEARBY, REQUEST_CODE_ENCOUNTER -> {
                    val userInfo = data.getSerializableExtra("result") as PersonalInfoBean
                    viewModel.user.set(userInfo)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_ADDRESS_BOOK = 1
        const val REQUEST_CODE_NEARBY = 2
        const val REQUEST_CODE_ENCOUNTER = 3
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GiftWorkshopViewModel {
        return GiftWorkshopViewModel(this)
    }

    override fun getMenuLayoutId() = R.menu.menu_record

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item opens the gift record page, because the item id is not checked.
        PageJumpUtils.jumpPage("/user/gift/record/activity")
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opts this screen into bus events, which eventComing handles.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

}
