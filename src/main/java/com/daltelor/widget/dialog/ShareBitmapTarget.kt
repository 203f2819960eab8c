/*
 * Glide target that turns the loaded bitmap into an image-only share for the tapped entry of a
 * CommonShareDialog. On success it builds a ShareInfoBean from the bitmap, the entry's media and
 * the dialog's eventContent, and passes it to shareConsumer. It then runs ShareUtils.doShare and
 * handles the result status. On load failure it only shows a toast.
 */
package com.daltelor.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.share.ShareResult
import com.daltelor.share.ShareUtils
import com.daltelor.utils.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.functions.Consumer

class ShareBitmapTarget(dialog: CommonShareDialog, position: Int) : CustomTarget<Bitmap>() {
    private val dialog: CommonShareDialog = dialog
    /**
     * Index into dialog.adapter captured at tap time and resolved only once the bitmap is ready.
     */
    private val position = position

    /**
     * Shows the failure toast when Glide fails to load the image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        ToastUtils.showDefaultToast("分享失败")
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bean: ShareInfoBean = ShareInfoBean()
        bean.thumbBitmap = resource
        // The !! relies on the dialog's click listener starting loads only for entries whose media
        // is non-null.
        val media: SHARE_MEDIA = dialog.adapter.getItem(position).media!!
        bean.media = media

        //只分享图片
        bean.isOnlyImage = true

        //分享此类型
        bean.shareType = dialog.eventContent

        // shareConsumer receives the bean before the share starts.
        dialog.shareConsumer?.accept(bean)
        // The cast throws ClassCastException if mContext is not an Activity.
        ShareUtils.doShare(dialog.mContext as Activity, bean).subscribe(Consumer { shareResult: ShareResult ->
            dialog.dismiss()
            // The dialog is dismissed for every status. Statuses 1 and 2 both may call cwxrlShare,
            // forward the result to confirmConsumer and show a toast, differing only in the
            // string: 1 shows toast_share_success and 2 shows toast_share_cancel. Any other status
            // does nothing more.
            when (shareResult.status) {
                2 -> {
                    // cwxrlShare runs only for this one fixed bitmapUrl, and its empty callbacks
                    // ignore both the result and any error.
                    if (dialog.bitmapUrl == "http://static.example/web_res/fxhb.png") {
                        CommonInteractor().cwxrlShare(object : RxSubscribe<Any>(BaseApplication.getInstance()) {
                            protected override fun _onNext(`object`: Any) {}
                            protected override fun _onError(message: String) {}
                        })
                    }
                    dialog.confirmConsumer?.accept(shareResult)
                    ToastUtils.showDefaultToast(dialog.context.getString(R.string.toast_share_cancel))
                }
                1 -> {
                    if (dialog.bitmapUrl == "http://static.example/web_res/fxhb.png") {
                        CommonInteractor().cwxrlShare(object : RxSubscribe<Any>(BaseApplication.getInstance()) {
                            protected override fun _onNext(`object`: Any) {}
                            protected override fun _onError(message: String) {}
                        })
                    }
                    dialog.confirmConsumer?.accept(shareResult)
                    ToastUtils.showDefaultToast(dialog.context.getString(R.string.toast_share_success))
                }
                else -> {
                }
            }
        }, Consumer { throwable: Throwable -> throwable.printStackTrace() })
    }

}
