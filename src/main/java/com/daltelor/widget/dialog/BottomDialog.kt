/*
 * Builds a bottom-anchored dialog as wide as the screen, with its layout from dialog_base_bottom
 * and a middle area that holds any view the caller supplies. Construction inflates the layout,
 * sets it as content, turns off cancelling and wires the click streams once. The confirm, close
 * and left-title views then pass clicks to confirmConsumer or cancelConsumer, which are read at
 * click time, so they can be assigned after construction. Setter methods change the text, colours
 * and visibility of the header, the right action and the confirm group, and show() resizes the
 * window each time the dialog appears.
 */
package com.daltelor.widget.dialog

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.functions.Consumer

/**
 * 通用底部对话框.
 */
class BottomDialog(context: Context) : AbstractCommonDialog(context) {
    private var rootView: View = View.inflate(context, R.layout.dialog_base_bottom, null)
    /**
     * Receives the click event when the confirm text is tapped; that click does not dismiss the
     * dialog, so the consumer has to dismiss it if needed.
     */
    var confirmConsumer: Consumer<Any>? = null
    /**
     * Called from both the close icon and the left title text; of the two, only the close icon
     * also dismisses the dialog.
     */
    var cancelConsumer: Consumer<Any>? = null

    /**
     * initView must run after setContentView, because its findViewById lookups search the content
     * that call attaches.
     */
    init {
        setContentView(rootView)
        // Neither outside touches nor the back key close this dialog; it closes through the close
        // icon or through a consumer that calls dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    fun setTitleText(title: CharSequence?) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    /**
     * 添加内容View类型.
     *
     * @param contentView 内容主体View
     */
    fun addContentView(contentView: View) {
        // The container is cleared first, so at most one content view is shown and a second call
        // replaces the first.
        findViewById<FrameLayout>(R.id.fl_dialog_content).removeAllViews()
        // ViewGroup.addView throws if the child already has a parent, so the view is detached from
        // its current parent first.
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        findViewById<FrameLayout>(R.id.fl_dialog_content).addView(contentView)
    }

    /**
     * 设置点击确定按钮的文本.
     *
     * @param confirm 设置点击按钮的文本
     */
    fun setConfirmText(confirm: CharSequence) {
        findViewById<TextView>(R.id.tv_dialog_confirm).text = confirm
    }

    /**
     * 设置点击确定按钮的文本颜色.
     *
     * @param color 设置确定按钮文本颜色
     */
    fun setConfirmTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.tv_dialog_confirm).setTextColor(color)
    }

    /**
     * 设置标题是否可见.
     *
     * @param isVisible true为显示, false为隐藏
     */
    fun setTitleVisible(isVisible: Boolean) {
        // The group shows or hides every view it references; the close icon and left title then
        // copy that result, so hiding makes all three GONE and showing makes all three VISIBLE.
        findViewById<Group>(R.id.group_dialog_title).visibility = if (isVisible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.img_dialog_close).visibility = findViewById<Group>(
            R.id.group_dialog_title).visibility
        findViewById<TextView>(R.id.tv_dialog_title_left).visibility = findViewById<Group>(
            R.id.group_dialog_title).visibility
    }

    fun setRightText(rightText: CharSequence) {
        findViewById<TextView>(R.id.tv_dialog_right).text = rightText
    }

    fun setRightTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.tv_dialog_right).setTextColor(color)
    }

    /**
     * Passes each click on the right text to consumer; errors in the stream are printed, not
     * rethrown.
     */
    fun setRightTextClick(consumer: Consumer<Any>) {
        findViewById<TextView>(R.id.tv_dialog_right).clicks()
            .subscribe({ o ->
                consumer.accept(o)
            }){
                it.printStackTrace()
            }
    }

    fun setTitleLeftTvVisibility(visibility: Boolean) {
        // Swaps which of the close icon and the left title fills the header corner; INVISIBLE
        // rather than GONE keeps the hidden view's space in the layout.
        if (visibility) {
            findViewById<ImageView>(R.id.img_dialog_close).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_dialog_title_left).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_dialog_close).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_dialog_title_left).visibility = View.INVISIBLE
        }
    }

    fun setLeftText(leftText: CharSequence) {
        findViewById<TextView>(R.id.tv_dialog_title_left).text = leftText
    }

    fun setLeftTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.tv_dialog_title_left).setTextColor(color)
    }

    /**
     * 设置Confirm是否显示.
     *
     * @param isVisible true显示，false隐藏.
     */
    fun setConfirmVisible(isVisible: Boolean) {
        findViewById<Group>(R.id.group_dialog_confirm).visibility = if (isVisible)  View.VISIBLE else View.GONE
    }


    private fun initView() {
        // Confirm clicks only notify confirmConsumer, and nothing is called while it is null.
        findViewById<TextView>(R.id.tv_dialog_confirm).clicks()
            .subscribe({ o ->
                if (null != confirmConsumer) {
                    confirmConsumer!!.accept(o)
                }
            }) { it.printStackTrace() }

        findViewById<ImageView>(R.id.img_dialog_close).clicks()
            .subscribe({ o ->
                if (null != cancelConsumer) {
                    cancelConsumer!!.accept(o)
                }
                // Dismisses after the consumer runs, and also when no consumer is set.
                dismiss()
            }) { it.printStackTrace() }

        // Unlike the close icon, this click leaves the dialog showing.
        findViewById<TextView>(R.id.tv_dialog_title_left).clicks()
            .subscribe({ o ->
                if (null != cancelConsumer) {
                    cancelConsumer!!.accept(o)
                }
            }) { it.printStackTrace() }
    }


    override fun show() {
        super.show()
        val window = window
        // Runs after super.show() and stretches the window to the screen width reported by
        // QMUIDisplayHelper, pinned to the bottom edge; the changed attributes are written back so
        // that the window applies them.
        val lp = window!!.attributes
        lp.width = QMUIDisplayHelper.getScreenWidth(context)
        window.setGravity(Gravity.BOTTOM)
        window.attributes = lp
    }

}
