/*
 * Binds one notification row per PetsDetailListBean, choosing header image, title, tip and button
 * text from the bean's etype. Values 1, 2–3 and 4–6 each show a different header view, and the
 * body branches render the community, person/dynamic and treasure-chest variants. Any etype
 * outside 1–5 falls into the last branch. Every row then gets a time string built from createTime.
 */
package com.cyvitix.module.explore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.PetsDetailListBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils

class PetsDetailAdapter(data: MutableList<PetsDetailListBean>) :
    BaseQuickAdapter<PetsDetailListBean, BaseViewHolder>(R.layout.item_pets_detail, data) {
    /**
     * Rows are recycled, so every branch sets tv_name_last's visibility and tv_name's maxWidth; a
     * view reused from another etype keeps no stale state.
     */
    override fun convert(helper: BaseViewHolder, bean: PetsDetailListBean) {
        // setVisible hides without removing, so the header slot keeps its size; one header view
        // shows for etype 1 to 6, none for other values.
        helper.setVisible(R.id.vv_mass_head_bg, bean.etype == 1)
        helper.setVisible(R.id.civ_mass_head, bean.etype == 1)
        helper.setVisible(R.id.civ_head, bean.etype == 2 || bean.etype == 3)
        helper.setVisible(
            R.id.iv_head_red_or_baoxiang,
            bean.etype == 4 || bean.etype == 5 || bean.etype == 6
        )

        if (bean.etype == 1) {
            helper.setGone(R.id.tv_name_last, true)
            helper.getView<TextView>(R.id.tv_name).maxWidth =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_160)
            helper.setText(
                R.id.tv_name,
                context.getString(R.string.found_an_interesting_community)
            )
            ImageLoaderApi.loadAvatar(
                bean.getImg(),
                helper.getView<View>(R.id.civ_mass_head) as ImageView
            )
            helper.setText(
                R.id.tv_tips,
                bean.getNotes() + " " + context.getString(R.string.quit_to_look)
            )
            helper.setText(R.id.tv_btn, context.getString(R.string.to_look))
        } else if (bean.etype == 2 || bean.etype == 3) {
            helper.setGone(R.id.tv_name_last, true)
            helper.getView<TextView>(R.id.tv_name).maxWidth =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_160)
            // etype 2 and 3 differ only in strings: 2 gets the person title, notes-prefixed tips
            // and say_hi; 3 gets the dynamic title, bare quit_to_look tips and to_look.
            helper.setText(
                R.id.tv_name,
                if (bean.etype == 2) context.getString(R.string.found_an_interesting_person) else context.getString(
                    R.string.found_an_interesting_dynamic
                )
            )
            ImageLoaderApi.loadAvatar(
                bean.getImg(),
                helper.getView<View>(R.id.civ_head) as ImageView
            )
            helper.setText(
                R.id.tv_tips,
                if (bean.etype == 2) bean.getNotes() + " " + context.getString(R.string.quit_to_look) else context.getString(
                    R.string.quit_to_look
                )
            )
            helper.setText(
                R.id.tv_btn,
                if (bean.etype == 2) context.getString(R.string.say_hi) else context.getString(R.string.to_look)
            )
        } else if (bean.etype == 4) {
            helper.setGone(R.id.tv_name_last, true)
            helper.setText(R.id.tv_name, context.getString(R.string.met_a_treasure_chest))
            helper.setText(R.id.tv_tips, context.getString(R.string.go_and_open_it))
            helper.getView<TextView>(R.id.tv_name).maxWidth =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_160)
            helper.setText(R.id.tv_btn, context.getString(R.string.open_the_treasure_chest))
            ImageLoaderApi.loadAvatar(
                bean.getImg(),
                helper.getView<View>(R.id.iv_head_red_or_baoxiang) as ImageView
            )
        } else if (bean.etype == 5) {
            // tv_name_last is shown here, so tv_name is narrowed to sm_px_118 to leave room for
            // the trailing treasure_chest label; found_it is joined to the notes with no space.
            helper.setGone(R.id.tv_name_last, false)
            helper.setText(R.id.tv_tips, context.getString(R.string.go_and_help_ta_open_it))
            helper.getView<TextView>(R.id.tv_name).maxWidth =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_118)
            helper.setText(R.id.tv_name, context.getString(R.string.found_it) + bean.getNotes())
            helper.setText(R.id.tv_name_last, context.getString(R.string.treasure_chest))
            helper.setText(R.id.tv_btn, context.getString(R.string.open_the_treasure_chest))
            ImageLoaderApi.loadAvatar(
                bean.getImg(),
                helper.getView<View>(R.id.iv_head_red_or_baoxiang) as ImageView
            )
        } else {
            // etype 6 and any unmatched value: notes capped at sm_px_62, then the opened-the-chest
            // text. For values outside 1–6 the avatar loads into a view the header step left
            // invisible.
            helper.setGone(R.id.tv_name_last, false)
            helper.setText(R.id.tv_tips, context.getString(R.string.go_and_thank_ta))
            helper.getView<TextView>(R.id.tv_name).maxWidth =
                context.resources.getDimensionPixelSize(R.dimen.sm_px_62)
            helper.setText(R.id.tv_name, bean.getNotes())
            helper.setText(
                R.id.tv_name_last,
                context.getString(R.string.i_opened_the_treasure_chest_for_you)
            )
            helper.setText(R.id.tv_btn, context.getString(R.string.say_hi))
            ImageLoaderApi.loadAvatar(
                bean.getImg(),
                helper.getView<View>(R.id.iv_head_red_or_baoxiang) as ImageView
            )
        }

        // createTime is taken as seconds and widened to Long before scaling, so 1,700,000,000
        // becomes 1,700,000,000,000 milliseconds without Int overflow.
        helper.setText(
            R.id.tv_time,
            DateFormatUtils.getTime(bean.getCreateTime().toLong() * 1000)
        )
    }
}
