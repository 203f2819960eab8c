/*
 * Lists blood-oxygen history records. initView attaches a vertical list to the adapter, then
 * getData shows a loading indicator and observes the view model's history data until the activity
 * is destroyed. Each emission hides the loader, sets the empty-state layout and replaces the list
 * contents.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenHisBinding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.widget.adapter.BloodOxygenHisAdapter
import com.daltelor.base.BaseViewModel

class BloodOxygenHisAc : BaseVmAc<AcBloodOxygenHisBinding, BaseViewModel, BloodOxygenHisVm>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_blood_oxygen_his
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    /**
     * Created lazily on first use in initView, then shared with getData's observer callback.
     */
    val adapter by lazy { BloodOxygenHisAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.vertical().adapter = adapter
        getData()
    }

    fun getData() {
        showLoad()
        // Observed until this activity is destroyed
        mViewModel.getHisData().observeForever(this, Lifecycle.Event.ON_DESTROY) {
            hideLoad()
            // Set before setList so that an empty result shows the no-data layout.
            adapter.setEmptyView(R.layout.item_sleep_null_data)
            // Replaces the whole list on each emission rather than appending to it.
            adapter.setList(it)
        }
    }
}
