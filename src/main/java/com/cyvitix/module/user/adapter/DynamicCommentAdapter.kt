/*
 * Lists comments on a post with load-more paging from LoadMoreModule. Each row shows the comment's
 * replies in a nested RecyclerView fed by DynamicCommentChildAdapter. Taps on the content text,
 * the report icon and a reply go to the OnCommentItemClick given to the constructor. Each tap
 * passes the comment's position, read by getItemPosition at tap time, and the row view, so callers
 * can find the comment even after the list has changed.
 */
package com.cyvitix.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.DynamicCommentBean
import com.daltelor.entity.DynamicCommentChildBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils

class DynamicCommentAdapter(data: MutableList<DynamicCommentBean> , click: OnCommentItemClick) :
    BaseQuickAdapter<DynamicCommentBean, BaseViewHolder>(R.layout.item_dynamic_comment,data),
    LoadMoreModule {
     /**
      * Set once in init from the constructor argument, whose type is non-null.
      */
     private var clickListener: OnCommentItemClick? =null
     interface OnCommentItemClick{
          fun onItemClick(bean: DynamicCommentBean?,position:Int,itemView: View?)
          fun onItemChildClick(adapter: DynamicCommentChildAdapter?,parentBean: DynamicCommentBean?,bean: DynamicCommentChildBean?,parentPosition: Int,position:Int,parentItemView: View?,itemView: View?)
          fun onReportClick(bean: DynamicCommentBean?,position:Int,itemView: View?)
     }
      init {
        this.clickListener= click
    }

    override fun convert(helper: BaseViewHolder, bean: DynamicCommentBean) {
          if (bean.exaluateList!=null&&bean.exaluateList.size>0){
              // A new child adapter is made on every bind. A reply tap reports both the parent
              // comment's position and the reply's position inside it.
              helper.getView<RecyclerView>(R.id.rv_comment).adapter= DynamicCommentChildAdapter(context,bean,bean.exaluateList){ adapter,childBean, position,view->
                  clickListener!!.onItemChildClick(adapter,bean,childBean,getItemPosition(bean),position,helper.itemView,view)
              }
          }else{
              // With no replies, the recycled RecyclerView gets an empty list and no callback, so
              // replies from an earlier comment do not stay on screen.
              helper.getView<RecyclerView>(R.id.rv_comment).adapter= DynamicCommentChildAdapter(context,bean,ArrayList(),null)
          }

          helper.getView<TextView>(R.id.tv_content).setOnClickListener {
              clickListener?.onItemClick(bean,getItemPosition(bean),helper.itemView)
          }
          helper.getView<TextView>(R.id.tv_name).text=bean.nickname
          helper.getView<EmojiTextView>(R.id.tv_content).text=bean.content
          helper.getView<TextView>(R.id.tv_time).text= DateFormatUtils.getNearTime(bean.createTime)
          // Appends an image-processing query that asks for a 96 by 96 filled webp thumbnail of
          // the avatar.
          ImageLoaderApi.loadAvatar( bean.imageurl+"?x-oss-process=image/resize,m_fill,h_96,w_96/format,webp",helper.getView(R.id.civ_head))
          helper.getView<ImageView>(R.id.iv_tousu).setOnClickListener {
              clickListener?.onReportClick(bean,getItemPosition(bean),helper.itemView)
          }

      }
}
