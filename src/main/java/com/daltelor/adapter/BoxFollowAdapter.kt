/*
 * Binds follow-list person records into item_box_follow rows, filling nickname, avatar, age, city
 * and a gender icon, then showing one action label picked from the adapter-wide type and each
 * item's isFollow flag. Setting type redraws every row, so callers can switch the list mode
 * without replacing the data, and LoadMoreModule lets the library attach its paging footer.
 */
package com.daltelor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.BoxFollowPersonBean
import com.daltelor.imageloader.app.ImageLoaderApi

class BoxFollowAdapter(data: MutableList<BoxFollowPersonBean>) :
    BaseQuickAdapter<BoxFollowPersonBean, BaseViewHolder>(R.layout.item_box_follow, data), LoadMoreModule {

    /**
     * List mode shared by all rows; changing it redraws everything because the action label
     * depends on it.
     */
    var type: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: BoxFollowPersonBean) {
        helper.setText(R.id.tv_nickname, item.nickname)
        ImageLoaderApi.loadImage(item.imageurlShow, helper.getView<ImageView>(R.id.civ_head))
        helper.setText(R.id.tv_age, item.age.toString())
        helper.setText(R.id.tv_city, item.city.toString())
        if (item.gender == 1) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.personal_homepage_male_icon)
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.personal_homepage_female_icon)
        }
        // All four labels are hidden first because recycled holders keep the previous row's
        // visibility, and the branches below reveal exactly one.
        helper.setGone(R.id.tv_friend, true)
        helper.setGone(R.id.tv_fans, true)
        helper.setGone(R.id.tv_follow, true)
        helper.setGone(R.id.tv_say_hi, true)
        // With type 4, a followed person shows tv_fans with the followed text and an unfollowed
        // one shows tv_follow; any other type shows the already-greeted text or tv_say_hi.
        if (type == 4) {
            if (item.isFollow) {
                helper.setGone(R.id.tv_fans, false)
                helper.setText(R.id.tv_fans, context.getString(R.string.followed))
            } else {
                helper.setGone(R.id.tv_follow, false)
            }
        } else {
            if (item.isFollow) {
                helper.setGone(R.id.tv_fans, false)
                helper.setText(R.id.tv_fans, context.getString(R.string.is_say_hi_ed))
            } else {
                helper.setGone(R.id.tv_say_hi, false)
            }
        }
    }

}
