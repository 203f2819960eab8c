/*
 * Builds a dialog that cannot be closed by the back key or by outside taps. It has a title, a
 * content frame whose view can be swapped, and either a pair of cancel and confirm buttons or a
 * single confirm button. The init block sets the content view before initView, so the findViewById
 * lookups in initView and in every setter resolve against the inflated layout. Each button click
 * hands the click event to cancelConsumer or confirmConsumer, then dismisses. dismiss hides the
 * soft keyboard if a TextView holds focus.
 */
package com.daltelor.widget.dialog

import and.utoo.common.base.widget.AbstractCommonDialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R

import io.reactivex.functions.Consumer

class CommonDialog(context: Context) : AbstractCommonDialog(context) {
    /**
     * Inflated without a parent, so the layout root's own layout_ attributes are not turned into
     * LayoutParams.
     */
    private var rootView = View.inflate(context, R.layout.dialog_common, null)

    /**
     * Optional; it gets the click event before the dialog dismisses, and if left null, cancel only
     * dismisses.
     */
    var cancelConsumer: Consumer<Any>? = null
    /**
     * Shared by the paired confirm button and the single one, so either click reaches the same
     * consumer.
     */
    var confirmConsumer: Consumer<Any>? = null


    fun setTitleSingle(isSingle: Boolean) {
        findViewById<TextView>(R.id.tv_dialog_title).isSingleLine = isSingle
    }

    fun setTitleText(title: CharSequence) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    fun setTitleVisible(titleVisible: Boolean) {
        findViewById<TextView>(R.id.tv_dialog_title).visibility = if (titleVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier content, because the frame is cleared first; a view that still has a
     * parent is detached first, since addView throws IllegalStateException for a view that already
     * has a parent.
     */
    fun addContentView(contentView: View) {
        findViewById<FrameLayout>(R.id.fl_dialog_content).removeAllViews()
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView);
        }
        findViewById<FrameLayout>(R.id.fl_dialog_content).addView(contentView)
    }

    fun setCancelText(cancel: CharSequence) {
        findViewById<TextView>(R.id.tv_dialog_cancel).text = cancel
    }

    fun setConfirmText(confirm: CharSequence) {
        // Both confirm views get the text, so the label is right whichever one setBtnSingle leaves
        // visible, in any call order.
        findViewById<TextView>(R.id.tv_dialog_confirm_single).text = confirm
        findViewById<TextView>(R.id.tv_dialog_confirm).text = confirm
    }

    fun setBtnSingle(isSingle: Boolean) {
        // true hides group_dialog_bottom and shows the single confirm view; false does the
        // reverse.
        findViewById<Group>(R.id.group_dialog_bottom).visibility = if (isSingle) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_dialog_confirm_single).visibility = if (isSingle) View.VISIBLE else View.GONE
    }

    /**
     * Asks the input method to hide the keyboard for the focused TextView before super.dismiss
     * closes the window.
     */
    override fun dismiss() {
        val mCurrentFocus = getCurrentFocus()
        if (mCurrentFocus is TextView && mCurrentFocus != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏键盘
            imm.hideSoftInputFromWindow(mCurrentFocus.windowToken, 0)
        }
        super.dismiss()
    }

    init {
        setContentView(rootView)
        // Together with setCancelable(false), only the buttons or a direct dismiss call close the
        // dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        // Cancel runs the consumer and then dismisses; an error in the click stream is only
        // printed.
        findViewById<TextView>(R.id.tv_dialog_cancel).clicks().subscribe({
            cancelConsumer?.accept(it)
            dismiss()
        }, { it.printStackTrace() })

        findViewById<TextView>(R.id.tv_dialog_confirm).clicks().subscribe({
            // Confirm requests the keyboard hide before the consumer runs, and dismiss checks
            // again afterwards.
            dismissKeyBore()
            confirmConsumer?.accept(it)
            dismiss()
        }, { it.printStackTrace() })

        findViewById<TextView>(R.id.tv_dialog_confirm_single).clicks().subscribe({
            dismissKeyBore()
            confirmConsumer?.accept(it)
            dismiss()
        }, { it.printStackTrace() })
    }

    //隐藏键盘
    fun dismissKeyBore() {
        // Performs the same check as dismiss, but leaves the dialog open, so callers can hide the
        // keyboard on its own.
        val mCurrentFocus = getCurrentFocus()
        if (mCurrentFocus is TextView && mCurrentFocus != null) {
            val imm: InputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mCurrentFocus.windowToken, 0)
        }
    }

}
