/*
 * Binds a temperature history list in which each row is either a daily record or a header showing
 * a time range. The multi-type delegate maps each item's class to a view type and layout, and
 * convert fills the row for that type. Daily rows get a day label, a min~max range and a small
 * line chart; setChartData builds the chart data from the day's readings. Any other item type gets
 * a separate layout that convert leaves unbound.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.TempHisDataBean
import com.cyvitix.module.ble_huicai.bean.TempPinBean
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.initChart
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.io.Serializable

class TemperatureHisAdapter : BaseDelegateMultiAdapter<Serializable, BaseViewHolder>() {

    companion object {
        /**
         * View type for header rows; daily records use 0, and any other class uses 99.
         */
        val HEAD_ID = 1
    }

    init {
        // The type is chosen from the runtime class of the item, so a list may mix both bean
        // kinds, and each needs a layout registered below under the same number.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Serializable>() {
            override fun getItemType(data: List<Serializable>, position: Int): Int {
                return when (data[position]) {
                    is TempHisDataBean -> 0
                    is TempPinBean -> HEAD_ID
                    else -> 99
                }
            }

        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_temperature_his)
            ?.addItemType(HEAD_ID, R.layout.temp_item_itemdecoration)
            ?.addItemType(99, R.layout.item_sleep_null_data)
    }

    override fun convert(holder: BaseViewHolder, item: Serializable) {
        if (item is TempHisDataBean) {
            // The current day is shown with a fixed label and a darker colour; other days get a
            // weekday label from UiUtils.
            holder.setText(
                R.id.tvTime, if (item.dataTime.isCurrentDay()) context.getString(R.string.today)
                else UiUtils.getWeekText(context, item.dataTime)
            ).setTextColorRes(
                R.id.tvTime,
                if (item.dataTime.isCurrentDay()) R.color.color222222 else R.color.color747474
            ).setText(R.id.tvTemp, "${item.minTemp}℃~${item.maxTemp}℃")
            val chart = holder.getView<LineChart>(R.id.chart)
            // Sets the x axis to the minutes of one day, 0 to 1440, and the y axis to a 16 to 42
            // range, with no axis lines, grid or labels, so only the curve shows.
            initChart(chart) {
                it.setClipValuesToContent(true)
                it.xAxis.run {
                    axisMinimum = 0f
                    axisMaximum = 24 * 60f
                    labelCount = 4
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    setDrawLabels(false)
                    setLabelCount(4, true)
                }
                it.axisLeft.run {
                    axisMaximum = 42f
                    axisMinimum = 16f
                    labelCount = 4
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    setDrawLabels(false)
                }
            }
            setChartData(item.list, chart)
        } else if (item is TempPinBean) {
            holder.setText(
                R.id.tvTime, UiUtils.getTimeString(
                    context,
                    item.startTime, item.endTime
                )
            )
        }
    }

    /**
     * Turns one day's readings into a single orange cubic line, placing each reading at its offset
     * from cleanDay divided by TimeUtil.MINUTE, which fits the 0 to 1440 axis if that gives
     * minutes of the day.
     */
    private fun setChartData(list: List<TempDataBean>, chart: LineChart) {

        val entries: MutableList<Entry> = java.util.ArrayList()
        // With no readings, one point is placed at x -10, y -1, which lies outside both axis
        // ranges, so the clipped chart draws nothing.
        if (list.isNullOrEmpty()) {
            val arrayOf = arrayOf(-1f)
            for (i in 0..0) {
                val yVal = arrayOf[i]
                entries.add(Entry(i.toFloat() - 10, yVal))
            }
        } else {
            list.forEach {
                val timeLong = it.dateTime - it.dateTime.cleanDay()
                entries.add(
                    Entry(
                        timeLong.toFloat() / TimeUtil.MINUTE,
                        it.shellTemp
                    )
                )
            }
        }
        if (entries.size > 1) {
            // Entries are sorted by x because the line is drawn in list order and the chart
            // library expects x to ascend.
            entries.sortBy {
                it.x
            }
        }
        val dataSet: LineDataSet
        dataSet = LineDataSet(entries, "")
        // A lone reading cannot form a line, so it is drawn as a filled circle; with more readings
        // the circles are turned off.
        if (list.isNotEmpty() && list.size == 1) {
            dataSet.setDrawCircles(true)
            dataSet.setDrawCircleHole(true)
        } else {
            dataSet.setDrawCircles(false)
            dataSet.setDrawCircleHole(false)
        }
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.color = Color.parseColor("#F69346")
        dataSet.lineWidth = 1.5f
        dataSet.circleColor = Color.parseColor("#F69346")
        dataSet.circleHoleColor = Color.parseColor("#F69346")
        val dataSets: ArrayList<ILineDataSet> = java.util.ArrayList()
        dataSets.add(dataSet)
        val data = LineData(dataSets)
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        data.isHighlightEnabled = true
        // The holder's chart may still hold a previous row's data after recycling, so it is
        // cleared before the new data is set and redrawn.
        chart.clear()
        chart.data = data
        chart.notifyDataSetChanged()
        chart.invalidate()
    }
}
