/*
 * Shows the blood-oxygen records of one day, the day being picked by a millisecond time read from
 * the launching intent. The list is set up in initView, then getData asks the history view model
 * for that time's records and fills the adapter from the observed result. Tapping a row opens the
 * detail screen for that row's item. open builds the intent under the key "time", which must match
 * the property name that the delegate reads.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenItemBinding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.widget.adapter.BloodOxygenDetialAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments
import kotlin.reflect.KProperty

class BloodOxygenItemAc : BaseVmAc<AcBloodOxygenItemBinding, BaseViewModel, BloodOxygenHisVm>() {

    // Read from the launching intent's extra named after the property
    var time: Long by lazyField { activity: Activity?, property: KProperty<*> ->
        val key = property.name
        // Long does not implement Parcelable, so this check is false and the extra is read through
        // getSerializableExtra as a boxed Long.
        val value = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Long
        } else {
            activity?.intent?.getSerializableExtra(key) as? Long
        }
        // The screen must be started with a time extra; if it is missing, the value is null and
        // this cast throws.
        value as Long
    }
    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.setTitleText(time.toDataString("yyyy-MM-dd"))
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.vertical().adapter = adapter
        getData()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        adapter.setNvOnItemClickListener { _, _, position ->
            BloodOxygenDetailsAc.open(this, adapter.getItem(position))
        }
    }

    /**
     * The loading indicator is hidden only inside the observer, so it stays visible until the view
     * model emits a result.
     */
    fun getData() {
        showLoad()
        mViewModel.getHisDataByTime(time)?.observeForever(this) {
            hideLoad()
            // The empty layout is set before the list, so an empty result shows the no-data
            // placeholder.
            adapter.setEmptyView(R.layout.item_sleep_null_data)
            adapter.setList(it)
        }
    }

    val adapter: BloodOxygenDetialAdapter by lazy { BloodOxygenDetialAdapter() }


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.ac_blood_oxygen_item
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    companion object {
        fun open(context: Context, time: Long) {
            // The key has to stay "time", because the delegate above looks the extra up by
            // property name.
            val pairs = arrayOf<Pair<String, Any?>>("time" to time)
            val intent = Intent(context, BloodOxygenItemAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // A non-Activity context has no task to start into, so the intent gets the new-task
            // flag.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
