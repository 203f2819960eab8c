/*
 * A bottom-anchored, full-width dialog offering view, modify, delete and cancel actions for the
 * photo at position. Each action button passes position to selectedListener, if one is set, and
 * then dismisses. The caller sets position and the listener before showing.
 */
package com.daltelor.widget.dialog

import and.utoo.common.base.widget.AbstractCommonDialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 类的介绍: 图片的底部操作对话框（查看、修改、删除）
 *
 */

class PhotoSelectBottomDialog(context: Context) : AbstractCommonDialog(context) {

    var selectedListener: SelectedListener? = null
    /**
     * Inflated during construction, before the init block runs, so setContentView there has a view
     * to set.
     */
    private var rootView: View? = View.inflate(context, R.layout.dialog_photo_select_bottom, null)
    /**
     * Stays -1 until the caller assigns an index; it is passed to the listener unchanged.
     */
    var position = -1

    interface SelectedListener {

        fun viewPhoto(position: Int) // 查看

        fun deletePhoto(position: Int) // 删除

        fun modifyPhoto(position: Int) // 修改

    }
    private fun initView() {
        // Each click stream calls the listener, skipping it when null, and then dismisses. The
        // error handler only prints the stack trace.
        findViewById<TextView>(R.id.tv_dialog_photo_view).clicks()
            .subscribe({
                selectedListener?.viewPhoto(position)
                dismiss()
            }, { throwable: Throwable -> throwable.printStackTrace() })
        findViewById<TextView>(R.id.tv_dialog_photo_modify).clicks()
            .subscribe({
                selectedListener?.modifyPhoto(position)
                dismiss()
            }, { throwable: Throwable -> throwable.printStackTrace() })
        findViewById<TextView>(R.id.tv_dialog_photo_delete).clicks()
            .subscribe({
                selectedListener?.deletePhoto(position)
                dismiss()
            }, { throwable: Throwable -> throwable.printStackTrace() })
        findViewById<TextView>(R.id.tv_dialog_photo_calcel).clicks()
            .subscribe({ dismiss() }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    override fun show() {
        super.show()
        // Each time the dialog is shown, the window width is set to the full screen width and the
        // window is pinned to the bottom.
        val layoutParams = window!!.attributes
        //在此处修改布局的宽度
        layoutParams.width = QMUIDisplayHelper
            .getScreenWidth(context)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.attributes = layoutParams
    }

    init {
        setContentView(rootView!!)
        // Neither outside touches nor the back key close it, so only the four buttons dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }
}
