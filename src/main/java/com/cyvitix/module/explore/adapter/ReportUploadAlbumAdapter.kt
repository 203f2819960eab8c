/*
 * Shows attached report pictures, loading each FeedbackDetailPicBean's fileUrl into the row's
 * image view.
 */
package com.cyvitix.module.explore.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.imageloader.app.ImageLoaderApi

class ReportUploadAlbumAdapter(data: MutableList<FeedbackDetailPicBean>) :
    BaseQuickAdapter<FeedbackDetailPicBean, BaseViewHolder>(
        R.layout.item_report_upload_album,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: FeedbackDetailPicBean) {
        // Uses loadImage, not loadAvatar; the cast requires the layout to declare this id as an
        // ImageView or subclass.
        ImageLoaderApi.loadImage(
            item.fileUrl,
            helper.getView<View>(R.id.img_item_create_event_upload_album) as ImageView
        )
    }
}
