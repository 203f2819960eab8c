/*
 * Full-screen activity that plots one day's shell temperature readings as a white line over the
 * minutes of that day. It is started through open with a timestamp, which the time property reads
 * back from the intent. On start-up, initViewObservable styles the title and chart, draws an empty
 * placeholder, asks TemperatureVm for that day's records and then subscribes to listLive. Each
 * list the view model emits is turned by setChartData into points (minute of day, shellTemp), and
 * setChartY then rescales the left axis. Tapping the enlarge icon closes the screen.
 */
package com.cyvitix.module.ble_huicai.ui.temperature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.AcBigTemperatureBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportXYMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.daltelor.base.BaseActivity
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments
import kotlin.reflect.KProperty

class TemperatureBigAc : BaseActivity<AcBigTemperatureBinding, TemperatureVm>() {

    companion object {
        /**
         * The extra key "time" matches the property name that lazyField passes to its reader. A
         * non-Activity context has no task to launch into, so the intent gets the new-task flag.
         */
        fun open(context: Context, time: Long) {
            val params = arrayOf<Pair<String, Any?>>("time" to time)
            val intent = Intent(context, TemperatureBigAc::class.java)
            if (params.isNotEmpty()) {
                intent.withArguments(*params)
            }
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    // Read lazily from the launching intent's extra named after the property
    var time: Long by lazyField { property: KProperty<*> ->
        val name = property.name
        // Long is not Parcelable, so the serializable branch is the one that reads the value. The
        // extra must be present, because the final cast to non-null Long throws when the extra is
        // absent.
        val value = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            this?.intent?.getParcelableExtra<Parcelable>(name) as? Long
        } else {
            this?.intent?.getSerializableExtra(name) as? Long
        }
        value as Long
    }

    private val markView: SportXYMarkerView by lazy { SportXYMarkerView(this) }

    fun initTitleBar() {
        val titleBar = binding.titleView.customToolBar
        titleBar.setTextColor(getColor2(R.color.white))
        titleBar.setLeftIconRes(R.drawable.ic_white_back)
        titleBar.setBackgroundColor(Color.parseColor("#F69346"))
        titleBar.setTitleText(time.toDataString("yyyy-MM-dd"))
    }

    /**
     * The order matters: initTitleBar already needs time, and initView draws the placeholder chart
     * before requesting data. Then the observer is attached to catch the result.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        initTitleBar()
        initView()
        onBindViewClick()
        initObserver()
    }

    fun initView() {
        initBar()
        getData()
    }

    private fun getData() {
        // The query range comes from cleanDay and endDay applied to the launch timestamp, so only
        // records from that day are requested.
        viewModel.getListByTime(time.cleanDay(), time.endDay())
    }


    fun onBindViewClick() {
        binding.ivEnlarge.onClick { finish() }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_big_temperature
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): TemperatureVm {
        return TemperatureVm(this)
    }


    fun initObserver() {
        val listLive = viewModel.listLive
        val event = Lifecycle.Event.ON_DESTROY
        if (listLive != null) {
            val observer = Observer<List<TempDataBean>> {
                logE(it.toFastJson())
                setChartData(it)
            }
            // observeForever ignores this activity's lifecycle, so the observer has to be removed
            // by hand. The lifecycle observer below does this on ON_DESTROY.
            listLive.observeForever(observer)
            // Stop observing once this activity reaches the given lifecycle event
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, e ->
                    if (e == event) {
                        listLive.removeObserver(observer)
                    }
                })
            }
        }
    }


    private fun setChartData(data: List<TempDataBean>?) {
        val entries = ArrayList<Entry>()

        val fakeData: Array<Float>
        // For null or empty input, one placeholder point at (-10, -1) is added. It lies left of
        // the x-axis minimum of 0, so nothing visible is plotted. The -1 sentinel passed to
        // setChartY selects the default 20–36 range.
        if (data.isNullOrEmpty()) {
            fakeData = Array(1) { -1f }
            setChartY(-1f, -1f)
            for (i in 0 until fakeData.size) {
                entries.add(Entry(i.toFloat() - 10, fakeData[i]))
            }
        } else {
            data.forEach { item ->
                entries.add(
                    Entry(
                        ((item.dateTime - item.dateTime.cleanDay()) / (1000 * 60)).toFloat(),
                        item.shellTemp, item
                    )
                )
            }
            val maxY = data.maxOf { it.shellTemp }
            val minY = data.minOf { it.shellTemp }
            setChartY(maxY, minY)
        }


        // Records may arrive in any order, and the line is drawn through entries in list order, so
        // they are sorted by minute first.
        if (entries.size > 1) {
            entries.sortBy { it.x }
        }

        val lineDataSet = LineDataSet(entries, "")
        // A line needs two points, so a single reading is drawn as a circle instead.
        if (data?.size == 1){
            lineDataSet.setDrawCircles(true)
            lineDataSet.setDrawCircleHole(true)
        }else{
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawCircleHole(false)
        }

        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.color = Color.WHITE
        lineDataSet.lineWidth = 1.5f
        lineDataSet.circleColor = Color.WHITE
        lineDataSet.circleHoleColor = Color.WHITE
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)

        val lineData = LineData(dataSets)
        lineData.setDrawValues(false)
        lineData.setValueTextColor(Color.WHITE)
        lineData.isHighlightEnabled = true

        binding.chart.clear()
        binding.chart.data = lineData
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()
    }



    private fun setChartY(maxY: Float, minY: Float) {
        // A max of -1 (the empty sentinel) or 0 falls back to a fixed 20–36 axis with 2 labels.
        // Otherwise the axis is padded by 2 on each side: max 37.2 and min 35.8 give 33.8–39.2
        // with 6 evenly forced labels.
        if (maxY == -1f || maxY == 0f) {
            val leftAxis = binding.chart.axisLeft
            leftAxis.axisMaximum = 36f
            leftAxis.axisMinimum = 20f
            leftAxis.setLabelCount(2, true)
        } else {
            val leftAxis = binding.chart.axisLeft
            leftAxis.axisMaximum = maxY + 2f
            leftAxis.axisMinimum = minY - 2f
            leftAxis.setLabelCount(6, true)
        }
    }


    private fun initBar() {
        binding.chart.setNoDataText("")

        markView.setChartView(binding.chart)
        binding.chart.marker = markView
        // The callback fills the marker only for entries that carry a TempDataBean. The
        // placeholder entry has no data, so it is skipped. The marker shows the temperature to one
        // decimal and the reading's HH:mm time.
        markView.viewUiAction = { e, count, time ->
            val realData = e.data as? TempDataBean
            if (realData != null) {
                count.text =
                    getString(R.string.body_surface_temperature) + ":" + realData.shellTemp.float1Str()
                time.text = realData.dateTime.toDataString("HH:mm")
            }
        }

        binding.chart.description.isEnabled = false

        binding.chart.legend.isEnabled = false

        binding.chart.setExtraOffsets(0f, 20f, 0f, 0f)

        val xAxis = binding.chart.xAxis
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        // The label adds value minutes to today's day start, as given by cleanDay, and formats the
        // result as H:mm. A value equal to TimeUtil.DAY_MINUTE is shown as minute 1439, which is
        // 23:59.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val time = System.currentTimeMillis().cleanDay()
                val hour = if (value.toInt() == TimeUtil.DAY_MINUTE) {
                    1439
                } else {
                    value.toInt()
                }
                return (time + hour * 60 * 1000).toDataString("H:mm")
            }
        }
        // The x axis spans minutes 0–1440 with 4 forced labels. These fall at 0, 480, 960 and
        // 1440, which read 0:00, 8:00, 16:00 and the value handled by the 1439 branch above.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 1440f
        xAxis.setLabelCount(4, true)

        val rightAxis = binding.chart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = binding.chart.axisLeft
        binding.chart.axisRight.axisMinimum = 0f
        leftAxis.isEnabled = true
        leftAxis.zeroLineWidth = 1.5f
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.gridColor = Color.WHITE
        leftAxis.gridLineWidth = 1.5f
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.axisLineWidth = 1.5f
        leftAxis.textColor = Color.WHITE
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawZeroLine(true)
        // This initial 16–36 range only shows until setChartData calls setChartY, which replaces
        // it.
        leftAxis.axisMaximum = 36f
        leftAxis.axisMinimum = 16f
        leftAxis.setLabelCount(2)

        binding.chart.setTouchEnabled(true)   // 允许触摸交互
        binding.chart.isDragEnabled = true    // 允许拖拽移动
        binding.chart.setScaleEnabled(false)  // 禁用缩放
        binding.chart.isScaleXEnabled = false // 禁用 X 轴缩放
        binding.chart.isScaleYEnabled = false // 禁用 Y 轴缩放
        binding.chart.setPinchZoom(false)     // 禁用双指缩放
        binding.chart.isDoubleTapToZoomEnabled = false // 禁用双击缩放
        binding.chart.isHighlightPerDragEnabled = true // 拖拽时高亮数据点
        binding.chart.isDragDecelerationEnabled = false // 禁用拖拽惯性滑动
        binding.chart.dragDecelerationFrictionCoef = 0.99f // 拖拽惯性滑动的摩擦系数
        binding.chart.setClipValuesToContent(true) // 数据点超出范围时裁剪

        // An empty placeholder is drawn first so the axes are visible before the view model
        // delivers the list.
        setChartData(null)
    }
}
