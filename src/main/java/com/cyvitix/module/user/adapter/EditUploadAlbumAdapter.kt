/*
 * Shows a strip of thumbnails. The row at selectedPosition gets a margin on all four sides and a
 * visible border view, while the other rows fill their cell with no border. setPosition moves the
 * selection and redraws every row. Remote images are asked for as 150 by 150 webp thumbnails;
 * other paths load unchanged.
 */
package com.cyvitix.module.user.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class EditUploadAlbumAdapter(data: MutableList<FeedbackDetailPicBean>) :
    BaseQuickAdapter<FeedbackDetailPicBean, BaseViewHolder>(R.layout.item_edit_upload_album, data) {
    var selectedPosition :Int= 0

    fun setPosition(selectedPosition: Int){
        this.selectedPosition=selectedPosition
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: FeedbackDetailPicBean) {
        // Only URLs starting with http: or https: get the resize query; any other value, such as a
        // local file path, is passed through as it is.
        ImageLoaderApi.loadImage( if (!item.fileUrl.startsWith("http:") && !item.fileUrl.startsWith(
                "https:"
            )
        ) {
            item.fileUrl
        } else {
            item.fileUrl + "?x-oss-process=image/resize,m_fill,h_150,w_150/format,webp"
        },
            helper.getView(R.id.img_item_create_event_upload_album)
        )
        // All four margins are written on every bind because a recycled view keeps the margins of
        // the row it showed before.
        val params =helper.getView<QMUIRadiusImageView2>(R.id.img_item_create_event_upload_album).layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin=if (  getItemPosition(item)==selectedPosition){
            context.resources.getDimensionPixelSize(R.dimen.sm_px_1)
        }else{
            0
        }
        params.rightMargin=if (  getItemPosition(item)==selectedPosition){
            context.resources.getDimensionPixelSize(R.dimen.sm_px_1)
        }else{
            0
        }
        params.topMargin=if (  getItemPosition(item)==selectedPosition){
            context.resources.getDimensionPixelSize(R.dimen.sm_px_1)
        }else{
            0
        }
        params.bottomMargin=if (  getItemPosition(item)==selectedPosition){
            context.resources.getDimensionPixelSize(R.dimen.sm_px_1)
        }else{
            0
        }
        helper.getView<QMUIRadiusImageView2>(R.id.img_item_create_event_upload_album).layoutParams=params
        // The border is hidden on every row except the selected one.
        helper.setGone(R.id.vv_border,getItemPosition(item)!=selectedPosition)
    }
}
