/*
 * Lists crash log files in a RecyclerView, using the adapter that CrashListViewModel owns. Tapping
 * a row hands that row's File to OpenFileUtils.openFile.
 */
package com.cyvitix.module.test

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.test.databinding.ActivityCrashListBinding
import com.daltelor.base.BaseActivity

class CrashListActivity : BaseActivity<ActivityCrashListBinding, CrashListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_crash_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): CrashListViewModel {
        return CrashListViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        findViewById<RecyclerView>(R.id.recycler_crash_list).layoutManager =
            LinearLayoutManager(this@CrashListActivity)

        // The view model's adapter is reused as is, so the list shows whatever data the view model
        // later sets on it.
        findViewById<RecyclerView>(R.id.recycler_crash_list).adapter = viewModel.adapter

        // position indexes adapter.data, the same list the adapter renders, so the tapped row maps
        // to its own file.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            OpenFileUtils.openFile(
                this,
                viewModel.adapter.data[position]
            )
        }
    }

    override fun getTitleText(): CharSequence? {
        return "Crash日志"
    }
}
