/*
 * Shows the list of likes, with its rows supplied by LikeListViewModel. Both the toolbar back
 * button and the system back button go through the same exit steps: mark every like as read,
 * refresh the like red-dot indicator through LifeManager, then finish.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityLikeListBinding
import com.cyvitix.module.message.vm.LikeListViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.LifeLikeBean
import com.daltelor.manager.LifeManager

class LikeActivity : BaseActivity<ActivityLikeListBinding, LikeListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_like_list

    override fun getTitleText(): CharSequence? = getString(R.string.do_like)

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel() = LikeListViewModel(this)

    override fun initViewObservable() {}


    override fun onNavigationClick(): BindingCommand<Any>? {
        return BindingCommand<Any>({
            LifeLikeBean.updateAllUnRead {}
            LifeManager.getInstance().processLikeRed()
            finish()
        })
    }

    /**
     * Repeats the navigation-click steps so that both exits clear the unread state before the
     * screen closes.
     */
    override fun onBackPressed() {
        LifeLikeBean.updateAllUnRead {}
        LifeManager.getInstance().processLikeRed()
        finish()
    }
}
