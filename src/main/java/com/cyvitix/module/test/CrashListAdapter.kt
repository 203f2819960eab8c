/*
 * Binds each crash log File to item_crash_list, showing only its file name.
 */
package com.cyvitix.module.test

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.File

class CrashListAdapter (data: MutableList<File>)
    : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_crash_list, data) {
    override fun convert(helper: BaseViewHolder, item: File) {
        helper.setText(R.id.tv_item_crash_list, item.name)
    }
}
