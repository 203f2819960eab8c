/*
 * Shows the group list held in viewModel.mDatas and keeps it current through bus events. Event
 * 40003 reloads the list through viewModel.refresh. CHANGE_GROUP_NAME_SUCCESS renames the row
 * whose groupId equals the gid of the event's GroupDetailBean. QUIT_GROUP removes the row whose
 * groupId equals the event data parsed as a Long. Edits go straight into mDatas and are followed
 * by notifyDataSetChanged, and the create-group frame opens the friend check route.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGroupChatIndexBinding
import com.cyvitix.module.message.vm.GroupIndexViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GroupDetailBean
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.constant.CommonEventConstants

/**
 * 群聊主页
 */
class GroupChatIndexActivity : BaseActivity<ActivityGroupChatIndexBinding, GroupIndexViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_chat_index
    }

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): GroupIndexViewModel {
        return GroupIndexViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.group_title)
    }

    override fun eventComing(t: BusEvent) {
        if(t.what == 40003)
            viewModel.refresh()
        else if(t.what == CommonEventConstants.MessageEvent.CHANGE_GROUP_NAME_SUCCESS) {
            // The type check guards the casts below, and a null or empty list skips the search.
            if(!viewModel.mDatas.isNullOrEmpty() && t.data is GroupDetailBean) {
                for (bean in viewModel.mDatas) {
                    if(bean.groupId == (t.data as GroupDetailBean).gid) {
                        bean.groupName = (t.data as GroupDetailBean).gnickname
                        viewModel.adapter.notifyDataSetChanged()
                        break
                    }
                }
            }

        } else if(t.what == CommonEventConstants.MessageEvent.QUIT_GROUP) {
            if(!viewModel.mDatas.isNullOrEmpty()) {
                for (bean in viewModel.mDatas) {
                    // Event data is converted through its string form, so a non-numeric value
                    // throws NumberFormatException.
                    if(bean.groupId == t.data.toString().toLong()) {
                        viewModel.mDatas.remove(bean)
                        viewModel.adapter.notifyDataSetChanged()
                        // The break ends the loop right after the remove, so the changed list is
                        // not iterated any further.
                        break
                    }

                }
            }
        }
    }

    override fun initViewObservable() {
        findViewById<FrameLayout>(R.id.fl_create_group).setOnClickListener {
            PageJumpUtils.jumpPage("/message/group_check_friend/activity")
        }
    }


    override fun registerRxBus(): Boolean  = true
}
