/*
 * Loading dialog that is sized to wrap its content; setShowMsg only stores the text, and loadView
 * writes it to tvTips, hiding that view when the message is null or empty.
 */
package com.daltelor.widget.dialog

import android.content.Context
import android.view.ViewGroup

import com.daltelor.databinding.CommonLoadingBinding
import com.daltelor.utils.ext.show

class CommonLoadDialog(context: Context) : BaseDia<CommonLoadingBinding>(context) {
    var msg: String? = null

    override fun width(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
    }

    override fun loadView() {
        super.loadView()
        mBind.tvTips.show(!msg.isNullOrEmpty())
        mBind.tvTips.text = msg
    }


    fun setShowMsg(msg: String?) {
        this.msg = msg
    }
}
