package com.zhihu.matisse.internal.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.PermissionBean

/**
 * Rows of the permission list: the permission's name and an allow button, which reads "allowed"
 * once the permission is held.
 */
class PermissionAdapter(data: MutableList<PermissionBean>) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission, data) {

    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        holder.setText(R.id.tv_permission_name, item.permission.substringAfterLast('.'))
        holder.setText(R.id.bg_permission_allow, if (item.isPass) R.string.permission_allowed else R.string.permission_allow)
        holder.getView<android.view.View>(R.id.bg_permission_allow).isEnabled = !item.isPass
    }
}
