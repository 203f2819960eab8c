/*
 * Binds paged game race records into a five-cell row: game name, score, rank, date and status. The
 * host sets five column widths, and each setter rebinds every row. convert copies the widths onto
 * the cells, so all rows line up at the same widths.
 */
package com.cyvitix.module.user.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.GameRaceRecordBean
import com.daltelor.utils.DateFormatUtils

class RaceRecordAdapter(data: MutableList<GameRaceRecordBean>) :
    BaseQuickAdapter<GameRaceRecordBean, BaseViewHolder>(R.layout.item_race_record, data), LoadMoreModule {
    /**
     * Widths are in pixels and start at 0, so a column is zero wide until the host sets it.
     * Setting all five rebinds the whole list five times.
     */
    var item_width: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var item_width2: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var item_width3 = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var item_width4 = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var item_width5 = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GameRaceRecordBean) {
        holder.setText(R.id.tv_two, item.gameName)
        holder.setText(R.id.tv_three, item.score.toString())
        holder.setText(R.id.tv_four, item.rank.toString())
        // raceStatus 1 shows the in-progress label in color_FC2929. Any other value shows the
        // ended label in color_222222.
        holder.setText(R.id.tv_six, if (item.raceStatus == 1) "进行中" else "已结束")
        holder.setTextColor(
            R.id.tv_six, ContextCompat.getColor(
                context,
                if (item.raceStatus == 1) R.color.color_FC2929 else R.color.color_222222
            )
        )
        // Unlike the dynamic list, createTime is passed here without scaling.
        holder.setText(R.id.tv_five, DateFormatUtils.format(item.createTime, "yyyy/MM/dd"))
        //按列宽设置各控件宽度
        holder.getView<View>(R.id.tv_two).layoutParams.width = item_width
        holder.getView<View>(R.id.tv_three).layoutParams.width = item_width2
        holder.getView<View>(R.id.tv_four).layoutParams.width = item_width3
        // The widths do not follow the view ids in order: item_width5 sizes tv_six (status) and
        // item_width4 sizes tv_five (date).
        holder.getView<View>(R.id.tv_six).layoutParams.width = item_width5
        holder.getView<View>(R.id.tv_five).layoutParams.width = item_width4
    }
}
