/*
 * MyLevelTaskFragment does no list work itself: both adapters live on LevelTaskViewModel, and the
 * fragment only attaches them and wires the take-experience button on the upgrade list to a server
 * call. After that call succeeds, the view model's getData is asked to refresh.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentLevelTaskBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.LevelTaskViewModel
import com.daltelor.base.BaseFragment

/**
 * Tab 0 of the level screen: the upgrade tasks and the daily tasks. Taking a finished task's experience
 * asks the server for it and reloads both lists.
 */
class MyLevelTaskFragment : BaseFragment<FragmentLevelTaskBinding?, LevelTaskViewModel?>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_level_task
    }

    override fun initViewObservable() {
        // The `!!` calls assume the base class has set binding and viewModel by the time this hook
        // runs.
        binding!!.rvUpTask.adapter = viewModel!!.upAdapter
        binding!!.rvDailyTask.adapter = viewModel!!.dailyAdapter
        // Without registering this child id, the child-click listener below would never be called.
        viewModel!!.upAdapter.addChildClickViewIds(R.id.tv_take_exp)
        viewModel!!.upAdapter.setOnItemChildClickListener { _, _, position ->
            UserInteractor.receiveExp(viewModel!!.upAdapter.data[position].tid).subscribe({
                // The refresh happens only after success, so the rows show the task state the
                // server now holds.
                viewModel!!.getData()
            }, {
                // On failure the stack trace is printed and the list stays as it was.
                it.printStackTrace()
            })
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): LevelTaskViewModel? {
        // Each fragment instance gets its own view model, built around this fragment.
        return LevelTaskViewModel(this)
    }
}
