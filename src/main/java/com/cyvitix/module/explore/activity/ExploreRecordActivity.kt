/*
 * Hosts the explore record screen by giving BaseActivity its layout, binding variable id, title
 * and back icon, and by building an ExploreRecordViewModel that has afterCreate run on it before
 * the base class receives it.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityExploreRecordBinding
import com.cyvitix.module.explore.vm.ExploreRecordViewModel
import com.daltelor.base.BaseActivity

class ExploreRecordActivity() : BaseActivity<ActivityExploreRecordBinding, ExploreRecordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_explore_record
    }

    override fun initVariableId(): Int {
        return com.cyvitix.module.explore.BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.explore_record)
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    /**
     * afterCreate runs on the new instance before it is returned, so its setup comes before
     * anything the base class does with the view model.
     */
    override fun initViewModel(): ExploreRecordViewModel? {
        val vm = ExploreRecordViewModel(this)
        vm.afterCreate()
        return vm
    }

    override fun initViewObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
    }




}
