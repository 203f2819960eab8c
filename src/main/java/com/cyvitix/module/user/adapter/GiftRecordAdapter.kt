/*
 * Renders the gift record list in one of two modes chosen by type, with paged loading through
 * LoadMoreModule. Every row shows image, name, time, count and nickname. type picks whether that
 * nickname is titled as receiver (1) or presenter (any other value). Only type 2 fills in the
 * exchange-status text. The price label is rebuilt from the bean on each bind.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.GiftBean
import com.daltelor.formatZeroToString
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.mul

class GiftRecordAdapter(data: MutableList<GiftBean>) : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_record, data), LoadMoreModule {
    //类型的切换，跟着转
    var type = 1
        set(value) {
            // A new type refreshes every row because the title and status text depend on it;
            // assigning the same value still triggers a full refresh.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: GiftBean) {
        //加载图片到页面
        ImageLoaderApi.loadImage(item.image, helper.getView(R.id.img_item_gift_record))
        //礼物名称
        helper.setText(R.id.tv_item_gift_record_name, item.name)
        //获取时间
        helper.setText(R.id.tv_item_gift_record_time, item.time)
        //礼物的个数
        helper.setText(R.id.tv_item_gift_record_times, "X" + item.giftNum)
        //这个位置显示基本上都是用户的昵称，赠送人和获赠人都是：nickName，但是标题不同
        helper.setText(R.id.tv_item_gift_record_nickname, item.nickName)
        //赠送人
        helper.setText(
            R.id.tv_item_gift_record_nickname_title,
            if (type == 1) R.string.receiver_title else R.string.presenter_title
        )
        //获赠，那就是数据的翻译咯
        if (type == 2) {
            // The status view is written here only in type 2; in other modes this method leaves it
            // untouched.
            helper.setText(
                R.id.tv_item_gift_record_receive, when {
                    // The isConvert == 3 check comes first, so it wins over isConvert_2().
                    item.isConvert == 3 -> {
                        "不可换取"
                    }
                    !item.isConvert_2() -> {
                        "未换取"
                    }
                    else -> {
                        "已换取"
                    }
                }
            )
        }
        // When price.mul(100.0) truncates to 0 the row reads 免费礼物; otherwise it shows
        // formatZeroToString(price) followed by 米币.
        helper.setText(
            R.id.tv_item_gift_record_price, if (item.price.mul(100.0).toInt() == 0) "免费礼物"
            else formatZeroToString(item.price) + "米币"
        )
    }
}
