/*
 * Wraps BaseQuickAdapter item and child-view click listeners so that repeated clicks are dropped.
 * A click passes only if the interval has elapsed since the last accepted click with the same key.
 * Both wrappers share one process-wide timestamp map.
 */
package com.cyvitix.module.ble_huicai.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.daltelor.utils.ext.getViewId

private const val CLIK_TIME = 500L

/**
 * Shared by both wrappers across all adapters; entries are only added or overwritten.
 */
private val clickMap: HashMap<String, Long> by lazy { hashMapOf() }

// 设置item防点击
fun BaseQuickAdapter<*, *>.setNvOnItemClickListener(
    millisecondInterval: Long = CLIK_TIME,
    listener: OnItemClickListener
) {
    setOnItemClickListener { nv, view, pos ->
        val key = "${pos}_${nv.hashCode()}"
        val cacheTime = clickMap[key]
        val realTime = System.currentTimeMillis()
        // With a 500 ms interval and the last accepted click at 1000, a click at 1300 is dropped
        // and one at 1500 passes.
        if (cacheTime == null || realTime - cacheTime >= millisecondInterval) {
            listener.onItemClick(nv, view, pos)
            // Time is stored only for accepted clicks, so dropped clicks do not extend the window.
            clickMap.put(key, realTime)
        }
    }
}

// 设置item子view防点击
fun BaseQuickAdapter<*, *>.setNvOnItemChildClickListener(
    millisecondInterval: Long = CLIK_TIME,
    listener: OnItemChildClickListener?
) {
    // The child key uses the view's id and hashCode and leaves out the position.
    setOnItemChildClickListener { nv, view, pos ->
        val key = "${view.getViewId()}_${view.hashCode()}"
        val cacheTime = clickMap[key]
        val realTime = System.currentTimeMillis()
        if (cacheTime == null || realTime - cacheTime >= millisecondInterval) {
            // The timestamp is recorded even when listener is null.
            listener?.onItemChildClick(nv, view, pos)
            clickMap.put(key, realTime)
        }
    }
}
