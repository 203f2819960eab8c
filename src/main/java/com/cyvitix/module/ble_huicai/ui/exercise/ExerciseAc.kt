/*
 * Shows exercise history as a list whose header holds a tabbed top view and whose rows are sport
 * records grouped by week under pinned week headers. Setup asks the view model for data, and its
 * list LiveData is observed for the whole lifetime of the activity. Each emission is regrouped on
 * an IO coroutine into a week header followed by that week's records, then handed to the adapter
 * on the UI thread. A second observer on the target sport day value redraws the list. Both
 * observers are removed once the activity reaches ON_DESTROY.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.SportNullBean
import com.cyvitix.module.ble_huicai.bean.SportPinBean
import com.cyvitix.module.ble_huicai.databinding.AcExerciseBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.isCurrentWeek
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.ViewPager2TopUtil
import com.cyvitix.module.ble_huicai.widget.adapter.ExerciseTabAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.brinotor.fit.widget.adapter.ExerciseHisAdapter
import java.io.Serializable

//一周的毫秒数
private const val WEEK = 7 * 24 * 60 * 60 * 1000L

class ExerciseAc : BaseVmAc<AcExerciseBinding, BaseViewModel, ExerciseVm>() {

    /**
     * Both adapters are created lazily on first use. The tab adapter only feeds the header view
     * built in initView.
     */
    private val exerciseTopAdapter by lazy { ExerciseTabAdapter(this) }
    private val exerciseHisAdapter by lazy { ExerciseHisAdapter() }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.ac_exercise
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            setTextColor(getColor2(this@ExerciseAc, R.color.white))
            setLeftIconRes(R.drawable.ic_white_back)
            setBackgroundColor(Color.parseColor("#4BCABB"))
            showRightIcon(false)
            setRightIconRes(R.drawable.ic_white_setting)
            // The pairs array is empty, so no arguments are attached. The context is this
            // Activity, so newTask is skipped and the settings screen opens in the current task.
            setOnRightViewClick {
                val context: Context = this@ExerciseAc
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, ExerciseSettingAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvHis.vertical().setAdapter(exerciseHisAdapter)
        exerciseHisAdapter.setHeaderView(
            ViewPager2TopUtil.getTopView(
                this,
                exerciseTopAdapter,
                Color.parseColor("#4BCABB"),
                Color.parseColor("#FFFFFF")
            )
        )
        // Rows whose item type is HEAD_ID, the week headers, stay pinned at the top of the list
        // while their section scrolls.
        mBind.rvHis.addItemDecoration(PinnedHeaderItemDecoration.Builder(ExerciseHisAdapter.HEAD_ID).create())


        // Data is requested only after the adapter and header are attached, so the first emission
        // has somewhere to go.
        getData()
    }

    private fun getData() = mViewModel.getDataList()

    override fun onBindViewClick() {
        super.onBindViewClick()
        exerciseHisAdapter.setNvOnItemClickListener { ada, view, position ->

            if (exerciseHisAdapter.getItem(position) is SportTotalBean) {

            }
        }
    }

    /*
    排列规则:
      1 按周分组,最近的周排在前面
      2 某一周没有数据不显示该周
      3 当前周不显示周标题
    */
    override fun initObserver() {
        super.initObserver()
        // If either LiveData is null, its let block is skipped and nothing is observed, so the
        // list stays unfilled.
        val listLive: LiveData<List<SportTotalBean>?>? = mViewModel.listLive
        val listEvent = Lifecycle.Event.ON_DESTROY
        listLive?.let { liveData ->
            val observer = Observer<List<SportTotalBean>?> { list ->
                scopeLife {
                    // Grouping runs off the main thread. That is why setList switches back to the
                    // UI thread itself.
                    runIo {
                        if (list.isNullOrEmpty().not()) {
                            val first = list!!.first()
                            // The list is expected newest first: the oldest week comes from the
                            // last item and the range end from the first. For example, if the
                            // oldest record is in the week starting W and the newest in week
                            // W+2·WEEK, the loop visits W, W+WEEK and W+2·WEEK. If the order is
                            // reversed, the range is empty and an empty list is shown.
                            val lastWeek = cleanWeekStart(list.last().report.beginTime)
                            val firstWeekEnd = cleanWeekStart(first.report.beginTime) + WEEK

                            val out = mutableListOf<Serializable>()
                            val weekMerged = mutableListOf<Pair<SportPinBean, List<SportTotalBean>>>()

                            for (weekStart in lastWeek until firstWeekEnd step WEEK) {
                                val weekEnd = weekStart + WEEK
                                // The range is half-open, so a record starting exactly at weekEnd
                                // belongs to the next week.
                                val weekList = list.filter { it.report.beginTime in weekStart until weekEnd }
                                // Weeks with no records get no entry. This is rule 2.
                                if (weekList.isNullOrEmpty().not()) {
                                    //结束时间为下周开始前一秒
                                    val endTime = weekEnd - 1000
                                    // Durations are multiplied by 1000, so 90 becomes 90000 and
                                    // the total is in milliseconds like the timestamps.
                                    val totalDuration = weekList.sumOf { it.report.validExerciseDuration * 1000L }
                                    // Records are counted once per calendar day, so two sessions
                                    // on the same day add one active day.
                                    val activeDay = weekList.distinctBy { it.report.beginTime.cleanDay() }.size
                                    weekMerged += SportPinBean(
                                        weekStart,
                                        endTime,
                                        totalDuration,
                                        activeDay
                                    ) to weekList
                                }
                            }

                            if (weekMerged.isNullOrEmpty().not()) {
                                // The loop built weeks oldest first. Reversing puts the most
                                // recent week on top, which is rule 1.
                                weekMerged.reverse()
                                weekMerged.forEach {
                                    // The current week's records are added without their header,
                                    // which is rule 3.
                                    if (it.first.startTime.isCurrentWeek().not())
                                        out += it.first
                                    out += it.second
                                }
                            }
                            setList(out)
                        } else {
                            // A null or empty list becomes a single SportNullBean placeholder row.
                            setList(mutableListOf<Serializable>(SportNullBean()))
                        }
                    }.await()
                }
            }
            // observeForever is not tied to the lifecycle, which is why the removal below is
            // needed.
            liveData.observeForever(observer)
            //页面到达指定生命周期时移除监听
            runMian {
                // Registration is posted through runMian because Lifecycle observers must be added
                // on the main thread.
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == listEvent) {
                            liveData.removeObserver(observer)
                            // The lifecycle observer also removes itself, so it fires only once.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }

        val targetSportDay: LiveData<Int?>? = LocalSave.targetSportDay
        val targetEvent = Lifecycle.Event.ON_DESTROY
        targetSportDay?.let { liveData ->
            val observer = Observer<Int?> {
                //目标天数变化时直接刷新历史列表
                exerciseHisAdapter.notifyDataSetChanged()
            }
            // This follows the same pattern as the list observer: it observes forever and is
            // removed on ON_DESTROY.
            liveData.observeForever(observer)
            //页面到达指定生命周期时移除监听
            runMian {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == targetEvent) {
                            liveData.removeObserver(observer)
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }

    }

    private fun setList(mutableList: MutableList<Serializable>) {
        // Callers run inside runIo, so the adapter update is posted to the UI thread.
        runOnUiThread {
            exerciseHisAdapter.setList(mutableList)
        }

    }
}
