package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.R
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

/**
 * First-run consent to the user agreement and the privacy policy, before the login. Agree hands on to
 * the confirm consumer, disagree to the cancel consumer; the caller decides what each does.
 */
class LoginCertificationDialog(context: Context) : AbstractCommonDialog(context) {
    private val rootView: View = View.inflate(context, R.layout.dialog_login_certification, null)
    private var confirmConsumer: Consumer<Any>? = null
    private var cancelConsumer: Consumer<Any>? = null

    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_login_certification_confirm).clicks().subscribe({
            confirmConsumer?.accept(it)
        }, {
            it.printStackTrace()
        })
        findViewById<TextView>(R.id.tv_login_certification_cancel).clicks().subscribe({
            cancelConsumer?.accept(it)
        }, {
            it.printStackTrace()
        })
    }

    fun setConfirmConsumer(consumer: Consumer<Any>) {
        confirmConsumer = consumer
    }

    fun setCancelConsumer(consumer: Consumer<Any>) {
        cancelConsumer = consumer
    }
}
