/*
 * Binds wallet balance records so that consecutive rows look like one rounded card. The first row
 * gets a top-rounded background and a top margin, and the closing row gets a bottom-rounded
 * background and a bottom margin. Middle rows are plain white. Each row shows the name, a signed
 * and colored amount, and the time.
 */
package com.cyvitix.module.user.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.WalletBalanceRecordBean
import com.daltelor.formatToString
import com.daltelor.utils.DateFormatUtils
import me.devilsen.czxing.compat.ContextCompat

class BalanceRecordAdapter(date: MutableList<WalletBalanceRecordBean>) :
    BaseQuickAdapter<WalletBalanceRecordBean, BaseViewHolder>(
        R.layout.item_balance_record,
        date
    ),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: WalletBalanceRecordBean) {
        // `getDefItemCount` counts data rows only, so with 5 records the divider is hidden on
        // position 4, the last record.
        helper.setGone(R.id.vv_line, getItemPosition(item)==getDefItemCount() - 1)
        val layoutParams = helper.getView<ConstraintLayout>(R.id.cl_parent).layoutParams as RecyclerView.LayoutParams
        // `itemCount` also counts extra rows such as the load-more footer. With 5 records plus
        // that footer it is 6, so position 4 gets the closing style. This branch is checked first,
        // so a lone record with a footer (itemCount 2) gets the bottom-rounded style, not the top
        // one.
        if (getItemPosition(item)==itemCount - 2) {
            layoutParams.bottomMargin =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_24)
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
            helper.getView<ConstraintLayout>(R.id.cl_parent)
                .setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.corner_ffffff_8_bg_down
                    )
                )
        } else if (getItemPosition(item)==0) {
            helper.getView<ConstraintLayout>(R.id.cl_parent)
                .setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.corner_ffffff_8_bg_up
                    )
                )
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_8)
            layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
        } else {
            helper.getView<ConstraintLayout>(R.id.cl_parent)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
            layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
        }
        helper.getView<ConstraintLayout>(R.id.cl_parent).layoutParams = layoutParams
        helper.setText(R.id.tv_item_balance_name, item.name)
        // Income amounts gain a leading "+". Other amounts are shown exactly as `formatToString`
        // returns them.
        helper.setText(
            R.id.tv_item_balance_price,
            if (item.isIncome) "+" + formatToString(item.money) else formatToString(item.money)
        )
        // Income is drawn in color_FC2929 and everything else in color_222222.
        helper.setTextColor(
            R.id.tv_item_balance_price,
            context.resources.getColor(if (item.isIncome) R.color.color_FC2929 else R.color.color_222222)
        )
        helper.setText(
            R.id.tv_item_balance_time,
            DateFormatUtils.format(
                item.time,
                "yyyy-MM-dd HH:mm"
            )
        )
    }
}
