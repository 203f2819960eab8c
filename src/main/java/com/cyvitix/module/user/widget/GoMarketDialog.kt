/*
 * Offers three choices: go to the app market, decline, or open a support conversation. Every one
 * of them dismisses the dialog and then calls click, which stores the "go_market" flag as true for
 * the current uid and app version name. Because the flag is written on every path, declining
 * counts the same as rating.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.daltelor.Constent
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.utils.AppMarketUtils
import com.daltelor.utils.ApplicationUtils
import com.daltelor.utils.PreferencesUtils
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

class GoMarketDialog(context: Context) : AbstractCommonDialog(context) {
    private val rootView: View = View.inflate(context, R.layout.dialog_go_market, null)
    var confirmConsumer: Consumer<Any>? = null
    var cancelConsumer: Consumer<Any>? = null

    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        var textView = findViewById<TextView>(R.id.tv_go_market_like)
        textView.clicks().subscribe({
            // gotoMarket runs first, using the dialog's context, and the dialog is dismissed
            // afterwards.
            AppMarketUtils.gotoMarket(context)
            dismiss()
            click()
        }, {
            it.printStackTrace()
        })
        textView = findViewById(R.id.tv_go_market_cancel)
        textView.clicks().subscribe({
            dismiss()
            click()
        }, {
            it.printStackTrace()
        })
        textView = findViewById(R.id.tv_go_market_kefu)
        textView.clicks().subscribe({
            dismiss()
            click()

            // The conversation opens after the flag is written. It uses the fixed target id "100"
            // and Constent.conversationType.
            ARouter.getInstance().navigation(IChatModuleService::class.java)
                    .routeToConversationActivity(context, Constent.conversationType, "100", null)
        }, {
            it.printStackTrace()
        })
    }

    private fun click() {
        // The stored value is always true, whichever button was tapped. It is keyed by the uid and
        // version name passed here.
        PreferencesUtils.putBooleanUserAndVersion(context, "go_market", true, TokenManager.getInstance().uid.toString(),
            ApplicationUtils.instance.getVersionName())
    }
}
