/*
 * Shows one blood-oxygen record. The companion's open puts a SpoDataBean into the intent extras
 * under "data", and the delegated data property later reads it back using its own property name,
 * so the key and the property name must stay equal. initView then fills in the SpO2 percentage and
 * the start and end times, with the end time derived from the start time and the duration.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenDetailBinding
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments

class BloodOxygenDetailsAc : BaseVmAc<AcBloodOxygenDetailBinding, BaseViewModel, BaseVM>() {

    companion object{
        fun open(context: Context, data: SpoDataBean) {
            // The key "data" must match the name of the data property below, because lazyField
            // looks the extra up by property.name.
            val pairs = arrayOf("data" to data)
            val intent = Intent(context, BloodOxygenDetailsAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // Starting from a non-activity context needs a new task
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    // Read from the launching intent's extras under the property name
    var data: SpoDataBean by lazyField { activity, property ->
        val name = property.name
        // Picks the Parcelable or Serializable lookup from whether SpoDataBean implements
        // Parcelable, so the branch is fixed for the class.
        val value = if (Parcelable::class.java.isAssignableFrom(SpoDataBean::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? SpoDataBean
        } else {
            activity?.intent?.getSerializableExtra(name) as? SpoDataBean
        }
        // A missing or wrong-typed extra makes this cast throw, so the activity must be launched
        // with the bean in its extras, as open does.
        value as SpoDataBean
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_blood_oxygen_detail
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvSpo.text = "${data.spo2}%"
        mBind.tvStart.text = data.beginTime.toDataString("yyyy-MM-dd HH:mm")
        // durationSecond is in seconds and is scaled to milliseconds before being added; for
        // example, beginTime 1,000,000 with 90 seconds gives an end of 1,090,000.
        mBind.tvEnd.text = (data.beginTime + data.durationSecond * 1000).toDataString("yyyy-MM-dd HH:mm")
    }
}
