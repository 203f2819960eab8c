/*
 * Shows a full-width dialog at the bottom of the screen with a horizontal list of two entries,
 * SHARE_MEDIA.WEIXIN and SHARE_MEDIA.WEIXIN_CIRCLE. Tapping an entry loads bitmapUrl with Glide
 * into a ShareBitmapTarget. That target reads adapter, eventContent, bitmapUrl and the consumers
 * back from this dialog to run and report the share, so these should be set before the user taps.
 * The cancel button dismisses and then passes the dialog itself to cancelConsumer.
 */
package com.daltelor.widget.dialog

import and.utoo.common.base.widget.AbstractCommonDialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R
import com.daltelor.provider.UserWalletService
import com.daltelor.share.ShareResult
import com.daltelor.utils.RouterUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.daltelor.entity.ShareMediaBean

import io.reactivex.functions.Consumer

class CommonShareDialog(context: Activity) : AbstractCommonDialog(context) {
    private var rootView: View? = null

    var cancelConsumer: Consumer<Any>? = null
    var confirmConsumer: Consumer<ShareResult>? = null
    var shareConsumer: Consumer<Any>? = null

    var bitmapUrl: String? = null
    /**
     * ShareBitmapTarget looks items up here by position when the bitmap arrives, so the list must
     * not change while a load is pending.
     */
    var adapter: CommonShareAdapter = CommonShareAdapter(ArrayList())

    /**
     * Filled by RouterUtil.inject in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var userService: UserWalletService
    /**
     * Copied into ShareInfoBean.shareType for every share started from this dialog.
     */
    var eventContent: String = ""

    init {
        RouterUtil.inject(this)
        rootView = View.inflate(context, R.layout.dialog_common_share, null)
        setContentView(rootView!!)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recycler_dialog_event_share).setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.recycler_dialog_event_share).setAdapter(adapter)
        // Resets to a fresh list before adding, so the list holds exactly the two entries, WEIXIN
        // at 0 and WEIXIN_CIRCLE at 1.
        adapter.setNewInstance(ArrayList())
        adapter.addData(ShareMediaBean(SHARE_MEDIA.WEIXIN))
        adapter.addData(ShareMediaBean(SHARE_MEDIA.WEIXIN_CIRCLE))
        adapter.setOnItemClickListener { adapters, view, position ->
            if (adapter.getItem(position).media != null) {
                Glide.with(context).asBitmap().load(bitmapUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ShareBitmapTarget(this, position))
            }
        }
        findViewById<TextView>(R.id.tv_dialog_event_share_cancel).clicks().subscribe({
            // Dismisses before notifying, and hands the dialog itself, not the click event, to
            // cancelConsumer.
            dismiss()
            cancelConsumer?.accept(this)
        }, { it.printStackTrace() })
    }

    override fun show() {
        super.show()
        val param = window!!.attributes
        // Applied on every show: the width becomes the full screen width in pixels, and gravity
        // pins the window to the bottom.
        param.width = QMUIDisplayHelper.getScreenWidth(context)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setAttributes(param)
    }
}
