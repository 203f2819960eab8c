/*
 * Lets the user pick a weekly exercise target of one to seven days from a vertical list. getData
 * builds the rows from the stored target and marks the saved value, and tapping a row posts its
 * day count to LocalSave.targetSportDay and closes the screen.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.os.Bundle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.databinding.AcSportTargetDayBinding
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.widget.adapter.SportTargetDayAdapter
import com.daltelor.base.BaseViewModel

class SportTargetDayAc:BaseVmAc<AcSportTargetDayBinding, BaseViewModel, BaseVM>() {
    val adapter by lazy { SportTargetDayAdapter() }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_sport_target_day
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.vertical().adapter=adapter
        // The rows are built once here, so a target saved while this screen is open does not
        // re-mark the list.
        adapter.setList(getData())

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        adapter.setNvOnItemClickListener { ada, view, position ->
            val data=adapter.getItem(position)
            // first is the day count; the Boolean selection flag is not read when saving.
            LocalSave.targetSportDay.postValue(data.first)
            finish()
        }
    }

    private fun getData():List<Pair<Int,Boolean>>{
        val list=ArrayList<Pair<Int,Boolean>>()
        (1..7).forEach {
            // If 3 is stored, this yields (3,true) and false for the others; if nothing is stored,
            // every row is false.
            list.add(it to (LocalSave.targetSportDay.value?.let { day-> day==it }?:false))
        }
        return list
    }
}
