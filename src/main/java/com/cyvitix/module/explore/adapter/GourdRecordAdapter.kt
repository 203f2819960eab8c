/*
 * Binds gourd transaction rows grouped by month. Each row shows its notes, time and signed amount,
 * and only the first row of a month shows a header with that month's income and expense. Rows
 * compare their year and month with neighbours in data, found through getItemPosition, so each
 * month's entries must be contiguous. The closing row of a group hides its divider and gets a
 * rounded-bottom background.
 */
package com.cyvitix.module.explore.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.GourdRecordBean
import com.daltelor.utils.DateFormatUtils
import java.util.Calendar

/**
 * 葫芦记录
 */
class GourdRecordAdapter(data: MutableList<GourdRecordBean>) : BaseQuickAdapter<GourdRecordBean, BaseViewHolder>(R.layout.item_gourd_record, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GourdRecordBean) {
        helper.setText(R.id.tv_title, item.notes)
        helper.setText(R.id.tv_time, DateFormatUtils.format(item.createTime*1000.toLong(), "yyyy-MM-dd HH:mm"))
        // Reset to plain white first, because recycled holders may carry a rounded background from
        // an earlier row.
        helper.setBackgroundColor(R.id.layout_base, ContextCompat.getColor(context, R.color.white))
        // itemCount counts every adapter row, so with 5 rows this block runs for positions 0 to 3,
        // and position 3 takes the first branch.
        if (itemCount - 1 >= getItemPosition(item) + 1) {
            if (getItemPosition(item) + 1 == itemCount - 1) {
                helper.setGone(R.id.vv_line, true)
                helper.setBackgroundResource(R.id.layout_base, R.drawable.corner_ffffff_8_bg_down)
            } else if (data[getItemPosition(item) + 1].month == item.month && data[getItemPosition(item) + 1].year == item.year) {
                helper.setGone(R.id.vv_line, false)
            } else {
                // The next row starts a new month, so this row closes its group.
                helper.setGone(R.id.vv_line, true)
                helper.setBackgroundResource(R.id.layout_base, R.drawable.corner_ffffff_8_bg_down)
            }
        }
        // The month header is hidden only when this is not the first row and the previous row has
        // the same month and year.
        if (getItemPosition(item) != 0 && (getItemPosition(item) == 0 || (data.get(getItemPosition(item) - 1).month==item.month && data.get(getItemPosition(item) - 1).year==item.year))) {
            helper.setGone(R.id.layout_top, true)
        } else {
            helper.setGone(R.id.layout_top, false)
            // The header reads "this month" when year and month match today; Calendar.MONTH is
            // zero-based, hence the +1. In the current year it shows the month alone, and in other
            // years it shows year plus month.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            if (calendar.get(Calendar.YEAR) == item.year) {
                if (calendar.get(Calendar.MONTH) + 1== item.month) {
                    helper.setText(R.id.tv_month, context.getString(R.string.this_month))
                } else {
                    helper.setText(R.id.tv_month, item.month.toString() + context.getString(R.string.month_single))
                }
            } else {
                helper.setText(R.id.tv_month, item.year.toString() + context.getString(R.string.year_single) + item.month + context.getString(R.string.month_single))
            }
            // The header totals come from this row's own income and expend fields.
            helper.setText(R.id.tv_month_count, context.getString(R.string.obtain) + item.income + " " + context.getString(R.string.consume) + item.expend)
        }
        // Status 1 is shown with a plus sign in color_FC2929; any other status is shown with a
        // minus sign in color_222222.
        helper.setText(R.id.tv_score_count, if (item.status == 1) "+" + item.tradeGoldgourd else "-" + item.tradeGoldgourd)
        helper.setTextColor(R.id.tv_score_count, ContextCompat.getColor(context, if (item.status == 1) R.color.color_FC2929 else R.color.color_222222))
    }
}
