/*
 * Shows one HourlyItemBean in detail. open stores it in the Intent under the key "hourlyItemBean",
 * and the hourlyItemBean property reads it back by its own property name, so the key and the
 * property name must stay the same. initView then shows the completed hours against the target,
 * the completion percentage and the per-hour chart.
 */
package com.cyvitix.module.ble_huicai.ui.hourly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.databinding.AcHourlyDetailBinding
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments

class HourlyDetailsAc : BaseVmAc<AcHourlyDetailBinding, BaseViewModel, BaseVM>() {

    companion object {
        fun open(context: Context, hourlyItemBean: HourlyItemBean) {
            val intent = Intent(context, HourlyDetailsAc::class.java)
            intent.withArguments("hourlyItemBean" to hourlyItemBean)
            // A context that is not an Activity needs the new-task flag to start an activity.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    /** 从启动 Intent 中按属性名读取 */
    var hourlyItemBean: HourlyItemBean by lazyField {
        val key = it.name
        // The extra is read as Parcelable or as Serializable, depending on how HourlyItemBean is
        // declared. The final cast throws if the extra is missing.
        val value = if (Parcelable::class.java.isAssignableFrom(HourlyItemBean::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>(key) as? HourlyItemBean
        } else {
            this?.intent?.getSerializableExtra(key) as? HourlyItemBean
        }
        value as HourlyItemBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.target.setText1((hourlyItemBean.doList.filter { it }.size).toString())
            .setDesc(" /" + "${hourlyItemBean.target}${getString(R.string.hour)}")
            .rebuild()
        // Integer percentage of true entries in doList: for example, 6 true out of 8 gives 6*100/8
        // = 75%.
        mBind.desc.setText1("${hourlyItemBean.doList.filter { it }.size * 100 / hourlyItemBean.doList.size}" + "%")
            .setDesc(",您肯定可以超越此目标")
            .rebuild()

        mBind.chart.setData(hourlyItemBean.doList)
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_hourly_detail

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

}
