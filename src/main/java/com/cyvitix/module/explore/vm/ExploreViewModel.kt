/*
 * Declares a fragment-bound view model that adds nothing to BaseViewModel.
 */
package com.cyvitix.module.explore.vm

import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

class ExploreViewModel (fragment: Fragment) : BaseViewModel(fragment)
