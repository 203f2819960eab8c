/*
 * Supplies a custom emoticon tab for the Rong IM kit input bar. obtainTabPager inflates a
 * ViewPager2 whose pages are grids of up to ten emoticons each, looked up in HuluhanConstants
 * under keys 1 to 16, with a row of dot indicators below. Page changes flow through the
 * OnPageChangeCallback into onIndicatorChanged and mPreIndex. A tap on a grid cell combines its
 * cell index with mPreIndex into a 1-based emoticon number, which is posted on RxBus as a
 * SEND_HULUHAN_EMOTICON event. The inflater, indicator layout and per-page count are fields set in
 * initView, so both adapters rely on initView having run first.
 */
package com.cyvitix.module.message.emoticon

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvitix.module.message.R
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.utils.constant.CommonEventConstants
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab

class HuluHanEmoticon : IEmoticonTab {
    private val mEmojiLiveData: MutableLiveData<String> = MutableLiveData()

    override fun obtainTabPager(context: Context, viewGroup: ViewGroup): View {
        return initView(context, viewGroup)
    }

    override fun getEditInfo(): LiveData<String> {
        return mEmojiLiveData
    }

    override fun obtainTabDrawable(context: Context?): Drawable {
        // Both non-null assertions throw if the context is null or the drawable cannot be
        // resolved.
        return ContextCompat.getDrawable(context!!, R.drawable.rc_tab_huluhan)!!
    }

    override fun onTableSelected(position: Int) {

    }
    private var mIndicator: LinearLayout? = null
    private var mLayoutInflater: LayoutInflater? = null
    private var mEmojiCountPerPage = 0
    /**
     * Page shown first, and also the index passed to onIndicatorChanged so that the matching dot
     * starts highlighted.
     */
    private var INITIAL_INDEX = 0
    /**
     * Last selected page, updated by the page callback; the grid click handler multiplies it by
     * mEmojiCountPerPage to get the tapped page's offset, so it must follow the visible page.
     */
    private var mPreIndex = 0
    private fun initView(context: Context, root: ViewGroup): View {
        mEmojiCountPerPage = 10
        // total number of emoticons in this tab
        val emojiCount: Int = 16
        // Ceiling division: 16 emoticons at 10 per page gives 1 + 1 = 2 pages, the second holding
        // 6.
        val pageCount = emojiCount / mEmojiCountPerPage + if (emojiCount % mEmojiCountPerPage != 0) 1 else 0
        val view = LayoutInflater.from(context).inflate(R.layout.huluhan_emoticon_pager, root, false)
        val viewPager = view.findViewById<View>(R.id.rc_view_pager) as ViewPager2
        mIndicator = view.findViewById<View>(R.id.rc_indicator) as LinearLayout
        // Must be set before initIndicator and before the adapter inflates pages, since both
        // dereference it with !!.
        mLayoutInflater = LayoutInflater.from(context)
        val adapter = EmojiPagerAdapter(pageCount)
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        // Keeps the page next to the current one built, so both of the two pages stay created.
        viewPager.offscreenPageLimit = 1
        // The dots must exist before the highlight call below; otherwise onIndicatorChanged sees
        // zero children and returns without highlighting anything.
        initIndicator(pageCount, mIndicator!!)
        viewPager.currentItem = INITIAL_INDEX
        // Passing -1 as the previous index skips resetting a dot and only highlights the initial
        // page.
        onIndicatorChanged(-1, INITIAL_INDEX)
        return view
    }

    private fun initIndicator(size: Int, indicator: LinearLayout) {
        for (i in 0 until size) {
            val iv =
                mLayoutInflater!!.inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as ImageView
            iv.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            indicator.addView(iv)
        }
    }

    private fun onIndicatorChanged(preIndex: Int, curIndex: Int) {
        val childCount = mIndicator!!.childCount
        // Returns when there are no dots or either index is past the last dot; negative indices
        // pass this check and are skipped individually below.
        if (childCount <= 0 || preIndex >= childCount || curIndex >= childCount) {
            return
        }
        if (preIndex >= 0) {
            var pre = mIndicator!!.getChildAt(preIndex) as ImageView
            pre.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        if (curIndex >= 0) {
            var cur = mIndicator!!.getChildAt(curIndex) as ImageView
            cur.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }

    internal class ViewHolder {
        var emojiIV: ImageView? = null
        var emojiContent: TextView? = null
    }

    internal inner class EmojiPagerAdapter(pageCount: Int) :
        RecyclerView.Adapter<EmojiViewHolder>() {
        var count: Int = pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
            val emoticonGridView = mLayoutInflater!!.inflate(
                R.layout.huluhan_grid_view,
                parent,
                false
            ) as GridView
            return EmojiViewHolder(emoticonGridView)
        }

        override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
            // Each page starts at position * 10, so page 0 covers indices 0..9 and page 1 covers
            // 10..15 out of the 16 total.
            val adapter = EmojiAdapter(
                position * mEmojiCountPerPage,
                16
            )
            holder.gridView.adapter = adapter
            holder.gridView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, itemPosition, _ ->
                    val emojiPosition = itemPosition + mPreIndex * mEmojiCountPerPage + 1
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SEND_HULUHAN_EMOTICON, emojiPosition))
                }
        }

        override fun getItemCount(): Int {
            return count
        }
    }

    internal class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gridView: GridView = itemView as GridView
    }

    internal inner class EmojiAdapter(index: Int, size: Int) : BaseAdapter() {
        var itemCount: Int? = 0
        var index: Int? = 0
        override fun getCount(): Int {
            return itemCount!!
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            var holder: ViewHolder? = null
            if (view == null) {
                holder = ViewHolder()
                view = mLayoutInflater!!.inflate(R.layout.huluhan_item, null)!!
                holder.emojiIV = view.findViewById<View>(R.id.rc_ext_emoji_item) as ImageView
                holder.emojiContent = view.findViewById<View>(R.id.rc_ext_emoji_item_content) as TextView
                view.tag = holder
            }
            // Reads the holder from the tag for both freshly inflated and recycled views.
            holder = view!!.tag as ViewHolder
            holder.emojiContent!!.text =
                HuluhanConstants.huluhanEmoticonExplain[position + this.index!! + 1]!!
            holder.emojiIV!!.setImageDrawable(
                ContextCompat.getDrawable(
                    parent.context,
                    HuluhanConstants.huluhanEmoticon.get(position + this.index!! + 1)!!
                )
            )
            return view
        }

        init {
            // This init block runs after the property initializers above, so it replaces their
            // zero values; page 0 gets min(10, 16 - 0) = 10 cells and page 1 gets min(10, 16 - 10)
            // = 6.
            itemCount = Math.min(mEmojiCountPerPage, size - index)
            this.index = index
        }
    }
}
