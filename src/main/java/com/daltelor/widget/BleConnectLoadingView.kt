/*
 * Draws a row of circleCount circles in one color and highlights one of them in a second color,
 * stepping the highlight left to right every 300 ms while running. onDraw draws a frame, advances
 * currentIndex and, if isRun, posts a delayed message. The main-thread handler then wraps the
 * index and invalidates, which closes the loop. startAnim and pauseAnim flip isRun and call reSet,
 * and detaching drops pending messages.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

/**
 * 连接蓝牙loading动画
 */
class BleConnectLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //绘制的点的个数
    private var circleCount = 6
    private var centerX = 0f
    private var centerY = 0f
    private var realWidth = 0f
    /**
     * -1 means no highlight; the cycle is -1, then 0 to 5, then the handler wraps 6 back to -1, so
     * one pass is seven frames, about 2100 ms.
     */
    private var currentIndex = -1

    private val msgInt = 1000

    private val drawHandles = object: Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgInt){
                if (currentIndex>= circleCount){
                    currentIndex = -1
                }
                invalidate()
            }
        }
    }

    private var isRun = false

    private val mPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            for (index in 0 until circleCount) {
                drawCircle(canvas, index, "#796B38")
            }

            if (currentIndex!=-1){
                drawCircle(canvas, currentIndex, "#4BCABB")
            }
            // Advanced after drawing, so the next frame highlights the following circle.
            currentIndex++
            if (isRun){
                drawHandles.sendEmptyMessageDelayed(msgInt,300)
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height is both the row's vertical center and every circle's radius, so the
        // circles fill the view height.
        centerY = h.toFloat()/2
        realWidth = w.toFloat()
    }

    private fun drawCircle(canvas: Canvas,index: Int,colorStr:String){
        mPaint.color = Color.parseColor(colorStr)
        val cx = when(index){
            0->{
                centerY
            }
            // End circles sit one radius in from each edge; for example w=300 and h=20 give x=10
            // for index 0, x=290 for index 5, and 60, 120, 180, 240 between them.
            circleCount -1 ->{
                realWidth-centerY
            }
            else ->{
                realWidth/(circleCount-1)*index
            }
        }

        val r = centerY
        canvas.drawCircle(cx,centerY,r,mPaint)
    }

    fun startAnim(){
        if (isRun){
            return
        }
        isRun = true
        reSet()
    }

    fun pauseAnim(){
        if (!isRun){
            return
        }
        isRun = false
        reSet()
    }

    private fun reSet(){
        currentIndex = -1
        // Drops queued frames from the previous state; the immediate message redraws with no
        // highlight, and after pauseAnim onDraw posts no further frame.
        drawHandles.removeCallbacksAndMessages(null)
        drawHandles.sendEmptyMessage(msgInt)
    }

    override fun onDetachedFromWindow() {
        drawHandles.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

}
