/*
 * Binds each top-level comment row: author name, emoji-capable content, relative time, avatar, and
 * a nested list of replies built with CommentChildAdapter. Taps on the content or on a reply go to
 * the OnCommentItemClick given at construction, with the row position looked up from the bean at
 * tap time. Avatar taps open another user's homepage, and LoadMoreModule supplies paging.
 */
package com.cyvitix.module.explore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.CommentChildBean
import com.daltelor.entity.CommentListBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.CircleImageView

class CommentAdapter(data: MutableList<CommentListBean>, click: OnCommentItemClick) :
    BaseQuickAdapter<CommentListBean, BaseViewHolder>(R.layout.item_life_comment,data),
    LoadMoreModule {

    /**
     * Assigned from the non-null constructor argument in init, so it is non-null once construction
     * finishes.
     */
    private var clickListener: OnCommentItemClick? =null

    init{
        clickListener=click
    }

    interface OnCommentItemClick{
        fun onItemClick(bean: CommentListBean?, position: Int, itemView: View?)

        fun onItemChildClick(adapter: CommentChildAdapter?, parentBean: CommentListBean?, bean: CommentChildBean?, parentPosition: Int, position: Int, parentItemView: View?, itemView: View?)
    }

    override fun convert(helper: BaseViewHolder, bean: CommentListBean) {
        helper.apply {
            // A new child adapter is set on every bind because the recycled RecyclerView may still
            // hold an earlier row's replies.
            if (bean.plist!=null&&bean.plist.size>0) {
                val rv = getView<RecyclerView>(R.id.rv_comment)
                rv.adapter=CommentChildAdapter(context,bean,bean.plist,object : CommentChildAdapter.ClickListener{
                    override fun clicked(adapter: CommentChildAdapter?, childBean: CommentChildBean?, position: Int, view: View?) {
                        // Both positions are resolved when the tap happens, so they reflect
                        // inserts or removals made after binding; itemView is the parent row and
                        // view is the tapped reply.
                        clickListener!!.onItemChildClick(adapter,bean,childBean,getItemPosition(bean),position,itemView,view)
                    }
                })
            } else {
                // Rows without replies get an empty list and no listener, which clears any replies
                // left from a recycled row.
                getView<RecyclerView>(R.id.rv_comment).adapter = CommentChildAdapter(context, bean, arrayListOf(),null)
            }
            getView<TextView>(R.id.tv_content).setOnClickListener {
                clickListener?.onItemClick(bean,getItemPosition(bean),itemView)
            }
            setText(R.id.tv_name,bean.nickname)
            getView<EmojiTextView>(R.id.tv_content).text = bean.content
            setText(R.id.tv_time, DateFormatUtils.getNearTime(bean.createTime))
            // Appends an image-processing query asking for a 96x96 fill-cropped WebP thumbnail.
            ImageLoaderApi.loadAvatar(bean.imageurl + "?x-oss-process=image/resize,m_fill,h_96,w_96/format,webp",getView<ImageView>(R.id.civ_head))
            getView<CircleImageView>(R.id.civ_head).setOnClickListener {
                // Tapping your own avatar does nothing; for anyone else the uid is passed as muid
                // to the homepage route.
                if (bean.uid != TokenManager.getInstance().uid) {
                    RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", bean.uid)
                        .launch()
                }
            }
        }
    }
}
