/*
 * Lists experience records with paged loading and styles the rows as one rounded card. Each row
 * shows the experience text, the date and the title. The first row gets a top-rounded background
 * and top margin, the row at itemCount - 2 gets a bottom-rounded background and bottom margin, and
 * all others are plain white with no margins.
 */
package com.cyvitix.module.user.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.LevelRecordBean
import com.daltelor.utils.DateFormatUtils
import me.devilsen.czxing.compat.ContextCompat

class LevelRecordAdapter(data:MutableList<LevelRecordBean>) : BaseQuickAdapter<LevelRecordBean, BaseViewHolder>(R.layout.item_level_record, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: LevelRecordBean) {
        // The #1$# marker in exp_record_tips is replaced with the exp value.
        helper.setText(R.id.tv_take_exp,context.getString(R.string.exp_record_tips).replace("#1$#",item.exp.toString()))
        // time is in seconds and is multiplied by 1000 to milliseconds before being formatted as
        // yyyy-MM-dd.
        helper.setText(R.id.tv_time,DateFormatUtils.format(item.time*1000,"yyyy-MM-dd"))
        helper.setText(R.id.tv_name,item.title)

        // The row at itemCount - 2, one slot before the adapter's final item, is treated as the
        // last record and hides its divider.
        helper.setGone(R.id.vv_line,getItemPosition(item)==itemCount-2)
        var params =(helper.getView<ConstraintLayout>(R.id.cl_parent).layoutParams) as RecyclerView.LayoutParams
        // This check comes before the index-0 branch, so with itemCount 2 the single row at
        // position 0 also equals itemCount - 2 and gets only the bottom styling.
        if(getItemPosition(item)==itemCount-2){
            params.bottomMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_24)
            params.topMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
            helper.getView<ConstraintLayout>(R.id.cl_parent).setBackground(ContextCompat.getDrawable(context,R.drawable.corner_ffffff_8_bg_down))
        }else if(getItemPosition(item)==0){
            helper.getView<ConstraintLayout>(R.id.cl_parent).setBackground(ContextCompat.getDrawable(context,R.drawable.corner_ffffff_8_bg_up))
            params.topMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_8)
            params.bottomMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
        }else{
            // Middle rows reset both background and margins because a recycled view may still
            // carry first-row or last-row styling.
            helper.getView<ConstraintLayout>(R.id.cl_parent).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            params.topMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
            params.bottomMargin=context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
        }
        // Assigning the params back applies the changed margins.
        helper.getView<ConstraintLayout>(R.id.cl_parent).setLayoutParams(params)
    }
}
