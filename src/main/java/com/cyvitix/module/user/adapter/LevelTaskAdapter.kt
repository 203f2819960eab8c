/*
 * Lists level tasks in one of two modes fixed by the type constructor argument: type 2 treats them
 * as daily tasks and any other value as regular tasks. Each row shows its name with progress and a
 * reward text. The question icon appears only when notes exist, and the divider is hidden on the
 * last row.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.LevelTaskBean

class LevelTaskAdapter(data:MutableList<LevelTaskBean>,var type:Int) : BaseQuickAdapter<LevelTaskBean, BaseViewHolder>(R.layout.item_level_task, data) {
    override fun convert(helper: BaseViewHolder, item: LevelTaskBean) {
        //是每日任务
        if(type==2){
            // Daily tasks always hide the claim view, and the to-finish view hides once finishNum
            // equals maxFinishNum.
            helper.setGone(R.id.tv_take_exp,true)
            helper.setGone(R.id.tv_to_finish,item.finishNum==item.maxFinishNum)

            helper.setText(R.id.tv_exp,context.getString(R.string.day_task_score).replace("#1$#",item.maxExp.toString()))

        }else {
            helper.setText(R.id.tv_exp,context.getString(R.string.task_score).replace("#1$#",item.maxExp.toString()))
            // For regular tasks the claim view is hidden only while the task is unfinished and not
            // yet received.
            helper.setGone(R.id.tv_take_exp,(item.finishNum!=item.maxFinishNum)&&(!item.isReceive))
            helper.setGone(R.id.tv_to_finish,item.finishNum==item.maxFinishNum)
        }

        helper.setGone(R.id.iv_question_icon,item.notes.isNullOrEmpty())
        helper.setGone(R.id.vv_line,getItemPosition(item)==itemCount-1)
        // Progress reads as name（2/5） with full-width parentheses.
        helper.setText(R.id.tv_name,item.name+"（"+item.finishNum+"/"+item.maxFinishNum+"）")
    }
}
