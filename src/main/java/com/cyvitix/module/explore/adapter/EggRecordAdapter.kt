/*
 * Binds one capsule-machine record per row: the icon, the description, and the time formatted by
 * DateFormatUtils.getEggLogTime. LoadMoreModule supplies paging.
 */
package com.cyvitix.module.explore.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.EggMachineResultBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils

/**
 * 扭蛋机记录
 */
class EggRecordAdapter(data: MutableList<EggMachineResultBean>) : BaseQuickAdapter<EggMachineResultBean, BaseViewHolder>(R.layout.item_egg_record, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: EggMachineResultBean) {
        ImageLoaderApi.loadAvatar(item.ico, helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_title, item.grdescribe)
        helper.setText(R.id.tv_time, DateFormatUtils.getEggLogTime(item.createTime))
        // An expend of 0 shows the localized free label; any other value is shown with a minus
        // prefix, e.g. 5 becomes -5.
        helper.setText(R.id.tv_count, if (item.expend == 0)  context.getString(R.string.free) else "-" + item.expend)
    }
}
