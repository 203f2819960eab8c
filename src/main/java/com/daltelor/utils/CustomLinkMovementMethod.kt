/*
 * Makes ClickableSpans in a TextView react to touch. One shared instance is exposed through a
 * holder object. onTouchEvent maps a DOWN or UP touch to a character offset, selects the span
 * there on DOWN and calls its onClick on UP. Other actions go to LinkMovementMethod.
 */
package com.daltelor.utils

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import kotlin.jvm.JvmStatic

class CustomLinkMovementMethod : LinkMovementMethod() {
    companion object{
        @JvmStatic
        val instance: CustomLinkMovementMethod get() = SingletonHolder.holder
    }

    /**
     * A holder object is set up on first access, so one instance is created then and shared by
     * every caller of instance.
     */
    private object SingletonHolder{
        val holder= CustomLinkMovementMethod()
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.getAction()
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // These four steps turn view coordinates into layout coordinates: subtract padding and
            // add scroll. For example, y=120 with top padding 20 and scrollY 300 gives 400.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(y)
            // Gives the nearest character on that line, so a touch past the line's end maps near
            // its last character.
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
            // Finds the spans that cover that offset; if several overlap, only the first is used.
            val links: Array<ClickableSpan> = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action === MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                } else if (action === MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]))
                }
                // Consumes the event so a touch on a link is not handled further.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        } else {
            return super.onTouchEvent(widget, buffer, event)
        }
        // With no span under the touch, the base class still sees the event, but false is returned
        // whatever it reports.
        super.onTouchEvent(widget, buffer, event)
        return false
    }
}
