/*
 * Shows one day's temperature readings as a white line chart in an included header view, with the
 * day's min–max range in text beside it. open() stores the day in the Intent under "time", and the
 * delegated property reads it back. When the screen starts, initView sets the title and the header
 * click, styles the chart, subscribes to viewModel.listLive and then asks the view model for that
 * day's readings. initBar already draws an empty placeholder, so the chart shows axes before data
 * arrives. Each list the view model emits is redrawn by setChartData, which uses setChartY to
 * rescale the left axis.
 */
package com.cyvitix.module.ble_huicai.ui.temperature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.AcTemperatureDetailBinding
import com.cyvitix.module.ble_huicai.databinding.ViewTemperatureBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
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

/**日体温界面*/
class TemperatureDetailsAc :
    BaseActivity<AcTemperatureDetailBinding, TemperatureVm>() {
    /**日期收集，从启动Intent中读取*/
    var time: Long by lazyField(this) { activity: Activity?, property: KProperty<*> ->
        val key = property.name
        // Long's boxed class is not Parcelable, so this test is false and the value is always read
        // as a Serializable extra.
        val extra = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Long
        } else {
            activity?.intent?.getSerializableExtra(key) as? Long
        }
        // The key is the property name, so it must stay "time" to match open(); if the Intent has
        // no Long under that key, this cast throws when the property is first read.
        extra as Long
    }

    /**体温头部信息收集*/
    private val heardView: ViewTemperatureBinding by lazy {
        // Resolved on first use, so it must not be touched before binding exists; the chart and
        // the clickable root both live in this header.
        binding.temp
    }

    companion object {
        /**
         * Callers pass the day as epoch milliseconds; any moment within the day works, because the
         * query and the title only use its day.
         */
        fun open(context: Context, time: Long) {
            val params = arrayOf<Pair<String, Any?>>("time" to time)
            val intent = Intent(context, TemperatureDetailsAc::class.java)
            if (params.isNotEmpty()) {
                intent.withArguments(*params)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application or Service.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }


    /**
     * 标题栏设置
     */
    fun initTitleBar() {
        binding.titleView.customToolBar.apply {
            setTextColor(getColor2(this@TemperatureDetailsAc, R.color.white))
            setLeftIconRes(R.drawable.ic_white_back)
            //背景色
            setBackgroundColor(Color.parseColor("#F69346"))
            // The title shows only the date part of time, which is the day whose readings are
            // charted.
            setTitleText(time.toDataString("yyyy-MM-dd"))
        }
    }

    /**
     * 返回布局id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_temperature_detail
    }

    /**
     * 表示dataBind的id
     * 一般不用更改什么
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * 返回viewModel
     * @return TemperatureVm
     */
    override fun initViewModel(): TemperatureVm {
        return TemperatureVm(this)
    }


    /**
     * 初始化页面
     */
    override fun initViewObservable() {
        super.initViewObservable()
        initView()
    }

    /**
     * 页面适配
     */
    fun initView() {
        //标题栏
        initTitleBar()
        //事件点击
        onBindViewClick()
        //图表初始化
        initBar()
        //数据监听
        initObserver()
        //筛选当天数据
        getData()
    }

    /**获取数据*/
    private fun getData() {
        // Requests readings between the day bounds that cleanDay and endDay derive from time;
        // results come back through listLive, which initObserver must already be watching.
        viewModel.getListByTime(time.cleanDay(), time.endDay())
    }

    fun onBindViewClick() {
        // Tapping the header opens TemperatureBigAc for the same day.
        heardView.clRoot.onClick {
            //跳入详情界面
            TemperatureBigAc.open(this, time)
        }
    }

    fun initObserver() {
        // Every emission, including null or empty, logs the list as JSON and fully replaces the
        // chart.
        viewModel.listLive.observeForever(this) {
            logE(it.toFastJson())
            setChartData(it)
        }
    }


    /**
     * 设置点坐标数据
     */
    private fun setChartData(array: List<TempDataBean>?) {
        //图表定制
        val yVals1: ArrayList<Entry> = ArrayList()

        // x is (dateTime − cleanDay(dateTime)) / TimeUtil.MINUTE, matching the 0–1440 x-axis whose
        // formatter reads x as minutes; e.g. a reading 510 minutes into its day plots at x = 510,
        // labelled 8:30.
        if (!array.isNullOrEmpty()) {
            array.forEachIndexed { index, tempDataBean ->
                yVals1.add(
                    Entry(
                        (tempDataBean.dateTime - tempDataBean.dateTime.cleanDay()).toFloat() / TimeUtil.MINUTE,
                        tempDataBean.shellTemp
                    )
                )
            }
            setChartY(array.maxOf { it.shellTemp }, array.minOf { it.shellTemp })
        } else {
            // With no readings, one dummy point is added at x = −10, y = −1, outside both axis
            // ranges, so the data set is never empty while nothing visible is drawn.
            intArrayOf(-1).forEachIndexed { index, _ ->
                yVals1.add(
                    Entry(
                        (index - 10).toFloat(),
                        -1f
                    )
                )
            }
            // −1 makes setChartY fall back to the fixed 16–36 range.
            setChartY(-1f, -1f)
        }
        //图表无数据不需要排序
        if (yVals1.size > 1)
            // The line chart expects entries in ascending x order, and the list may not arrive
            // time-ordered.
            yVals1.sortBy { it.x }

        val set1: LineDataSet
        // 创建一个数据集,并给它一个类型
        set1 = LineDataSet(yVals1, "")

        // A single reading draws no line, so only then is it shown as a filled circle; with zero
        // or several readings circles are off.
        set1.setDrawCircles(

            if (array.isNullOrEmpty() || array.size != 1) {
                //有多个点的时候不显示圆点，显示连线
                false
            } else {
                //只有一个点的时候显示圆点
                true
            }
        ) // 是否显示圆点

        set1.setDrawCircleHole(
            if (array.isNullOrEmpty() || array.size != 1) {
                //有多个点的时候不显示圆点，显示连线
                false
            } else {
                //只有一个点的时候显示圆点
                true
            }
        ) //是否绘制圆点空心

        // Cubic Bézier smooths the curve between readings; it can overshoot slightly between
        // points.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setColor(Color.WHITE) //线条颜色
        set1.setCircleColor(Color.WHITE) //园点颜色
        set1.setCircleHoleColor(Color.WHITE) // 圆点空白颜色
        set1.lineWidth = 1.5f // 线条粗细

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // 添加数据集合
        //创建一个数据集的数据对象
        val data = LineData(dataSets)
        //是否显示点坐标值
        data.setDrawValues(false)
        //字体颜色
        data.setValueTextColor(Color.WHITE)
        //让值选择可用
        data.isHighlightEnabled = true
        //设置范围
        binding.tvTemp.text = "${array?.minOfOrNull { it.shellTemp } ?: 0}℃~${array?.maxOfOrNull { it.shellTemp } ?: 0}℃"

        //设置数据
        heardView.chart.clear()
        // clear() drops the previous data set before the new one is assigned, so nothing from an
        // earlier emission remains.
        heardView.chart.data = data
        //刷新数据
        heardView.chart.notifyDataSetChanged()
        //绘制
        heardView.chart.invalidate()
    }

    /**
     * 设置y轴
     */
    private fun setChartY(maxY: Float, minY: Float) {
        // −1 marks the empty placeholder and 0 a zero maximum; both get a fixed 16–36 axis with 4
        // labels.
        if (maxY == -1f || maxY == 0f) {
            heardView.chart.apply {
                val lAxisY: YAxis = axisLeft
                //最大值
                lAxisY.axisMaximum = 36f
                //最小值
                lAxisY.axisMinimum = 16f
                //分割数量
                lAxisY.setLabelCount(4)
            }
        } else {
            heardView.chart.apply {
                val lAxisY: YAxis = axisLeft
                // Pads 2 degrees on each side, e.g. readings 33.1–34.5 give an axis of 31.1–36.5.
                lAxisY.axisMaximum = maxY + 2
                lAxisY.axisMinimum = minY - 2
                //分割数量
                lAxisY.setLabelCount(5)
            }
        }
    }

    /**
     * 初始化图表
     */
    private fun initBar() {

        //设置图表样式
        heardView.chart.setNoDataText("") //设置没有数据的时候显示的提示
        heardView.chart.description.isEnabled = false //是否显示标签
        heardView.chart.legend.isEnabled = false //是否显示图例

        // The 20-pixel top offset leaves room above the highest label.
        heardView.chart.setExtraOffsets(0f, 20f, 0f, 0f)

        //获取x轴并设置其坐标轴在底部显示
        heardView.chart.apply {
            val xAxisX = this@apply.xAxis
            xAxisX.isEnabled = true //是否显示x轴
            xAxisX.setDrawAxisLine(false) // 不绘制轴线
            xAxisX.setDrawGridLines(false) //不画网格线
            xAxisX.setDrawLabels(true) //是否显示刻度

            xAxisX.position = XAxis.XAxisPosition.BOTTOM
            xAxisX.textSize = 10f
            //x轴刻度颜色
            xAxisX.textColor = Color.WHITE
            //X轴值需要换成时间
            xAxisX.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var dataIndex = value.toInt()
                    // If TimeUtil.DAY_MINUTE equals the 1440 axis maximum, the last label shows
                    // 23:59 instead of wrapping to 0:00.
                    dataIndex = if (dataIndex == TimeUtil.DAY_MINUTE) 1439 else dataIndex
                    // Only H:mm is shown, so today's start serves as the base date, whatever day
                    // is being viewed.
                    return (System.currentTimeMillis().cleanDay() + (dataIndex * 60 * 1000)).toDataString(
                        "H:mm"
                    )
                }
            }


            //坐标第一个的值
            xAxisX.axisMinimum = 0f
            //坐标最后一个的值
            xAxisX.axisMaximum = 1440f
            //分割数量 左右对称
            xAxisX.setLabelCount(4)
            //强制等分x轴
            xAxisX.setLabelCount(4, true)


            val rAxis: YAxis = this@apply.axisRight
            rAxis.isEnabled = false
            val lAxisY: YAxis = this@apply.axisLeft
            this@apply.axisRight.axisMinimum = 0f
            lAxisY.isEnabled = true //Y轴是否显示
            lAxisY.setZeroLineWidth(1.5f)
            lAxisY.setZeroLineColor(Color.WHITE) // 零线颜色
            lAxisY.setAxisLineColor(Color.WHITE)
            lAxisY.gridColor = Color.WHITE
            lAxisY.gridLineWidth = 1.5f
            lAxisY.setAxisLineColor(Color.WHITE)
            lAxisY.setAxisLineWidth(1.5f)
            //Y轴标签文字颜色
            lAxisY.setTextColor(Color.WHITE)
            lAxisY.setDrawAxisLine(false) // 不绘制轴线
            lAxisY.setDrawGridLines(true) //画网格线
            lAxisY.setDrawZeroLine(true) //画0轴

            // These starting values only last until the first setChartData call; setChartY
            // replaces them.
            lAxisY.axisMaximum = 36f //最大值
            lAxisY.axisMinimum = 16f //最小值
            lAxisY.setLabelCount(2) //分割数量

            //禁止触摸、拖拽和缩放
            this@apply.setTouchEnabled(false)
            this@apply.isDragEnabled = false
            this@apply.setScaleEnabled(false)
            this@apply.isScaleXEnabled = false
            this@apply.isScaleYEnabled = false
            this@apply.setPinchZoom(false)
            //不允许双击放大
            this@apply.isDoubleTapToZoomEnabled = false
            // 是否高亮显示可用
            this@apply.setHighlightPerDragEnabled(true)
            //是否允许拖拽减速
            this@apply.setDragDecelerationEnabled(false)
            this@apply.dragDecelerationFrictionCoef = 0.99f
            // Clipping to the content area keeps the out-of-range placeholder point from being
            // drawn outside the plot.
            this@apply.setClipValuesToContent(true)
        }

        // Draws the empty placeholder at once, so the axes show before the query returns.
        setChartData(null)
    }
}
