/*
 * Chooses the layout per item: a HealthTopBean gets the top layout and every other HealthData gets
 * the card layout. The same class test routes binding to convertTop or to the card code. Card
 * texts come from titleOf and descOf, which read only the item's type and values. The exercise
 * card and the summary also read the targets in LocalSave at bind time, so a changed target shows
 * only after the next rebind. changEdit sets the edit flag and rebinds every row.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HealthData
import com.cyvitix.module.ble_huicai.bean.HealthExercise
import com.cyvitix.module.ble_huicai.bean.HealthHeart
import com.cyvitix.module.ble_huicai.bean.HealthOb
import com.cyvitix.module.ble_huicai.bean.HealthSleep
import com.cyvitix.module.ble_huicai.bean.HealthStep
import com.cyvitix.module.ble_huicai.bean.HealthTemperature
import com.cyvitix.module.ble_huicai.bean.HealthTopBean
import com.cyvitix.module.ble_huicai.bean.TargetDataBean
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.setNewProgress
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.cyvitix.module.ble_huicai.widget.CircularProgressView
import com.cyvitix.module.ble_huicai.widget.DescTextView
import com.cyvitix.module.ble_huicai.widget.SportProgressView
import com.cyvitix.module.ble_huicai.widget.ViewHealthTopItem

/**
 * The dashboard cards: the summary on top (steps, calories, distance, sport time against the daily
 * targets), then one card per health item. In edit mode every card shows its remove or add button
 * and may be dragged, except the summary, which stays first. A change posted with the card as
 * payload rebinds just that card.
 */
class HealthAdapter : HealthDragAdapter<HealthData, BaseViewHolder>() {

    private var isEdit = false

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<HealthData>() {
            // Only the item's class decides the view type. itemType is used only to pick the card
            // title.
            override fun getItemType(data: List<HealthData>, position: Int): Int =
                if (data[position] is HealthTopBean) HealthData.TOP else CARD
        })
        getMultiTypeDelegate()?.addItemType(HealthData.TOP, R.layout.item_health_top)
            ?.addItemType(CARD, R.layout.item_health)
        addChildClickViewIds(R.id.ivDel, R.id.tvAdd, R.id.ivShare)
    }

    fun changEdit(edit: Boolean) {
        isEdit = edit
        notifyDataSetChanged()
    }

    override fun unMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean =
        viewHolder.itemViewType == HealthData.TOP

    /**
     * The payload's content is never inspected, so a partial change still runs the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: HealthData, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: HealthData) {
        if (item is HealthTopBean) {
            convertTop(holder, item)
            return
        }
        // ivDel shows only in edit mode for an item already added (itemAdd true), and tvAdd only
        // in edit mode for one not yet added. Outside edit mode both stay hidden.
        holder.setGone(R.id.ivDel, !(isEdit && item.itemAdd))
            .setGone(R.id.tvAdd, !(isEdit && !item.itemAdd))
            .setText(R.id.tvTitle, titleOf(item.itemType))
            .setText(R.id.tvEditTitle, titleOf(item.itemType))
            .setGone(R.id.tvEditTitle, !isEdit)
            .setText(R.id.tvDesc, descOf(item))
        val progress = holder.getView<SportProgressView>(R.id.progress)
        if (item is HealthExercise) {
            // A missing target counts as 1 day here, while descOf shows 0 in the same case.
            val target = LocalSave.targetSportDay.value ?: 1
            progress.count = target
            progress.setProgress(item.day)
        }
        // Every card layout holds the progress view, so it is hidden again for any item that is
        // not exercise when a holder is reused.
        holder.setGone(R.id.progress, item !is HealthExercise)
    }

    private fun convertTop(holder: BaseViewHolder, item: HealthTopBean) {
        // With no saved targets, the defaults of a new TargetDataBean are used.
        val target = LocalSave.targetDataBean?.value ?: TargetDataBean()
        val noData = context.getString(R.string.null_number_text)
        // A negative total marks missing data and shows the placeholder, and percent turns it into
        // 0 for the ring.
        holder.getView<DescTextView>(R.id.tvStep)
            .setText1(if (item.totalStep < 0) noData else item.totalStep.toString())
            .rebuild()
        holder.getView<CircularProgressView>(R.id.stepProgress)
            .setNewProgress(percent(item.totalStep.toFloat(), target.dailyStepTarget))
        // A negative calorie total passes -1 as progress, while the label is still built from
        // totalCal.
        holder.getView<ViewHealthTopItem>(R.id.viewCalorie).setProgressAndNum(
            if (item.totalCal < 0) -1 else percent(item.totalCal, target.dailyCaloriesTarget),
            "${item.totalCal.toInt()} ${context.getString(R.string.kcal)}"
        )
        // Distance has no target, so any non-negative distance shows 100. Metres are divided by
        // 1000 and formatted with float1Str.
        holder.getView<ViewHealthTopItem>(R.id.viewDist).setProgressAndNum(
            if (item.distanceM < 0) -1 else 100,
            "${(item.distanceM / 1000f).float1Str()} ${context.getString(R.string.km)}"
        )
        holder.getView<ViewHealthTopItem>(R.id.viewSpeed).setProgressAndNum(
            percent(item.allSportTime.toFloat(), target.dailyActivityMinuteTarget),
            UiUtils.minute2HourString(context, item.allSportTime)
        )
    }

    /**
     * Gives 0 for a negative value or a target of zero or below, and otherwise the truncated
     * percentage capped at 100. For example, 7500 steps against a 10000 target gives 75, and 12000
     * gives 100.
     */
    private fun percent(value: Float, target: Int): Int =
        if (value < 0 || target <= 0) 0 else minOf(100, (value * 100 / target).toInt())

    /**
     * Any itemType not listed falls back to the arrhythmia title.
     */
    private fun titleOf(itemType: Int): String = context.getString(
        when (itemType) {
            HealthData.SLEEP -> R.string.health_sleep
            HealthData.TRACK_HEART -> R.string.heart_rate
            HealthData.BLOOD_OXYGEN -> R.string.average_blood_oxygen
            HealthData.TEMPERATURE -> R.string.body_surface_temperature
            HealthData.EXERCISE -> R.string.health_exercise
            HealthData.STEP -> R.string.health_hourly
            HealthData.WOMEN_HEALTH -> R.string.health_women
            HealthData.HEART_HEALTH -> R.string.health_heart
            else -> R.string.health_arrhythmia
        }
    )

    /**
     * A negative reading means no data and shows the placeholder. Sleep time is divided by
     * TimeUtil.MINUTE before it is turned into hours and minutes. Any other HealthData subclass
     * shows the stay-tuned text.
     */
    private fun descOf(item: HealthData): String {
        val noData = context.getString(R.string.null_number_text)
        return when (item) {
            is HealthSleep -> if (item.sleepTime < 0) noData
            else "${UiUtils.minute2HourString(context, (item.sleepTime / TimeUtil.MINUTE).toInt())}  ${item.quality}"
            is HealthTemperature -> if (item.shellTemp < 0) noData else "${item.shellTemp.float1Str()}℃"
            is HealthOb -> if (item.spo2 < 0) noData else "${item.spo2}%"
            is HealthHeart -> if (item.heartRate < 0) noData else "${item.heartRate} bpm"
            is HealthExercise -> String.format(
                context.getString(R.string.take_up_day),
                item.day, LocalSave.targetSportDay.value ?: 0
            )
            is HealthStep -> String.format(context.getString(R.string.health_hourly_left), item.hourDiff)
            else -> context.getString(R.string.stay_tuned)
        }
    }

    companion object {
        /**
         * View type of every card that is not the summary. It must differ from HealthData.TOP so
         * the two layouts can be told apart.
         */
        private const val CARD = 1
    }
}
