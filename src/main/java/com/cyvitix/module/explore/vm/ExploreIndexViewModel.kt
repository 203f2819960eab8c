/*
 * Holds two observable flags for connection and watch binding that a screen can bind to; both
 * start false.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

class ExploreIndexViewModel(fragment: Fragment) : BaseViewModel(fragment){
    var isConnect: ObservableField<Boolean> = ObservableField(false)
    var isBindWatch: ObservableField<Boolean> = ObservableField(false)
}
