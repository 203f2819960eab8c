/*
 * Shows a bottom-anchored, full-width dialog where the user picks a mibi recharge package and pays
 * for it. Construction starts two loads, the package list and the wallet balance, and either may
 * finish first. Each reply re-runs checkBestSelected, so the final pick uses whatever list and
 * balance are loaded by then. mibiNum is read only when those replies arrive, so it needs to be
 * set before they do. The confirm button sends the selected package to PayManager, and the pay
 * result goes to both consumers.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MibiRechargeAdapter
import com.cyvitix.module.user.manager.WalletManager
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.entity.MibiInfoBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.sub
import com.daltelor.pay.PayManager
import com.daltelor.utils.MoneyUtil
import com.daltelor.utils.WebViewUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.rxjava3.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

/**
 * 充值米币弹框
 */
class MibiRechargeDialog(context: Context) : AbstractCommonDialog(context) {

    private val rootView = View.inflate(context, R.layout.dialog_mibi_recharge, null)

    /**
     * Mibi the caller needs. checkBestSelected uses it with the balance to find the shortfall.
     */
    var mibiNum = 0.0
    /**
     * Stays 0 until wallet info arrives, so a pick made before then is judged against the whole of
     * mibiNum.
     */
    private var mibiBalance = 0L //米币余额
    private var adapter = MibiRechargeAdapter(mutableListOf())

    //取消回调（根据支付状态回调）
    var cancelConsumer: Consumer<Any>? = null

    //确定回调
    var confirmConsumer: Consumer<Boolean>? = null

    /**
     * setContentView must come first because initView and the load callbacks find every widget
     * through findViewById on this content. With cancel disabled, only the close icon or a paid
     * order closes the dialog.
     */
    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        loadRechargeInfo()
        initView()
    }

    private fun loadRechargeInfo() {
        WalletInteractor.mibiPayInfo(object : RxSubscribe<MibiInfoBean>(context) {
            override fun _onNext(mibiBeans: MibiInfoBean) {
                //加载充值列表
                adapter.setNewInstance(mibiBeans.listData)
                //检查充值余额
                adapter.resetPosition(checkBestSelected())
                //更新选择后金额
                findViewById<TextView>(R.id.tv_dialog_mibi_recharge_confirm).apply {
                    isEnabled = true
                    // adapter.selected was just set by resetPosition, so the button shows the
                    // price of the picked package followed by the yuan label.
                    text = "${this@MibiRechargeDialog.context.getString(R.string.confirm_pay)} (${(adapter.getItem(adapter.selected)).showMoney}${this@MibiRechargeDialog.context.getString(
                        R.string.yuan)})"
                }
            }

            override fun _onError(message: String) {

            }
        })

        // Replaces the "#1$#" placeholder in the format string with the wallet's mibi count.
        WalletManager.instance.loadWalletInfo().subscribe({
            findViewById<TextView>(R.id.tv_dialog_mibi_recharge_balance).apply {
                text = this@MibiRechargeDialog.context.getString(R.string.format_mibi_balance).replace("#1$#", it.mibi.toString())
            }
            mibiBalance = it.mibi
            // If the package list has not arrived yet, getItem(selected) has nothing to read. The
            // list callback will later pick using the balance stored just above.
            if (adapter.data.isNotEmpty()) {
                adapter.resetPosition(checkBestSelected())
                findViewById<TextView>(R.id.tv_dialog_mibi_recharge_confirm).text =
                    "${this@MibiRechargeDialog.context.getString(R.string.confirm_pay)} (${adapter.getItem(adapter.selected).showMoney}${this@MibiRechargeDialog.context.getString(
                        R.string.yuan)})"
            }
        }, { it.printStackTrace() })
    }

    /**
     * 筛选出最划算的选项
     */
    private fun checkBestSelected(): Int {
        // Shows the same shortfall that the loop compares, truncated to a whole number by toLong.
        findViewById<TextView>(R.id.tv_dialog_mibi_gift).text =
            "(还差${(mibiNum.sub(mibiBalance)).toLong()})"
        // Picks the first option whose mibi covers the shortfall mibiNum.sub(mibiBalance). If no option covers
        // it, the last option is picked, and an empty list gives 0. E.g. needing 150 with mibi
        // [100, 200, 500] gives 1, and needing 600 gives 2.
        adapter.data.forEachIndexed { index, bean ->
            val best = mibiNum.sub(mibiBalance).toLong() <= (bean.mibi)
            if (best) {
                return index
            } else if (index == adapter.data.size - 1) {
                return index
            }
        }
        // Reached only when the list is empty, since the last index always returns inside the
        // loop.
        return 0
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        findViewById<RecyclerView>(R.id.recycler_dialog_mibi_recharge).apply {
            // Packages are laid out three per row.
            layoutManager =
                GridLayoutManager(this@MibiRechargeDialog.context, 3)
            adapter = this@MibiRechargeDialog.adapter
        }

        // Tapping a package moves the selection and enables the confirm button so payment can
        // start.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.resetPosition(position)
            //更新支付按钮可点击
            findViewById<TextView>(R.id.tv_dialog_mibi_recharge_confirm).apply {
                isEnabled = true
                text = "${this@MibiRechargeDialog.context.getString(R.string.confirm_pay)} (${adapter.getItem(adapter.selected).showMoney}${this@MibiRechargeDialog.context.getString(
                    R.string.yuan)})"
            }
        }

        //支付确认
        findViewById<TextView>(R.id.tv_dialog_mibi_recharge_confirm).clicks().subscribe({
            // Pays for whichever package adapter.selected points at when the click arrives.
            confirm()
        }, {
            it.printStackTrace()
        })

        //关闭
        findViewById<ImageView>(R.id.img_dialog_mibi_recharge_close).clicks().subscribe({
            dismiss()
        }, {
            it.printStackTrace()
        })

        //帮助
        findViewById<ImageView>(R.id.img_dialog_mibi_recharge_question).clicks().compose(RxHelper.errorEmpty()).subscribe({
            // Opens the mibi help page in the app's web view.
            WebViewUtils.launch(context, "https://docs.example/doc/Description_of_rice_coins.html")
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 执行确认操作
     */
    private fun confirm() {
        // The amount is the selected package's money after MoneyUtil.getShowMoney, and the tips
        // text puts that package's mibi count into the placeholder. build needs mContext to be a
        // FragmentActivity, otherwise the cast throws ClassCastException.
        PayManager.builder().title(mContext.getString(R.string.mibi_recharge))
            .money(MoneyUtil.getShowMoney(adapter.getItem(adapter.selected).money).toDouble())
            .deadline(-1).moneyTips(mContext.getString(R.string.format_mibi_recharge_monty_tips)
                .replace("#1$#", adapter.getItem(adapter.selected).mibi.toString()))
            .bizType(3).build((mContext as FragmentActivity))
            .subscribe({
                // Only a successful payment closes the dialog. A failed one leaves it open so the
                // user can pay again.
                if (it.payStatus) {
                    dismiss()
                }
                if (cancelConsumer != null) {
                    // Gets payStatus on every result, whether true or false.
                    cancelConsumer!!.accept(it.payStatus)
                }
                // The caller that asked for the dialog hears the payment's outcome too.
                confirmConsumer?.accept(it.payStatus)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The window is sized after super.show(). The width is set to the screen width and the window
     * is pinned to the bottom edge.
     */
    override fun show() {
        super.show()
        val params = window!!.attributes
        params.width = QMUIDisplayHelper.getScreenWidth(context)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.attributes = params
    }
}
