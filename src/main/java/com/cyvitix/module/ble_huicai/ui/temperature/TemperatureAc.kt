/*
 * Shows a temperature screen: a header line chart of today's shellTemp readings above a history
 * list grouped by week, with one row per day. initViewObservable runs the setup. It styles the
 * chart, requests data from the view model, binds clicks, and then observes listLive until
 * ON_DESTROY. Each emission starts two concurrent IO jobs: one groups readings into week headers
 * and day summaries for hisAdapter, the other filters today's readings and redraws the chart on
 * the main thread. The chart lives inside heardView, the adapter's header view, so every chart
 * method writes to that shared binding.
 */
package com.cyvitix.module.ble_huicai.ui.temperature

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.SportNullBean
import com.cyvitix.module.ble_huicai.bean.TempHisDataBean
import com.cyvitix.module.ble_huicai.bean.TempPinBean
import com.cyvitix.module.ble_huicai.databinding.AcTemperatureBinding
import com.cyvitix.module.ble_huicai.databinding.ViewTemperatureBinding
import com.cyvitix.module.ble_huicai.ext.async
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.isCurrentWeek
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.runMain
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.widget.adapter.TemperatureHisAdapter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.daltelor.base.BaseActivity
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.onClick
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import java.io.Serializable

class TemperatureAc : BaseActivity<AcTemperatureBinding, TemperatureVm>() {

    /**
     * Holds a mixed Serializable list: TempPinBean week headers, TempHisDataBean day rows, or a
     * single SportNullBean placeholder when there is no data.
     */
    private val hisAdapter: TemperatureHisAdapter by lazy { TemperatureHisAdapter() }
    /**
     * Inflated once on first use in initView and reused for every redraw, since setChartData and
     * setChartY always write to this header's chart.
     */
    private val heardView: ViewTemperatureBinding by lazy { ViewTemperatureBinding.inflate(layoutInflater) }

    fun initTitleBar() {
        with(binding.titleView.customToolBar) {
            setTextColor(this@TemperatureAc.getColor2(R.color.white))
            setLeftIconRes(R.drawable.ic_white_back)
            titleText = this@TemperatureAc.getString(R.string.body_surface_temperature)
            setBackgroundColor(Color.parseColor("#F69346"))
        }
    }

    /**
     * Title, then views (which also request the data), then clicks, and the observer is registered
     * last.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        initTitleBar()
        initView(null)
        onBindViewClick()
        initObserver()
    }

    fun initView(savedInstanceState: Bundle?) {

        // The list gets its adapter, header and chart styling before the pinned decoration is
        // added and data is requested.
        binding.rvHis.vertical().adapter = hisAdapter
        hisAdapter.setHeaderView(heardView.root)

        initBar()

        // Items whose type matches TemperatureHisAdapter.HEAD_ID stay pinned at the top while the
        // list scrolls, which keeps the week headers visible.
        binding.rvHis.addItemDecoration(PinnedHeaderItemDecoration.Builder(TemperatureHisAdapter.HEAD_ID).create())

        getData()
    }

    private fun getData() {
        viewModel.getDataList()
    }

    fun onBindViewClick() {
        // The whole header, chart included, opens the larger chart screen, passing the current
        // time.
        heardView.clRoot.onClick {
            // 跳转折线统计
            TemperatureBigAc.open(this, System.currentTimeMillis())
        }
        hisAdapter.setNvOnItemClickListener { _, _, i ->
            val item = hisAdapter.getItem(i)
            // Only day rows open details, with the day's start time; week headers and the
            // placeholder do nothing.
            if (item is TempHisDataBean) {
                // 详情
                TemperatureDetailsAc.open(this, item.dataTime)
            }
        }
    }

    fun initObserver() {

        // 持续监听，页面销毁时移除
        viewModel.listLive?.observeForever(this, Lifecycle.Event.ON_DESTROY) {

            // Logs each emission as JSON before it is processed.
            it.toFastJson().logE()

            // Both jobs start before either is awaited, so the history grouping and the chart
            // update run at the same time.
            scopeLife {

                val hisDef = runIo {

                    if (!it.isNullOrEmpty()) {

                        // The week range below is only non-empty when the last element is not
                        // newer than the first, i.e. the list is ordered newest first.
                        val first = it.last()
                        val last = it.first()

                        val startWeekTime =
                            cleanWeekStart(first.dateTime)// 周一的0:00 分钟
                        // Exclusive upper bound: the start of the newest week plus one week. If
                        // readings span weeks W0 to W2, the loop visits W0, W0+WEEK and W0+2·WEEK.
                        val endWeekTime =
                            cleanWeekStart(last.dateTime) + TimeUtil.WEEK_TIME// 周日的24:00 分钟

                        // 生成数据
                        val list = arrayListOf<Serializable>()

                        val listWeek =
                            arrayListOf<Pair<TempPinBean, ArrayList<TempHisDataBean>>>()

                        // 按周遍历（一周的毫秒值）
                        for (weekStartLong in startWeekTime until endWeekTime step TimeUtil.WEEK_TIME) {

                            val listDay = arrayListOf<TempHisDataBean>()

                            val endWeekLong = cleanWeekEnd(weekStartLong) // 周日24：00毫秒值

                            // 0:00 -> 24:00 过滤当天数据（一天的毫秒值）
                            for (dayStartLong in weekStartLong..endWeekLong step TimeUtil.DAY_TIME) {

                                val dayEndLong =
                                    dayStartLong.endDay()// 当天24:00毫秒值

                                // 过滤数据
                                val filterList = it.filter { data ->
                                    data.dateTime in dayStartLong..dayEndLong
                                }

                                if (filterList.isNotEmpty()) {

                                    // maxOf and minOf throw on an empty collection, so the
                                    // isNotEmpty check above must stay in front of them.
                                    val maxTemp = filterList.maxOf { it.shellTemp }
                                    val minTemp = filterList.minOf { it.shellTemp }
                                    // One row per day holds that day's start time, its highest and
                                    // lowest shellTemp, and the raw readings, which are passed on
                                    // to the details screen.
                                    val date = TempHisDataBean(
                                        dayStartLong,
                                        maxTemp,
                                        minTemp,
                                        filterList
                                    )

                                    listDay.add(date)
                                }
                            }

                            // Weeks with no readings produce no group at all, so the list never
                            // shows an empty header.
                            if (listDay.isNotEmpty()) {

                                // 倒序后加入当周的分组头
                                listDay.reverse()

                                listWeek.add(
                                    Pair(
                                        TempPinBean(
                                            weekStartLong,
                                            endWeekLong - 1
                                        ), listDay
                                    )
                                )
                            }
                        }

                        if (listWeek.isNotEmpty()) {
                            // Weeks are reversed to match: the newest week comes first.
                            listWeek.reverse()

                            listWeek.forEach { p ->
                                if (!p.first.startTime.isCurrentWeek()) {
                                    list.add(p.first)
                                }

                                list.addAll(p.second)
                            }
                        }

                        // Called from the IO job; setList posts to the UI thread itself.
                        setList(list)
                    } else {
                        // A null or empty emission replaces the whole list with one placeholder
                        // row.
                        setList(mutableListOf<Serializable>(SportNullBean(false)))
                    }

                }.async(this)

                val todayDef = runIo {

                    val time = System.currentTimeMillis()

                    // 过滤今天的
                    val today = it.filter { data ->
                        data.dateTime >= time.cleanDay() && data.dateTime <= time.endDay()
                    }

                    // Chart views must be touched on the main thread. Awaiting here keeps todayDef
                    // from finishing until the chart has been redrawn.
                    runMain {
                        setChartData(today)
                    }.await()

                }.async(this)


                // Awaiting both keeps the scopeLife block open until the list and the chart are
                // both done.
                hisDef.await()
                todayDef.await()
            }
        }
    }

    /**
     * Can be called from any thread, because the adapter update is posted with runOnUiThread.
     */
    private fun setList(list: List<@JvmSuppressWildcards Serializable>) {
        runOnUiThread {
            hisAdapter.setList(list)
        }
    }

    /**
     * With null or empty input it draws a placeholder. Otherwise it plots each reading at minutes
     * since its own midnight, sets the Y range and replaces the chart data.
     */
    private fun setChartData(it: List<TempDataBean>?) {

        val entryList = arrayListOf<Entry>()

        val time = System.currentTimeMillis()// 当前毫秒值
        val todayStart = time.cleanDay()//今天凌晨毫秒值

        if (it == null || it.isEmpty()) {

            // -1 is the value setChartY treats as "no data", which selects its default 20–36
            // range.
            val maxTemp = -1f
            val minTemp = -1f
            
            setChartY(maxTemp, minTemp)
            
            // Runs once and adds a single entry at x = -10, y = -1, which lies outside both the
            // 0–1440 X range and the Y range.
            for (i in 0 until 1) {
                entryList.add(Entry((i - 10).toFloat(), maxTemp))
            }

        } else {
            // 以分钟计算当前时间
            it.forEach { tempDataBean ->
                // 数据点时间减去当天0:00的分钟数 (本地)
                val timeFloat = (tempDataBean.dateTime - tempDataBean.dateTime.cleanDay()).toFloat() / TimeUtil.MINUTE

                entryList.add(
                    Entry(
                        timeFloat,
                        tempDataBean.shellTemp
                    )
                )
            }

            // 数据的最高和最低温度
            val maxTemp = it.maxOf { bean -> bean.shellTemp }
            val minTemp = it.minOf { bean -> bean.shellTemp }
            // Real data always replaces the default Y range with one padded around the readings.
            setChartY(maxTemp, minTemp)
        }

        // The line chart expects entries in ascending x order; input order is not guaranteed here.
        if (entryList.size > 1)
            entryList.sortBy { it.x }

        val set1 = LineDataSet(entryList, "")//DataSet 1

        // A single reading cannot form a line, so it is drawn as a circle. The placeholder case
        // (null or empty input) draws no circles, which leaves its point invisible.
        if (it != null && it.size == 1) {

            set1.setDrawCircles(true)
            set1.setDrawCircleHole(true)
        } else {
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
        }

        //设置折线为三次贝塞尔样式
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER

        //设置线条和圆点颜色（值） white #ffffff
        set1.color = Color.WHITE
        set1.lineWidth = 1.5f
        // 点
        set1.setCircleColor(Color.WHITE)
        set1.setCircleHoleColor(Color.WHITE)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        // create a data object with the data sets
        val data = LineData(dataSets)

        data.setDrawValues(false) // 是否绘制显示数据点的值
        data.setValueTextColor(Color.WHITE) // 显示数据的颜色
        data.isHighlightEnabled = true

        // Clearing before assigning new data, then notifying and invalidating, makes the chart
        // recompute its bounds and redraw.
        heardView.chart.clear()
        heardView.chart.data = data
        heardView.chart.notifyDataSetChanged()
        heardView.chart.invalidate()

    }

    /**
     * Only maxTemp selects the branch. -1 (no data) or 0 gives a fixed 20–36 range with 2 labels;
     * otherwise the readings are padded by 2. For example, max 36.8 and min 35.9 give 33.9–38.8
     * with 6 forced labels.
     */
    private fun setChartY(maxTemp: Float, minTemp: Float) {
        val padding = 2

        if (maxTemp == -1f || maxTemp == 0f) {
            heardView.chart.axisLeft.apply {
                axisMaximum = 36f
                axisMinimum = 20f
                setLabelCount(2, true)
            }
        } else {
            heardView.chart.axisLeft.apply {
                axisMaximum = (maxTemp + padding)
                axisMinimum = (minTemp - padding)
                setLabelCount(6, true)
            }
        }
    }

    /**
     * Sets up the fixed look of the header chart once: a 0–1440 minute X axis, a white left axis,
     * and all gestures off. It ends by drawing the empty placeholder.
     */
    private fun initBar() {
        heardView.chart.apply {
            setNoDataText("")
            description.isEnabled = false
            legend.isEnabled = false

            setExtraOffsets(0f, 20f, 0f, 0f)

            //X轴设置显示位置在底部
            xAxis.apply {
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawLabels(true)//启用绘制轴标签
                position = XAxis.XAxisPosition.BOTTOM

                textSize = 10f
                textColor = Color.WHITE

                valueFormatter = object : ValueFormatter() {

                    override fun getFormattedValue(value: Float): String {
                        val time = System.currentTimeMillis()
                        val todayTime = time.cleanDay()

                        // A value equal to TimeUtil.DAY_MINUTE is shifted back one minute, so the
                        // last label reads as today's final minute instead of rolling over to the
                        // next midnight.
                        val addTime = if (value.toInt() == TimeUtil.DAY_MINUTE) {
                            (value.toInt() - 1) * 60 * 1000
                        } else {
                            value.toInt() * 60 * 1000
                        }

                        // Labels are built from today's midnight, and value.toInt() drops
                        // fractional minutes.
                        return (todayTime + addTime).toDataString("H:mm")
                    }
                }

                axisMinimum = 0f // 分钟值 0:00
                axisMaximum = 1440f // 24:00 分钟值
                setLabelCount(4)
                // Forcing 4 labels over 0–1440 places them at 0, 480, 960 and 1440, which read as
                // 0:00, 8:00, 16:00 and the end-of-day label.
                setLabelCount(4, true)
            }

            // right 的值不显示
            axisRight.apply {
                isEnabled = false

                axisMinimum = 0f
            }

            axisLeft.apply {
                isEnabled = true

                // 零线的宽
                zeroLineWidth = 1.5f
                // 零线的颜色
                zeroLineColor = Color.WHITE

                axisLineColor = Color.WHITE

                // 网格的颜色 grid_color
                gridColor = Color.WHITE
                gridLineWidth = 1.5f

                //轴的颜色
                axisLineColor = Color.WHITE
                //轴的粗细
                axisLineWidth = 1.5f

                // 数值的颜色
                textColor = Color.WHITE

                setDrawAxisLine(false) // 不绘制轴线
                setDrawGridLines(true)
                setDrawZeroLine(true)

                // This 16–36 range is only initial; the setChartData(null) call below passes
                // through setChartY and changes it to 20–36.
                axisMaximum = 36f
                axisMinimum = 16f
                setLabelCount(2)
            }

            //设置交互
            setTouchEnabled(false)// 点击事件
            isDragEnabled = false //是否可以拖动
            setScaleEnabled(false) //是否可以缩放 x和y轴
            isScaleXEnabled = false // x轴
            isScaleYEnabled = false // y轴
            setPinchZoom(false) // 设置x轴和y轴能否同时缩放
            isDoubleTapToZoomEnabled = false //设置是否可以通过双击屏幕放大图表
            isHighlightPerDragEnabled = true // 能否拖拽高亮线(数据node信息)
            isDragDecelerationEnabled = false // 拖拽滚动时，手放开是否会持续滚动
            dragDecelerationFrictionCoef = 0.99f // 持续滚动时的速度快慢
            setClipValuesToContent(true)
        }

        // 初始化全天的空图表
        setChartData(null)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_temperature
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): TemperatureVm {
        // The view model is constructed directly with this activity as its argument.
        return TemperatureVm(this)
    }

}
