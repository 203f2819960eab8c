/*
 * Bottom dialog for picking a whole hour, 00:00 to 23:00, on a wheel. setData must run before
 * loadView so the title and starting hour are in place; loadView also needs strList, which
 * initView fills. Wheel selections update the pending hour, and the cancel button reports it
 * through okAction only when it differs from the start, then closes.
 */
package com.cyvitix.module.ble_huicai.widget.dialog

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import com.cyvitix.module.ble_huicai.databinding.DiaHourlyTimeSetBinding
import com.cyvitix.module.ble_huicai.widget.WheelView
import com.daltelor.utils.ext.onClick
import com.daltelor.widget.dialog.BaseDia
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class HourlyTimeSetDia(context: Context) : BaseDia<DiaHourlyTimeSetBinding>(context) {

    private val strList = ArrayList<String>()

    /**
     * oldValue is the starting hour and userValue the latest wheel choice; setData resets both.
     */
    private var oldValue = 0
    private var userValue = 0

    private var title: String = ""

    var okAction = { value: Int -> }

    fun setData(hour: Int, @StringRes titleRes: Int) {
        oldValue = hour
        userValue = hour
        this.title = context.getString(titleRes)
    }

    override fun loadView() {
        super.loadView()
        mBind.title.text = title
        setRealData(oldValue)
    }

    private fun setRealData(data: Int) {
        // An hour outside 0–23 has no label, so indexOf gives -1 and the wheel falls back to
        // 12:00; for example, hour 30 selects index 12.
        var id = strList.indexOf(String.format("%02d:00", data))
        if (id == -1) {
            id = strList.indexOf(String.format("%02d:00", 12))
        }
        mBind.loop.setData(strList)
        mBind.loop.setDefault(id)
    }

    override fun initView() {
        for (value in 0 until 24) {
            strList.add(String.format("%02d:00", value))
        }
        mBind.loop.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String) {
            }

            override fun endSelect(id: Int, text: String) {
                // Parses the text before the colon, so "07:00" gives 7.
                strList[id].split(":")[0].replace(" ", "").apply {
                    userValue = toInt()
                }
            }
        })

        mBind.tvCancel.onClick {
            // An unchanged hour sends nothing; for example, opening at 08 and leaving the wheel
            // there reports no value.
            if (userValue != oldValue) {
                okAction(userValue)
            }
            dismiss()
        }
    }

    override fun width() = QMUIDisplayHelper.getScreenWidth(context)

    override fun gravity(): Int = Gravity.BOTTOM
}
