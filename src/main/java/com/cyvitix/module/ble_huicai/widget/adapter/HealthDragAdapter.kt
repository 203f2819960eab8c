/*
 * Base for multi-type adapters whose rows can be reordered by drag, with subclasses deciding
 * through unMove which rows stay put. A draggable module and an ItemTouchHelper built on it handle
 * the gestures once attachToRecyclerView is called; dragging starts disabled, long press included,
 * until isDragEnabled is set on the public mModule. While dragged, a row is tilted and then
 * straightened when released.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 健康页的adapter  item拖拽
 *
 */
abstract class HealthDragAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseDelegateMultiAdapter<T, VH>(data) {

    // tilts the dragged item while it is being moved
    private val dragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            (viewHolder as BaseViewHolder).itemView.rotation = -8f
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) = Unit

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            (viewHolder as BaseViewHolder).itemView.rotation = 0f
        }
    }

    /**
     * Properties initialize in declaration order, so dragListener must come before this block and
     * this module before itemTouchHelper, which wraps it.
     */
    val mModule = BaseDraggableModule(this).apply {
        isDragEnabled = false
        setOnItemDragListener(dragListener)
        isDragOnLongPressEnabled = false
    }

    val itemTouchHelper = ItemTouchHelper(object : DragAndSwipeCallback(mModule) {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) = if (unMove(recyclerView, viewHolder)) {
            // Zero flags keep a pinned row from being dragged or swiped.
            makeMovementFlags(0, 0)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Replaces the superclass's decision: a move is accepted onto any target that unMove
            // does not pin, so a row cannot be dropped onto a pinned one.
            return !unMove(recyclerView, target)
        }
    })

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    abstract fun unMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean

}
