/*
 * Renders a mixed exercise-history list. SportTotalBean items become per-session rows,
 * SportPinBean items become header rows with weekly day progress, and any other item shows an
 * empty-data layout. The delegate set up in init maps each item's runtime class to a view-type id,
 * and the same ids are bound to layouts, so convert only branches on the item class again. Header
 * binding reads LocalSave.targetSportDay and needs that value to be non-null.
 */
package com.brinotor.fit.widget.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.SportPinBean
import com.cyvitix.module.ble_huicai.ext.isCurrentWeek
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.SportUtils
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.cyvitix.module.ble_huicai.widget.DescTextView
import com.cyvitix.module.ble_huicai.widget.SportProgressView
import java.io.Serializable

class ExerciseHisAdapter : BaseDelegateMultiAdapter<Serializable, BaseViewHolder>(){

    companion object{
        /**
         * View type for SportPinBean headers; session rows use 0 and the fallback layout uses 99.
         */
        val HEAD_ID = 1
    }
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Serializable>() {
            // The type is picked by the class of the item at that position, e.g. a SportTotalBean
            // gives 0 and a plain String would give 99.
            override fun getItemType(data: List<Serializable>, position: Int): Int {
                val item = data[position]
                return if (item is SportTotalBean){
                    0
                }else if (item is SportPinBean){
                    HEAD_ID
                }else{
                    99
                }
            }
        })

        // Every id getItemType can return is registered here, so each one has a layout to inflate.
        getMultiTypeDelegate()?.also {
            it.addItemType(0, R.layout.item_exercise_his)
                ?.addItemType(HEAD_ID, R.layout.sport_item_itemdecoration)
                ?.addItemType(99,R.layout.item_sleep_null_data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Serializable) {
        if (item is SportTotalBean){
            val sportLogo = SportUtils.getSportLogo(item.report.type)
            holder.setText(R.id.sportName,SportUtils.getSportName(context,item.report.type))
                .setImageResource(R.id.sportLogo,if (sportLogo == -1)R.drawable.sports_type_pushup else sportLogo)
            // Sessions in the current week show time plus weekday text; older ones show time plus
            // an MM/dd date.
            if (item.report.beginTime.isCurrentWeek){
                holder.setText(R.id.sportTime,item.report.beginTime.toDataString("HH:mm") +" "+ UiUtils.getWeekTextAll(context,item.report.beginTime))
            }else{
                holder.setText(R.id.sportTime,item.report.beginTime.toDataString("HH:mm") +" "+ item.report.beginTime.toDataString("MM/dd"))
            }
            holder.getViewOrNull<DescTextView>(R.id.tvTime)
                ?.setText1("${item.report.validExerciseDuration / 60} ")
                ?.rebuild()
            holder.getViewOrNull<DescTextView>(R.id.tvCalories)
                ?.setText1("${item.report.calorie} ")
                ?.rebuild()
            holder.getViewOrNull<DescTextView>(R.id.tvHeart)
                ?.setDesc(" ${item.report.avgHeartRate}")
                ?.rebuild()
        }else if (item is SportPinBean){
            holder.setText(R.id.tvTime, UiUtils.getTimeString(context,item.startTime,item.endTime))
                .setText(R.id.tvAllTime,UiUtils.minute2HourString(context, (item.useTime / 60000).toInt()))
                .setText(R.id.tvUseDay,String.format(context.getString(R.string.take_up_day),if (item.times >= LocalSave.targetSportDay.value!!) LocalSave.targetSportDay.value!! else item.times,LocalSave.targetSportDay.value!!))
                .getViewOrNull<SportProgressView>(R.id.progress)?.setProgress(item.times)
            // The progress view's total count is the target day value, while its progress is the
            // uncapped times.
            holder.getViewOrNull<SportProgressView>(R.id.progress)?.count = LocalSave.targetSportDay.value!!
        }
    }
}
