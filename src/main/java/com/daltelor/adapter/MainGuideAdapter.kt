/*
 * Shows guide pages, one per integer item, each playing an SVGA animation decoded from assets and
 * a caption picked by the item number. convert starts an asynchronous decode and, once it
 * succeeds, starts playback and stores the asset name in the view's tag. The attach and detach
 * callbacks use that tag: playback stops when a page leaves the window and is decoded again when
 * the page comes back. The tag is set only after a successful decode, so a page whose first decode
 * hasn't finished is not restarted on attach.
 */
package com.daltelor.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class MainGuideAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_main_guide, data) {


    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.getView<SVGAImageView>(R.id.svga_iv).apply {
            // Keeps the last frame on screen after stopAnimation instead of clearing the view.
            clearsAfterStop = false
        }
        val parser = SVGAParser(context)
        // The asset name is built from the item, so item 2 loads the asset ending in "2.svga".
        // Decoding finishes later in the callback, and the tag written there is what
        // onViewAttachedToWindow reads.
        parser.decodeFromAssets("新手$item.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                helper.getView<SVGAImageView>(R.id.svga_iv).setVideoItem(videoItem)
                helper.getView<SVGAImageView>(R.id.svga_iv).startAnimation()
                helper.getView<SVGAImageView>(R.id.svga_iv).tag = "新手$item.svga"
            }

            override fun onError() {
            }
        })

        // The button appears only on page 4; every other item hides it.
        helper.setGone(R.id.tv_btn, item != 4)

        // Any item outside 1 to 3, including 4, falls through to the fourth caption.
        helper.setText(R.id.tv_bottom, when (item) {
            1 -> {
                context.getString(R.string.map_guide_text_one)
            }
            2 -> {
                context.getString(R.string.map_guide_text_two)
            }
            3 -> {
                context.getString(R.string.map_guide_text_three)
            }
            else -> {
                context.getString(R.string.map_guide_text_four)
            }
        })

    }


    override fun onViewAttachedToWindow(helper: BaseViewHolder) {
        super.onViewAttachedToWindow(helper)
        if (helper.getView<View>(R.id.svga_iv) != null) {
            //附加到窗口，重新播放动画
            if (!helper.getView<SVGAImageView>(R.id.svga_iv).isAnimating
                    && helper.getView<SVGAImageView>(R.id.svga_iv).tag != null) {
                // Decodes again from the stored asset name, because the tag is the only thing kept
                // for the page.
                val parser = SVGAParser(context)
                parser.decodeFromAssets(helper.getView<SVGAImageView>(R.id.svga_iv).tag.toString(), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        helper.getView<SVGAImageView>(R.id.svga_iv).setVideoItem(videoItem)
                        helper.getView<SVGAImageView>(R.id.svga_iv).startAnimation()
                    }

                    override fun onError() {
                    }
                })
            }


        }
    }

    override fun onViewDetachedFromWindow(helper: BaseViewHolder) {
        super.onViewDetachedFromWindow(helper)
        if (helper.getView<View>(R.id.svga_iv) != null) {
            //从窗口中分离，停止动画
            if (helper.getView<SVGAImageView>(R.id.svga_iv).isAnimating) {
                helper.getView<SVGAImageView>(R.id.svga_iv).stopAnimation()
            }
        }
    }
}
