/*
 * Loads growth-level tasks into two adapters, one per task list, and exposes an empty flag for
 * each list. Data is fetched in onResume, so both lists reload each time the screen returns to the
 * foreground.
 */
package com.cyvitix.module.user.viewModel

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.user.adapter.LevelTaskAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel

/**
 * ================================================
 * 描    述：成长等级任务viewmode
 * ================================================
 */
class LevelTaskViewModel(fragment: Fragment) : BaseViewModel(fragment) {

    var upAdapter = LevelTaskAdapter(ArrayList(),1)//升级任务
    var dailyAdapter = LevelTaskAdapter(ArrayList(),2)//日常任务
    /**
     * Both flags start true and stay true until a response arrives.
     */
    var isUpEmpty = ObservableField(true)
    var isDailyEmpty = ObservableField(true)

    override fun onCreate() {
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun getData() {
        UserInteractor.getLevelTaskInfo().subscribe({
            upAdapter.setNewInstance(it.upGradeTask)
            // Each flag follows its own list, letting the layout switch between the list and its
            // empty state.
            isUpEmpty.set(it.upGradeTask.isEmpty())
            dailyAdapter.setNewInstance(it.dailyTask)
            isDailyEmpty.set(it.dailyTask.isEmpty())
        }, {
            it.printStackTrace()
        })
    }

}
