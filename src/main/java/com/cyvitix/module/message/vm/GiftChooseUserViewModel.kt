/*
 * A fragment-bound view model that adds nothing to BaseViewModel.
 */
package com.cyvitix.module.message.vm

import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

class GiftChooseUserViewModel(fragment: Fragment) : BaseViewModel(fragment) {
}
