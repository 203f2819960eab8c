/*
 * Chart marker that, on every refresh, hands the highlighted entry and its two text views to a
 * caller-supplied callback, then lets the base marker lay itself out with the updated text.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.widget.TextView
import com.cyvitix.module.ble_huicai.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class SportXYMarkerView(context: Context)
    : MarkerView(context, R.layout.sport_custom_markview) {

    private val timeView by lazy { findViewById<TextView>(R.id.tvTime) }
    private val countView by lazy { findViewById<TextView>(R.id.tvCount) }

    /**
     * Receives the entry, then the count view, then the time view, in that order; the default does
     * nothing.
     */
    var viewUiAction: (Entry, TextView, TextView) -> Unit = { _, _, _ -> }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width.toFloat() / 2f), -height.toFloat() - 10000)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry skips the callback but still reaches the base refresh, so the views keep
        // their previous text.
        e?.let { viewUiAction(it, countView, timeView) }
        super.refreshContent(e, highlight)
    }
}
