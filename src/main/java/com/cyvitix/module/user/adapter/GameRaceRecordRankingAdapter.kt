/*
 * Shows a rank as an image of a digit. Each string item is parsed as an Int and mapped to a
 * mipmap. isPreThree picks another image set for 0 through 3 only, and it must be set before
 * binding because setIsPreThree does not redraw.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import me.devilsen.czxing.compat.ContextCompat

class GameRaceRecordRankingAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_race_record_ranking_num_list, data) {
        var isPreThree=false
    fun setIsPreThree(isPreT:Boolean=false){
        isPreThree=isPreT
    }
    override fun convert(helper: BaseViewHolder, item: String) {

        // Items must be decimal integer strings; toInt throws NumberFormatException for anything
        // else.
        helper.setImageDrawable(R.id.iv_ranking_num_pic,ContextCompat.getDrawable(context,getRankingByScore(item.toInt(),isPreThree)))
    }

    /**
     * Any grade outside 1 to 9, including null, 0 or 12, keeps the zero image. For example, grade
     * 2 with isPreThree gives ranking_two_pre, while grade 5 gives ranking_five either way.
     */
    fun getRankingByScore(grade: Int?, isPreThree:Boolean): Int {
        var resId: Int =  if (isPreThree)R.mipmap.ranking_zero_pre else R.mipmap.ranking_zero
        when (grade) {
            1 -> resId   =  if (isPreThree)R.mipmap.ranking_one_pre else R.mipmap.ranking_one
            2-> resId   =  if (isPreThree)R.mipmap.ranking_two_pre else R.mipmap.ranking_two
            3-> resId   =  if (isPreThree)R.mipmap.ranking_three_pre else R.mipmap.ranking_three
            4-> resId  = R.mipmap.ranking_four
            5-> resId  = R.mipmap.ranking_five
            6-> resId  = R.mipmap.ranking_six
            7-> resId  = R.mipmap.ranking_seven
            8-> resId  = R.mipmap.ranking_eight
            9-> resId  = R.mipmap.ranking_nine
        }
        return resId
    }
}
