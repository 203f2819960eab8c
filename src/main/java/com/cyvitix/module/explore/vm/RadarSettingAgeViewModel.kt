/*
 * Holds the radar age range as observable values, defaulting to 16 through 46.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

/**
 *
 * 雷达设置年龄调整
 */
class RadarSettingAgeViewModel(fragment: Fragment) : BaseViewModel(fragment) {
    var minAge = ObservableField(16)
    var maxAge = ObservableField(46)
}
