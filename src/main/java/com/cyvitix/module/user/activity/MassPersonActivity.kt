/*
 * Hosts the mass person-manager fragment in the fl_mass_person container. The injector class sets
 * bean from the intent. initViewObservable passes bean and type 1 through the router to build the
 * fragment, so bean must already be set or the !! throws.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMassPersonListBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MassBean
import com.daltelor.utils.FragmentUtils
import com.daltelor.utils.RouterUtil

class MassPersonActivity : BaseActivity<ActivityMassPersonListBinding, BaseViewModel>() {

    @JvmField
    var bean: MassBean? = null

    override fun initViewObservable() {
        val fragment = RouterUtil.build("/mass/personmanager/fragment").withSerializable(
            "bean",
            bean!!
        ).withInt("type", 1)
            .launch() as BaseFragment<*, *>
        FragmentUtils.showFragment(this, R.id.fl_mass_person, fragment)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.mass_person_title)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mass_person_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

}
