/*
 * Shows an intro screen for the pets feature whose one button opens the pet selection route and
 * closes this screen.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.PetsIndexAdapter
import com.cyvitix.module.explore.databinding.ActivityPetsIndexBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.PageJumpUtils
import com.daltelor.widget.OnMultiClickListener

class PetsIndexPreActivity : BaseActivity<ActivityPetsIndexBinding, BaseViewModel>() {

    var adapter: PetsIndexAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_pets_index_pre

    override fun initVariableId(): Int = BR.vm

    override fun getTitleText(): CharSequence {
        return getString(R.string.hooroo_pets)
    }

    override fun getNavigationIcon(): Int = R.mipmap.circle_back_icon

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        findViewById<TextView>(R.id.tv_btn).setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // Finishing after the jump means going back from the selection screen does not
                // return to this intro.
                PageJumpUtils.jumpPage("/explore/PetsIndexActivity")
                finish()
            }

        })
    }
}
