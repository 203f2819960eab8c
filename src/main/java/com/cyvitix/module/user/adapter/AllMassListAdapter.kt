/*
 * Binds the mass list, where view type 1 is an empty-state row and type 2 is a mass card. Each
 * card shows its tags in a two-line flow layout, its name, and a badge. It also shows up to three
 * member avatars and a blurred logo as its background. `convert` resets every recycled view part
 * (margin, avatar visibility, tag data) before filling it, so values from a previous item never
 * remain.
 */
package com.cyvitix.module.user.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.MassBean
import com.daltelor.entity.TagBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.TextUtils
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout

class AllMassListAdapter(data: MutableList<MassBean>) :
    BaseMultiItemQuickAdapter<MassBean, BaseViewHolder>(data), LoadMoreModule {
    init {
        addItemType(1,R.layout.item_message_mass_list_empty)
        addItemType(2,R.layout.item_message_mass_list)
    }
    override fun convert(helper: BaseViewHolder, item: MassBean) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // Only positions 0 and 1 get the top margin, so position 1 gets sm_px_16 and position 2
        // gets 0. The 0 is assigned explicitly so that a recycled view does not keep an earlier
        // margin.
        var margin = if(getItemPosition(item) < 2) context.resources.getDimensionPixelSize(R.dimen.sm_px_16) else 0
        layoutParams.topMargin = margin
        // The params object is reassigned so that the view requests a new layout with the changed
        // margin.
        helper.itemView.layoutParams = layoutParams
        when(helper.itemViewType){
            2->{
                initMassTag(helper,item)
                helper.setText(R.id.tv_mass_name, item.cname)
                // Badge priority is master, then added, then official (authority 1), else a
                // transparent drawable. An item that is both master and added shows the master
                // icon.
                helper.setImageDrawable(R.id.iv_top_left, ContextCompat.getDrawable(context,if(item.isMaster) R.mipmap.mass_list_master_icon else if(item.isAdded) R.mipmap.mass_list_added_icon else if(item.authority == 1) R.mipmap.mass_list_official_icon else R.drawable.transparent_bg))
                // All three avatars are hidden first. The loop then reveals only as many as there
                // are members, so a recycled card cannot show a stale head.
                helper.setGone(R.id.civ_head_one,true)
                helper.setGone(R.id.civ_head_two,true)
                helper.setGone(R.id.civ_head_three,true)
                (context as AppCompatActivity).runOnUiThread{
                    // At most three avatars are shown. For example, 5 members show three heads and
                    // 1 member shows only the first.
                    val size = item.memberList.size
                    // The loop index picks the avatar slot, so member 0 goes to head one and so
                    // on. With zero members the loop does not run and all heads stay hidden.
                    for (index in 0 until size){
                        if(index==0){
                            helper.setGone(R.id.civ_head_one,false)
                            ImageLoaderApi.loadAvatar(
                                item.memberList[index].imageurl,
                                helper.getView(R.id.civ_head_one)
                            )
                        }
                        if(index==1){
                            helper.setGone(R.id.civ_head_two,false)
                            ImageLoaderApi.loadAvatar(
                                item.memberList[index].imageurl,
                                helper.getView(R.id.civ_head_two)
                            )
                        }
                        if(index==2){
                            helper.setGone(R.id.civ_head_three,false)
                            ImageLoaderApi.loadAvatar(
                                item.memberList[index].imageurl,
                                helper.getView(R.id.civ_head_three)
                            )
                            break
                        }
                    }
                    // The logo is center-cropped and then blurred. `RESOURCE` disk caching stores
                    // that transformed bitmap, so the blur is not recomputed on the next bind.
                    Glide.with(context)
                        .asBitmap()
                        .load(item.clogo)
                        .apply(RequestOptions()
                            .transform(CenterCrop(), GlideBlurTransformation(context)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(helper.getView<ImageView>(R.id.iv_bg))
                }
            }
            else->{

            }
        }
    }
    /**
     * Fills `listTag` from `clabel` and hides the flow layout when no tags result. A layout with
     * an adapter already, as on a recycled card, gets only new data and a refresh. Otherwise an
     * adapter is created once, and it styles each tag chip itself.
     */
    fun initMassTag(holder: BaseViewHolder, t: MassBean) {
        var listTag = ArrayList<TagBean>()
        TextUtils.processTag(t.clabel, listTag)
        holder.getView<TagFlowLayout>(R.id.mass_label).visibility =
            if (listTag.isEmpty()) View.GONE else View.VISIBLE
        // Caps the chips at two rows, so extra tags beyond two lines are not laid out.
        holder.getView<TagFlowLayout>(R.id.mass_label).maxLine = 2
        if (holder.getView<TagFlowLayout>(R.id.mass_label).adapter != null) {
            holder.getView<TagFlowLayout>(R.id.mass_label).adapter.setDatas(listTag)
            holder.getView<TagFlowLayout>(R.id.mass_label).adapter.notifyDataChanged()
        } else {
            holder.getView<TagFlowLayout>(R.id.mass_label).adapter = object : TagAdapter<TagBean>(
                listTag
            ) {
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    // Inflated with the flow layout as parent but not attached. This gives the
                    // chip matching layout params, which the flow layout adds itself.
                    val pt: TextView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_my_edit_tag,
                            holder.getView(R.id.mass_label),
                            false
                        ) as TextView
                    pt.setText(o.name)
                    pt.setLayoutParams(pt.getLayoutParams().apply {
                        height = context.resources.getDimensionPixelSize(R.dimen.sm_px_24)
                    })
                    // The size is given in pixels because the dimension is already resolved to px.
                    // The default sp unit would scale it a second time.
                    pt.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimensionPixelSize(R.dimen.sm_px_10).toFloat()
                    )
                    pt.setTextColor(ContextCompat.getColor(context, R.color.white))
                    pt.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.corner_ffffff_8_bg_stoke
                        )
                    )
                    return pt
                }
            }
        }
    }
}
