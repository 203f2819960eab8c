/*
 * Shows the sleep details for one day, keyed by a timestamp that is carried in the launching
 * intent. open puts that timestamp under the key "time", and the lazily read time property fetches
 * it back by its own property name. Both initTitleBar, for the date title, and getData, for the
 * stored record, read time, so the activity must be started with that extra. getData observes the
 * record for that time and writes its quality into the score text and the progress bar.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSleepDetailBinding
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toast
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDaoUtil
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments

/**
 * 睡眠
 */
class SleepDetailAc : BaseVmAc<AcSleepDetailBinding, BaseViewModel, BaseVM>() {

    companion object {
        fun open(context: Context, time: Long) {
            // The key must stay "time" because lazyField looks the extra up by the property name
            // of time.
            val pairs = arrayOf("time" to time)
            val intent = Intent(context, SleepDetailAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, so newTask is applied only in that case.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            setTextColor(this@SleepDetailAc.getColor2(R.color.white))
            showRightIcon(false)
            setBackgroundColor(Color.parseColor("#1D193E"))
            setLeftIconRes(R.drawable.ic_white_back)
            setRightIconRes(R.drawable.ic_sleep_share)
            // Reading time here triggers the lazy intent lookup, so a missing extra fails already
            // while the title bar is being built.
            setTitleText(time.toDataString("yyyy年MM月dd日"))
            setOnRightViewClick {
                toast("分享")
            }
        }
    }


    // 以属性名为 key 从 intent 中读取参数
    var time: Long by lazyField {
        val key = it.name
        // Long does not implement Parcelable, so this check is false and the value is always read
        // as a Serializable boxed Long.
        val value = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            this?.intent?.getParcelableExtra<Parcelable>(key) as? Long
        } else {
            this?.intent?.getSerializableExtra(key) as? Long
        }
        // If the extra is absent or is not a Long, value is null and this cast throws.
        value as Long
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_sleep_detail

    override fun initVariableId() = BR.vm

    override fun initView(savedInstanceState: Bundle?) {
        getData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    fun getData() {
        // If the query returns null, nothing is observed and the score views keep their layout
        // defaults.
        SleepTotalDaoUtil.queryRealTimeLive(time)
            ?.observeForever(this) {
                mBind.tvPoint.text = it.quality.toString()
                mBind.pointProgress.progress = it.quality
            }
    }

}
