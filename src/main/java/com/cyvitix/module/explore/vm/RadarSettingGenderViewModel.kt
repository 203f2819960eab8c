/*
 * Holds the radar gender choice as an observable integer, defaulting to 3.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

/**
 *
 * 雷达设置性别
 */
class RadarSettingGenderViewModel(fragment: Fragment) : BaseViewModel(fragment) {
    var sex = ObservableField(3)
}
