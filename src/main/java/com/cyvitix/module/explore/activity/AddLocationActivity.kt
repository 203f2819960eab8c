/*
 * Sets up the screen for choosing a publish location, supplying its layout, title and binding
 * variable to BaseActivity, and builds the AddLocationViewModel itself.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityAddLocationBinding
import com.cyvitix.module.explore.vm.AddLocationViewModel
import com.daltelor.base.BaseActivity

class AddLocationActivity: BaseActivity<ActivityAddLocationBinding, AddLocationViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_location
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.choose_publish_location)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): AddLocationViewModel {
        // The view model is built with this activity and gets afterCreate() before it is returned,
        // so its setup runs before BaseActivity receives it.
        val model = AddLocationViewModel(this)
        model.afterCreate()
        return model
    }

    override fun initViewObservable() {

    }
}
