/*
 * Wraps one BottomDialog behind a chain of calls. build creates a fresh dialog for the given
 * Activity, and each setter passes its value to that dialog and returns the same builder so calls
 * can chain. Every forwarding call uses a safe call on the nullable dialog, so a setter or show
 * used before build does nothing instead of throwing. Call build first, then configure, then show;
 * dismiss returns nothing and so ends a chain.
 */
package com.daltelor.utils

import android.app.Activity
import android.view.View
import com.daltelor.widget.dialog.BottomDialog
import io.reactivex.functions.Consumer

/**
 * description 自定义内容视图弹窗构造器
 */
class BottomDialogBuild {
    /**
     * Public and replaced on every build, so a second build points the builder at a new dialog;
     * this class does not dismiss the earlier one.
     */
    var dialog: BottomDialog? = null

    fun build(context: Activity): BottomDialogBuild {
        dialog = null
        dialog = BottomDialog(context)
        return this
    }

    fun addContentView(contentView: View): BottomDialogBuild {
        dialog?.addContentView(contentView)
        return this
    }

    fun setTitle(title: CharSequence?): BottomDialogBuild {
        dialog?.setTitleText(title)
        return this
    }

    /**
     * Passing null stores null as the dialog's cancel handler.
     */
    fun cancelConsumer(consumer: Consumer<Any>?): BottomDialogBuild {
        dialog?.cancelConsumer = consumer
        return this
    }

    /**
     * Passing null stores null as the dialog's confirm handler.
     */
    fun confirmConsumer(consumer: Consumer<Any>?): BottomDialogBuild {
        dialog?.confirmConsumer = consumer
        return this
    }

    fun setConfirmText(title: CharSequence): BottomDialogBuild {
        dialog?.setConfirmText(title)
        return this
    }

    fun setConfirmTextColor(color: Int): BottomDialogBuild {
        dialog?.setConfirmTextColor(color)
        return this
    }

    fun setTitleVisible(isVisible: Boolean): BottomDialogBuild {
        dialog?.setTitleVisible(isVisible)
        return this
    }
    fun setRightText(title: CharSequence): BottomDialogBuild{
        dialog?.setRightText(title)
        return this
    }

    fun setRightTextColor(color: Int):BottomDialogBuild{
        dialog?.setRightTextColor(color)
        return this
    }

    fun setTitleLeftTvVisibility(visibility: Boolean): BottomDialogBuild{
            dialog?.setTitleLeftTvVisibility(visibility)
        return this
    }

    fun setLeftText(leftText: CharSequence): BottomDialogBuild{
        dialog?.setLeftText(leftText)
        return this
    }

    fun setLeftTextColor(color: Int):BottomDialogBuild{
        dialog?.setLeftTextColor(color)
        return this
    }

    fun setRightTextClick(consumer: Consumer<Any>):BottomDialogBuild{
        dialog?.setRightTextClick(consumer)
        return this
    }

    fun setConfirmVisible(isVisible: Boolean): BottomDialogBuild {
        dialog?.setConfirmVisible(isVisible)
        return this
    }

    fun show(): BottomDialogBuild {
        dialog?.show()
        return this
    }

    /**
     * Reads dialog at call time, so after another build it closes the newer dialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
