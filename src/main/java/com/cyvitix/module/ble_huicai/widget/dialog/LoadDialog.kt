/*
 * Loading dialog that ignores outside touches and shows an optional message line. The message from
 * setShowMsg is applied in loadView, so it must be set before that runs.
 */
package com.cyvitix.module.ble_huicai.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.daltelor.databinding.DeviceLoadingBinding
import com.daltelor.utils.ext.show
import com.daltelor.widget.dialog.BaseDia

class LoadDialog(context: Context) : BaseDia<DeviceLoadingBinding>(context) {

    var msg :String ? = null
    override fun initView() {
        setCanceledOnTouchOutside(false)
    }

    fun setShowMsg(msg: String?){
        this.msg = msg
    }

    override fun loadView() {
        super.loadView()
        // The tip's visibility follows whether the message is null or empty.
        mBind.tvTips.show(!msg.isNullOrEmpty())
        mBind.tvTips.text = msg
    }

    override fun width(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
