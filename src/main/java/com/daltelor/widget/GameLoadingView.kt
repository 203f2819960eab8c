/*
 * Shows a loading overlay: an SVGA animation plays while the width of the font view grows as a
 * progress bar. setStartSvga picks the landscape or portrait asset and places a blank bitmap into
 * a named layer of the animation. setProgress scales download progress into 0..randomProgress.
 * Progress 101, or any call without a finished download, hands off to setLoadingAni, which
 * animates up to maxPro. endLoading sets the bar to 100 and calls show(false).
 */
package com.daltelor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.daltelor.R
import com.daltelor.databinding.GameLoadingBinding
import com.daltelor.utils.ext.dp
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.setViewMarginBottom
import com.daltelor.utils.ext.setViewWidth
import com.daltelor.utils.ext.show
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class GameLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    
    private val mBind = GameLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private var animator: ValueAnimator? = null
    private var animator1: ValueAnimator? = null
    private var doPro = 0
    
    // 随机最大进度 60-80
    private var randomProgress = (60..80).random()
    // 随机最大进度 90 - 95
    private var maxPro = (90..95).random()
    
    /**
     * A blank 64x36 bitmap, created on first use and recycled in endLoading.
     */
    private val bgBit by lazy {
        Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)
    }
    
    // 存储横屏或者竖屏时，外部容器的宽度
    private var widthAll = -1
    
    /**
     * 初始化 svga
     */
    fun setStartSvga(isLand: Boolean) {
        // Only portrait mode sets a 100dp bottom margin on the progress container.
        if (!isLand) {
            mBind.flPro.setViewMarginBottom(100.dp.toInt())
        }
        SVGAParser(context).decodeFromAssets(if (isLand) "heng.svga" else "shu.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dy = SVGADynamicEntity()
                // The dynamic layer key differs by orientation and must match a layer in the
                // chosen asset.
                dy.setDynamicImage(bgBit, if (isLand) "BG" else "bgshu")
                val drawable = SVGADrawable(videoItem, dy)
                mBind.svgaImage.setImageDrawable(drawable)
                mBind.svgaImage.startAnimation()
            }
            
            override fun onError() {
            }
        })
    }
    
    /**
     * @param progress 游戏进度： 101 表示正式进度开始
     * @param fromDownEnd 游戏是否下载完成
     */
    @Synchronized
    fun setProgress(progress: Int, fromDownEnd: Boolean) {
        if (fromDownEnd) {
            if (progress < 101) {
                mBind.ivLoadStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.game_downloading))
                // Download progress is scaled into the random ceiling. For example, 50 with
                // randomProgress 70 gives 50 * 70 / 100 = 35.
                setPro((progress.toFloat() * randomProgress / 100).toInt())
            }
            // Values above 101 change nothing.
            if (progress == 101){
                setLoadingAni(true)
            }
        } else {
            setLoadingAni()
        }
    }

    /**
     * 从 randomProgress（未经过下载时从 0 开始）动画到 maxPro
     */
    fun setLoadingAni(fromDownEnd: Boolean = false) {
        mBind.ivLoadStatus.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.game_loading))

        // Only the first call starts the animator. Later calls only swap the status icon.
        if (animator != null) return
        // Without a download phase the animation starts at 0, and randomProgress is overwritten.
        if (!fromDownEnd) randomProgress = 0
        animator = ValueAnimator.ofInt(randomProgress, maxPro)
        animator?.duration = if (fromDownEnd) 1500 else 2500
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener {
            val progress = it.animatedValue as Int
            doPro = progress
            logE(progress, "原始数值")
            setPro(progress)
        }
        animator?.start()
    }
    
    /**
     * 设置进度
     */
    private fun setPro(progress: Int) {
        logE(progress, "数值")
        // flPro reports a width of 0 before layout, so the width is read again until it is
        // non-zero.
        if (widthAll == -1 || widthAll == 0) {
            widthAll = mBind.flPro.width
        }
        logE(widthAll, "宽度")
        // Values below 5 leave the width unchanged. For example, 50 with widthAll 600 sets the
        // width to 300.
        if (progress >= 5) {
            mBind.font.setViewWidth((progress * widthAll / 100F).toInt())
        }
    }

    /**
     * 加载完成后
     */
    fun endLoading() {
        animator?.cancel()
        setPro(100)
        mBind.svgaImage.stopAnimation()
        bgBit.recycle()

        show(false)
    }

    override fun onDetachedFromWindow() {
        // Any exception from cancelling or stopping is swallowed, so super.onDetachedFromWindow
        // still runs.
        kotlin.runCatching {
            animator?.cancel()
            mBind.svgaImage.stopAnimation()
            animator1?.cancel()
        }
        super.onDetachedFromWindow()
    }
    
}
