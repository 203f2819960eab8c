/*
 * Settings screen bound to BackDoorViewModel through BR.vm and the activity_back_door layout.
 * initViewObservable writes a hard-coded build-time label and subscribes to clicks on the
 * crash-setting row. Each click opens the crash list route, and errors in the click stream are
 * printed.
 */
package com.cyvitix.module.test

import android.os.Bundle
import android.widget.TextView

import com.cyvitix.module.test.databinding.ActivityBackDoorBinding
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil

class BackDoorActivity : BaseActivity<ActivityBackDoorBinding, BackDoorViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_back_door
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BackDoorViewModel {
        return BackDoorViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        findViewById<TextView>(R.id.tv_build_time_title).setText("编译时间:2024-10-09 10:11")

        var tvSettingCrash = findViewById<TextView>(R.id.tv_setting_crash)

        // clicks() emits once per tap, so every tap launches a new crash list screen.
        tvSettingCrash.clicks().subscribe({

            RouterUtil.build("/test/crash/list/activity").launch()

        }, { e: Throwable? ->
            e?.printStackTrace()
        })


    }

    override fun getTitleText(): CharSequence? {
        return "设置"
    }
}
