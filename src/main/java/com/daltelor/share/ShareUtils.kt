/*
 * Wraps a UMeng ShareAction in an RxJava stream of ShareResult events. The public overload creates
 * a PublishSubject, starts the share through the second overload and returns the subject behind
 * Observable.concat. The second overload builds a UMShareListener that maps each platform callback
 * to an emission. onStart only emits, while success, cancel and error each emit a final result and
 * then end the subject. It then builds either a web-link payload or a bare-image payload from the
 * ShareInfoBean and launches the share with that listener.
 */
package com.daltelor.share

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.daltelor.R
import com.daltelor.utils.BitmapUtils
import com.daltelor.utils.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ShareUtils {

    @JvmStatic
    fun doShare(activity: Activity, shareBean: ShareInfoBean): Observable<ShareResult> {
        val publish = PublishSubject.create<ShareResult>()
        // Concat over a list holding one source just re-emits the subject's events and
        // termination.
        val observable = Observable.concat(arrayListOf(publish))
        doShare(activity, shareBean, publish)
        return observable
    }


    fun doShare(activity: Activity, shareBean: ShareInfoBean, publish: PublishSubject<ShareResult>) {

        val shareCallback: UMShareListener = object : UMShareListener {
            override fun onResult(media: SHARE_MEDIA?) {
                publish.onNext(ShareResult(ShareResult.STATUS_SUCCESS, media))
                publish.onComplete()
            }

            override fun onCancel(media: SHARE_MEDIA?) {
                publish.onNext(ShareResult(ShareResult.STATUS_CANCEL, media))
                publish.onComplete()
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                // When the message contains the code checked here, a platform whose name contains
                // WEIXIN gets the WeChat install toast. Any other platform gets the generic
                // install toast, with its upper-cased name replacing the placeholder. Every other
                // error shows share_error.
                if (!TextUtils.isEmpty(throwable?.message) && throwable!!.message!!.contains("2008")) {
                    if (!TextUtils.isEmpty(media?.name) && media!!.name.contains("WEIXIN")) {
                        ToastUtils.showDefaultToast(activity.getString(R.string.please_install_wechat_before_share))
                    } else {
                        ToastUtils.showDefaultToast(activity.getString(R.string.please_install_before_share).replace("#1$#", media!!.name.toUpperCase()))
                    }
                } else {
                    ToastUtils.showDefaultToast(activity.getString(R.string.share_error))
                }
                val result = ShareResult(ShareResult.STATUS_ERROR, media)
                result.error = throwable
                // The error result is emitted before the subject is errored. A PublishSubject
                // ignores onComplete after onError, so the final call ends the stream only when
                // throwable is null.
                publish!!.onNext(result)
                if (throwable != null)
                    publish!!.onError(throwable)
                publish!!.onComplete()
            }

            override fun onStart(media: SHARE_MEDIA?) {
                // Not terminal: the stream stays open until success, cancel or error arrives.
                publish.onNext(ShareResult(ShareResult.STATUS_START, media))
            }
        }

        // A non-empty url shares a web link and isOnlyImage shares a bare image. With neither,
        // nothing is shared and the stream never emits.
        if (shareBean.url.isNotEmpty()) {
            val web = UMWeb(shareBean.url)
            // Thumbnail priority: an in-memory bitmap first, then the recoloured launcher icon
            // when thumb is empty, otherwise thumb as given.
            val image = when {
                shareBean.thumbBitmap != null -> UMImage(activity, shareBean.thumbBitmap)
                shareBean.thumb.isEmpty() -> UMImage(activity, BitmapUtils.changeColor(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)))
                else -> UMImage(activity, shareBean.thumb)
            }
            when {
                // Moments shares without a bitmap use titleWechatCircle and always the recoloured
                // launcher icon, so the image chosen above goes unused here.
                shareBean.media == SHARE_MEDIA.WEIXIN_CIRCLE && shareBean.thumbBitmap == null -> {
                    web.setTitle(shareBean.titleWechatCircle)
                    val compressImage = UMImage(activity, BitmapUtils.changeColor(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)))
                    web.setThumb(compressImage)
                }
                else -> {
                    web.setTitle(shareBean.title)
                    web.setThumb(image)
                }
            }
            // Sina gets the title as description; other platforms get content, or a single space
            // when content is null or empty.
            web.setDescription(if (shareBean.media == SHARE_MEDIA.SINA) shareBean.title else if (shareBean.content.isNullOrEmpty()) " " else shareBean.content)

            if (shareBean.media == SHARE_MEDIA.SINA) {
                // Sina's text is the title, while other platforms repeat the content-or-space rule
                // used for the description.
                ShareAction(activity).setPlatform(shareBean.media).withMedia(web).withText(shareBean.title).setCallback(shareCallback).share()
            } else {
                ShareAction(activity).setPlatform(shareBean.media).withMedia(web).withText(if (shareBean.content.isNullOrEmpty()) " " else shareBean.content).setCallback(shareCallback).share()
            }
        } else if (shareBean.isOnlyImage) {
            val image = when {
                shareBean.thumbBitmap != null -> UMImage(activity, shareBean.thumbBitmap)
                shareBean.thumb.isEmpty() -> UMImage(activity, BitmapUtils.changeColor(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)))
                else -> UMImage(activity, shareBean.thumb)
            }
            // A bare image is scaled when compressed and serves as its own thumbnail.
            image.compressStyle = UMImage.CompressStyle.SCALE
            image.setThumb(image)
            ShareAction(activity).setPlatform(shareBean.media).withMedia(image).setCallback(shareCallback).share()
        }
    }

}
