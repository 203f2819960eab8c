/*
 * Chains settings onto a CommonDialog and then shows or dismisses it. build must be called first,
 * because it creates the dialog that every other method writes to. Until then the reference is
 * null, so each setter, show and dismiss does nothing. Each setter forwards straight to the
 * current dialog and returns the same builder, so calls can be chained in any order before show.
 */
package com.daltelor.utils

import android.app.Activity
import android.view.View
import com.daltelor.widget.dialog.CommonDialog
import io.reactivex.functions.Consumer

class DialogBuild {
    var dialog: CommonDialog? = null

    /**
     * Calling build again replaces the held dialog with a new one for the given activity; later
     * setters, show and dismiss act only on the newest.
     */
    fun build(context: Activity): DialogBuild {
        dialog = null
        dialog = CommonDialog(context)
        return this
    }

    fun addContentView(contentView: View): DialogBuild {
        this.dialog?.addContentView(contentView)
        return this
    }

    fun setTitle(title: CharSequence): DialogBuild {
        this.dialog?.setTitleText(title)
        return this
    }

    fun setTitleSingle(isTitleSingle: Boolean): DialogBuild {
        this.dialog?.setTitleSingle(isTitleSingle)
        return this
    }

    fun setTitleVisible(titleVisible: Boolean): DialogBuild {
        this.dialog?.setTitleVisible(titleVisible)
        return this
    }

    fun cancelConsumer(consumer: Consumer<Any>): DialogBuild {
        this.dialog?.cancelConsumer = consumer
        return this
    }

    fun cancelText(cancelText: CharSequence): DialogBuild {
        this.dialog?.setCancelText(cancelText)
        return this
    }

    fun confirmTextColor(): DialogBuild {
        return this
    }

    fun confirmConsumer(consumer: Consumer<Any>): DialogBuild {
        this.dialog?.confirmConsumer = consumer
        return this
    }


    fun confirmText(confirm: CharSequence): DialogBuild {
        this.dialog?.setConfirmText(confirm)
        return this
    }

    fun isSingleBtn(isSingleBtn: Boolean): DialogBuild {
        this.dialog?.setBtnSingle(isSingleBtn)
        return this
    }

    fun dismiss() {
        this.dialog?.dismiss()
    }

    fun show() {
        this.dialog?.show()
    }
}
