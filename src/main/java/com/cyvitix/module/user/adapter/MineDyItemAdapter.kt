/*
 * Binds a dynamic-post row: the day and month of createTime, the main picture or a video frame,
 * and up to two extra thumbnails taken from list.
 */
package com.cyvitix.module.user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.MineDynamicBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils

class MineDyItemAdapter(data: MutableList<MineDynamicBean>) :BaseQuickAdapter<MineDynamicBean,BaseViewHolder>(R.layout.item_mine_dy_item,data){
    override fun convert(helper: BaseViewHolder, item: MineDynamicBean) {
        // createTime is multiplied by 1000 before formatting, so it is read here as seconds.
        helper.setText(R.id.tv_day, DateFormatUtils.format(item.createTime*1000, "dd"))
        helper.setText(R.id.tv_month, DateFormatUtils.format(item.createTime*1000, "MM")+"月")
        // Both extra frames start hidden, so a recycled row never shows thumbnails from an earlier
        // item.
        helper.setGone(R.id.fl_bottom_img3,true)
        helper.setGone(R.id.fl_bottom_img2,true)
        // Only video items (rtype 2) show the play button. They load rurl with a snapshot query
        // appended instead of the plain URL.
        helper.setGone(R.id.iv_play_btn, item.rtype != 2)
        if (item.rtype != 2)//2：视频
            ImageLoaderApi.loadAvatar(item.rurl, helper.getView<ImageView>(R.id.riv_img))
        else
            ImageLoaderApi.loadAvatar(
                item.rurl +
                        "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto", helper.getView<ImageView>(
                    R.id.riv_img))
        // list[0] is not drawn here. list[1] fills the second frame and list[2] the third. A list
        // of 2 shows only the second frame, and a list of 1 or 0 shows neither.
        if (item.list.size >= 2) {
            if (item.list.size >= 3) {
                helper.setGone(R.id.fl_bottom_img3,false)
                if (item.list[2].rtype != 2)
                    ImageLoaderApi.loadAvatar(
                        item.list[2].rurl, helper.getView<ImageView>(
                            R.id.riv_img3))
                else
                    ImageLoaderApi.loadAvatar(
                        item.list[2].rurl +

                                "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto", helper.getView<ImageView>(
                            R.id.riv_img3))
            }
            helper.setGone(R.id.fl_bottom_img2,false)
            if (item.list[1].rtype != 2)
                ImageLoaderApi.loadAvatar(
                    item.list[1].rurl, helper.getView<ImageView>(
                        R.id.riv_img2))
            else
                ImageLoaderApi.loadAvatar(
                    item.list[1].rurl +
                            "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto", helper.getView<ImageView>(
                        R.id.riv_img2))
        }
    }
}
