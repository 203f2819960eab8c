/*
 * Shows blood oxygen history grouped by month, each row expanding into a nested list of
 * BloodOxygenItemBean entries. The expanded state lives in item.select on the bean, so it is
 * restored when rows are recycled and bound again. Tapping a nested entry opens BloodOxygenItemAc
 * for that entry's time.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.BloodOxygenHisBean
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenItemAc
import com.daltelor.utils.ext.show

/**
 *    description : 血氧历史Adapter
 */
class BloodOxygenHisAdapter : BaseQuickAdapter<BloodOxygenHisBean, BaseViewHolder>(R.layout.item_blood_oxygen_his) {

    override fun convert(holder: BaseViewHolder, item: BloodOxygenHisBean) {
        holder.setText(R.id.tvTime, toDataString(item.time, "yyyy-MM"))
        val ivRight = holder.getView<ImageView>(R.id.ivRight).also {
            // The arrow sits at -90 degrees when expanded and 90 when collapsed.
            it.rotation = if (item.select) -90f else 90f
        }
        val rvList = holder.getView<RecyclerView>(R.id.rvList)
        rvList.show(item.select)
        holder.setGone(R.id.view, !item.select)

        // Each bind sets a fresh nested adapter on this row's list.
        val listAdapter = BloodOxygenItemAdapter().also {
            rvList.vertical().adapter = it
        }
        listAdapter.setList(item.list)
        listAdapter.setNvOnItemClickListener { _, _, position ->
            val listItem = listAdapter.getItem(position)
            BloodOxygenItemAc.open(context, listItem.time)
        }

        holder.getView<View>(R.id.rlRoot).setOnClickListener {
            // Toggling updates the views directly instead of rebinding, keeping them in step with
            // the bean's flag.
            item.select = !item.select
            holder
                .setGone(R.id.rvList, !item.select)
                .setGone(R.id.view, !item.select)
            ivRight.rotation = if (item.select) -90f else 90f
        }
    }
}
