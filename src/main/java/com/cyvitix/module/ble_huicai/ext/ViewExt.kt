package com.cyvitix.module.ble_huicai.ext

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

val Context.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterOf") get() = LayoutInflater.from(this)

/** The offset from a line's centre to its baseline, to centre text vertically on a y. */
fun Paint.getTextBaseLineY(): Float {
    val fm = fontMetrics
    return (fm.bottom - fm.top) / 2 - fm.bottom
}

@JvmName("textBaseLineYOf")
fun getTextBaseLineY(paint: Paint): Float = paint.getTextBaseLineY()

/** A vertical list layout, or a vertical grid of spanCount columns. */
fun RecyclerView.vertical(spanCount: Int = 1): RecyclerView = apply {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    else LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun SmartRefreshLayout.refresh(block: () -> Unit): SmartRefreshLayout = apply {
    setOnRefreshListener { block() }
}

fun SmartRefreshLayout.loadMore(block: () -> Unit): SmartRefreshLayout = apply {
    setOnLoadMoreListener { block() }
}
