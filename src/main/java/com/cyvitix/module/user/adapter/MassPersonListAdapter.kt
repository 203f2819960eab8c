/*
 * Binds MassPersonBean rows into a paged list (LoadMoreModule): avatar, nickname, a level badge
 * whose width and icon come from grade, the master icon, a gender icon, age and city.
 */
package com.cyvitix.module.user.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.MassPersonBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.constant.LevelConstants

class MassPersonListAdapter(data: MutableList<MassPersonBean>) :
    BaseQuickAdapter<MassPersonBean, BaseViewHolder>(R.layout.item_mass_person_list, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: MassPersonBean) {
        ImageLoaderApi.loadAvatar(bean.imageurl, helper.getView<ImageView>(R.id.civ_head))
        helper.setText(R.id.tv_name, bean.nickname)
        val iv_level: ImageView = helper.getView(R.id.iv_level)
        val layoutParams = iv_level.layoutParams
        // Grades above 9 (two digits) get the wider sm_px_45 badge, and the rest get sm_px_39.
        // Assigning layoutParams back makes the view lay out again at the new width.
        layoutParams.width =
            (if (bean.grade > 9) context.resources
                .getDimensionPixelSize(R.dimen.sm_px_45) else context.resources
                .getDimensionPixelSize(R.dimen.sm_px_39))
        iv_level.layoutParams = layoutParams
        helper.setImageDrawable(
            R.id.iv_level, ContextCompat.getDrawable(
                context,
                LevelConstants.levelSmallIcons[if (bean.grade in 1..13) bean.grade else 1]!!
            )
        )
        helper.setGone(R.id.iv_master_icon, bean.master != 1)
        helper.setImageDrawable(
            R.id.iv_sex, ContextCompat.getDrawable(
                context,
                if (bean.gender == 1) R.mipmap.personal_homepage_male_icon else R.mipmap.personal_homepage_female_icon
            )
        )
        helper.setText(R.id.tv_age, bean.age.toString())
        helper.setText(R.id.tv_city, bean.city)
    }

}
