/*
 * Lists sports as pairs of sport id and enabled flag, each row with an icon, a name and a switch.
 * The switch never toggles itself: taps go to switchAction, and the shown state follows
 * item.second each time the row is bound.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.view.MotionEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.util.SportUtils
import com.cyvitix.module.ble_huicai.widget.SwitchButtonView

/**
 *    description : 自动运动adapter
 */
class AutoSportAdapter : BaseQuickAdapter<Pair<Int, Boolean>, BaseViewHolder>(R.layout.item_auto_sport) {

    var switchAction: (Pair<Int, Boolean>) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: Pair<Int, Boolean>) {
        val sportStyleRes = SportUtils.getSportSetting(item.first.toString())
        // A lookup result of -1 falls back to the indoor cycling icon.
        val res = if (sportStyleRes == -1) {
            R.drawable.sports_type_indoor_cycling_1
        } else {
            sportStyleRes
        }
        holder.setImageResource(R.id.sportLogo, res)
            .setText(R.id.sportName, SportUtils.getSportName(context, item.first.toString()))
        holder.getView<SwitchButtonView>(R.id.mySwitch).apply {
            setCheckedNoAction(item.second)
            setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        switchAction(item)
                    }
                    else->{}
                }
                // Consuming every event keeps the switch's own touch handling from running; the
                // action receives the pair as it was when this row was bound.
                true
            }
        }
    }
}
