/*
 * Screen for choosing a bonus picture. It supplies the layout, a title and a
 * ChooseBonusPicViewModel bound as the vm variable, and itself only gives rv_map_address a layout
 * manager, leaving the list's content to the binding and the view model.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityChooseBonusPicBinding
import com.cyvitix.module.explore.vm.ChooseBonusPicViewModel
import com.daltelor.base.BaseActivity

import kotlinx.android.synthetic.main.activity_choose_bonus_pic.*

class ChooseBonusPicActivity : BaseActivity<ActivityChooseBonusPicBinding, ChooseBonusPicViewModel?>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_bonus_pic
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.bonus_pic)
    }

    override fun initViewObservable() {
        // The horizontal orientation lays the items out in one sideways-scrolling row.
        rv_map_address.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ChooseBonusPicViewModel? {
        return ChooseBonusPicViewModel(this)
    }
}
