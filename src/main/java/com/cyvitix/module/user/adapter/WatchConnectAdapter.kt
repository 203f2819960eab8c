/*
 * Binds each WatchBean into a data-bound row and forwards a tap on the row's connect text to
 * OnConnectListener.
 */
package com.cyvitix.module.user.adapter

import android.content.Context

import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ItemWatchConnectBinding
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter
import com.daltelor.base.recycler.RecyclerHolder
import com.daltelor.entity.WatchBean

class WatchConnectAdapter(context: Context, data: MutableList<WatchBean?>?, listener: OnConnectListener?) :
    RecyclerHeaderFooterAdapter<WatchBean, ItemWatchConnectBinding>(context, data, R.layout.item_watch_connect) {
    private var mListener: OnConnectListener? = listener

    override fun onBind(holder: RecyclerHolder<ItemWatchConnectBinding>, position: Int, t: WatchBean) {
        holder.binding.item = t
        holder.binding.tvItemWatchConnect.setOnClickListener {
            if (mListener == null) return@setOnClickListener
            // The tap only counts when the text currently equals the connect string. Any other
            // label, or a null listener, makes the tap do nothing.
            if (holder.binding.tvItemWatchConnect.text.toString() == mContext.getString(R.string.connect))
                mListener!!.connect(t)
        }
    }

    /**
     * Receives the WatchBean whose connect text was tapped.
     */
    interface OnConnectListener {
        fun connect(bean: WatchBean)
    }


}
