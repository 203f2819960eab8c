/*
 * Shows a follow list when the "type" extra is 1 and a fans list otherwise, and keeps it in step
 * with unfollow events from the bus. The type chooses the title and sets the view model's
 * isFollowList before afterCreate runs. It also decides which event removes rows: 40009 on the
 * type 2 screen and 40011 on the type 1 screen. A matching event removes the row whose uid equals
 * the event data parsed as an int.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityFollowBinding
import com.cyvitix.module.message.vm.FollowViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent

class FollowActivity : BaseActivity<ActivityFollowBinding , FollowViewModel>(){

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_follow
    }

    override fun getTitleText(): CharSequence {
        // intent.extras!! throws if the screen was opened without extras; any type other than 1
        // gets the fans title.
        return if(intent.extras!!.getInt("type") == 1)
            getString(R.string.follow_mi_friend)
        else
            getString(R.string.fans_mi_friend)
    }

    override fun initVariableId(): Int  = BR.vm

    override fun initViewModel(): FollowViewModel {
        val followViewModel = FollowViewModel(this)
        followViewModel.isFollowList.set(intent.extras!!.getInt("type") == 1)
        // Called after the flag is set, so afterCreate sees which list this screen shows.
        followViewModel.afterCreate()
        return followViewModel
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(event: BusEvent) {
        if(event.what == 40009 && intent.extras!!.getInt("type")==2) {
            //取消关注
            viewModel.adapter.data?.let {
                if(it.size>0) {
                    for(item in it) {
                        // Event data is converted through its string form, so a non-numeric value
                        // throws NumberFormatException.
                        if(item.uid == event.data.toString().toInt()) {
                            viewModel.adapter.data.remove(item)
                            if(viewModel.adapter.data.size ==0)
                                // An emptied list calls onRefresh instead of only being redrawn.
                                viewModel.onRefresh()
                            else
                                runOnUiThread(
                                    Runnable {
                                        viewModel.adapter.notifyDataSetChanged()
                                    }
                                )
                            // The loop stops right after the remove, so it never goes on iterating
                            // the list it just changed; only the first row with a matching uid is
                            // removed.
                            break
                        }
                    }
                }
            }
        } else if(event.what == 40011 && intent.extras!!.getInt("type")==1) {
            //取消关注
            viewModel.adapter.data?.let {
                if(it.size>0) {
                    for(item in it) {
                        // Same removal as above, this time for the follow list.
                        if(item.uid == event.data.toString().toInt()) {
                            viewModel.adapter.data.remove(item)
                            if(viewModel.adapter.data.size ==0)
                                viewModel.onRefresh()
                            else
                                runOnUiThread(
                                    Runnable {
                                        viewModel.adapter.notifyDataSetChanged()
                                    }
                                )
                            break
                        }

                    }
                }
            }
        }

    }
}
