/*
 * Shows a summary of this week's exercise: total valid exercise time, the number of distinct days
 * with exercise, and progress toward the target day count. Data comes from the activity-scoped
 * ExerciseVm list. It is recomputed when that list or LocalSave.targetSportDay changes, and both
 * observers stop at ON_DESTROY. Filtering and counting run through runIo, and the results are
 * written to the bound views inside scopeLife.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.databinding.FmSport1Binding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.daltelor.base.BaseViewModel

class Exercise1Fm : BaseVmFm<FmSport1Binding, BaseViewModel, BaseVM>() {
    private val dataVm: ExerciseVm by activityViewModels()

    override fun initObserver() {
        super.initObserver()
        dataVm.listLive.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            setData(it)
        }
        // A target change re-renders with the list already held in listLive, so the week data does
        // not need to be fetched again.
        LocalSave.targetSportDay.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            setData(dataVm.listLive.value)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setData(list: List<SportTotalBean>?) {
        // A null list skips rendering entirely, so the views keep their previous text.
        if (list != null) scopeLife {
            val firstTime = cleanWeekStart(System.currentTimeMillis())
            run {
                val weekList = runIo {
                    // The window runs from the week start to 7 × 86,400,000 ms later, inclusive at
                    // both ends, so a record starting exactly at next week's start also counts.
                    list.filter { it.report.beginTime in (firstTime)..(firstTime + 1000 * 60 * 60 * 24 * 7) }
                }.await()
                val time = runIo {
                    //获取有效时间/分钟
                    var time = 0
                    weekList.forEach { time += it.report.validExerciseDuration }
                    // Integer division drops the remainder: a summed duration of 150 yields 2.
                    time / 60
                }.await()
                mBind.allTime.text = UiUtils.minute2HourString(requireContext(), time)

                val weekDay = runIo {
                    val daySet = hashSetOf<Long>()
                    ArrayList<SportTotalBean>().run {
                        weekList.forEach {
                            // add returns false for a day already seen, so only the first record
                            // of each cleanDay is kept and size is the count of distinct days.
                            if (daySet.add(it.report.beginTime.cleanDay()))
                                add(it)
                        }
                        size
                    }
                }.await()
                mBind.progress.setProgress(weekDay)
                // The shown day count is capped at the target: 5 days against a target of 3 shows
                // 3, while the progress bar above gets the uncapped 5. Each !! throws if
                // targetSportDay holds no value.
                val day = if (weekDay >= LocalSave.targetSportDay.value!!) LocalSave.targetSportDay.value!! else weekDay
                mBind.tvUseDay.text =
                    String.format(getString(R.string.take_up_day), day, LocalSave.targetSportDay.value!!)
                mBind.progress.setCount(LocalSave.targetSportDay.value!!)
                mBind.tvDesc.text = String.format(getString(R.string.get_the_day_go_on), day)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fm_sport_1

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

}
