/*
 * Declares callbacks for a view holder being dismissed, moved onto a target, selected or cleared;
 * implementers supply the behaviour.
 */
package com.cyvitix.module.user.widget

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {
    fun onItemDissmiss(source:RecyclerView.ViewHolder)
    fun onItemMove(source:RecyclerView.ViewHolder,target:RecyclerView.ViewHolder)
    fun onItemSelect(source: RecyclerView.ViewHolder)
    fun onItemClear(source: RecyclerView.ViewHolder)
}
