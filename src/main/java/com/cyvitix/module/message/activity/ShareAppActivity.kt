/*
 * Shows the logged-in user's avatar, nickname and uid, and offers three actions: share a generated
 * image to WeChat friends, share it to WeChat moments, or save it to the gallery. The image comes
 * from ShareAppShoot: each branch registers a listener with setBitmapDone and then calls
 * creatShareBitmap. The resulting bitmap is cached in mBitmap, so later shares skip generation.
 * Two flags, isShareing and isDownLoading, ignore repeated taps while an action is running. Saving
 * writes a JPEG under DCIM and then broadcasts a media scan for that path.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityShareAppBinding
import com.cyvitix.module.message.utils.ShareAppShoot
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.sensorsData.bean.ShareClickDataBean
import com.daltelor.share.ShareInfoBean
import com.daltelor.share.ShareUtils
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.CircleImageView
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Binds activity_share_app to a plain BaseViewModel, which is used here only for loading and toast
 * calls.
 */
class ShareAppActivity : BaseActivity<ActivityShareAppBinding,BaseViewModel>() {
    /**
     * Set when a save starts and cleared either in the existing-file branch or when the bitmap
     * callback arrives.
     */
    var isDownLoading: Boolean = false

    /**
     * Stays null until the first bitmapDone callback; once set, both share buttons pass it
     * straight to share without regenerating.
     */
    var mBitmap: Bitmap?=null
    /**
     * True from a share tap until doShare emits a result or an error; taps in between are dropped.
     */
    private var isShareing: Boolean = false

    /**
     * One instance is shared by all three buttons; each branch registers its own listener before
     * asking for a new bitmap.
     */
    var shareAppShoot: ShareAppShoot = ShareAppShoot()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_app
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        // The header is filled from the TokenManager login, so a user must already be logged in.
        ImageLoaderApi.loadAvatar(TokenManager.getInstance().login.imageurl, findViewById<CircleImageView>(R.id.civ_head))
        (findViewById(R.id.tv_nickname)as TextView).text  = TokenManager.getInstance().login.nickname
        (findViewById(R.id.tv_id)as TextView).text  =TokenManager.getInstance().login.uid.toString()



        findViewById<LinearLayout>(R.id.ll_wechat_friend).setOnClickListener {
            // The flag is set before the bitmap exists, so a second tap during generation is also
            // ignored.
            if (!isShareing) {
                isShareing = true
                if (mBitmap != null) {
                    share(SHARE_MEDIA.WEIXIN)
                } else {
                    shareAppShoot.setBitmapDone(object : ShareAppShoot.BitmapDoneListener {
                        override fun bitmapDone(bitmap: Bitmap) {
                            mBitmap = bitmap
                            share(SHARE_MEDIA.WEIXIN)
                        }
                    })
                    shareAppShoot.creatShareBitmap(this)
                }
            }
        }

        // This matches the friend button except for the target, WEIXIN_CIRCLE.
        findViewById<LinearLayout>(R.id.ll_wechat_pyq).setOnClickListener {
            if (!isShareing) {
                isShareing = true
                if (mBitmap != null) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    shareAppShoot.setBitmapDone(object : ShareAppShoot.BitmapDoneListener {
                        override fun bitmapDone(bitmap: Bitmap) {
                            mBitmap = bitmap
                            share(SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                    })
                    shareAppShoot.creatShareBitmap(this)
                }

            }
        }

        findViewById<LinearLayout>(R.id.ll_down_load).setOnClickListener {
            if (!isDownLoading) {
                viewModel.showLoading()
                isDownLoading = true
                var path: String
                // The name is the day in yyyyMMdd followed by the uid, so uid 42 gives the day's
                // eight digits, then 42, then .JPEG. This allows one file per user per day. The
                // folder rule must stay in step with the one in saveBitmap.
                path = if (Build.BRAND == "Xiaomi" || Build.BRAND == "Huawei") {
                    (Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
                            + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd")
                            + TokenManager.getInstance().uid + ".JPEG")
                } else {
                    KLog.v("qwe", "002")
                    (Environment.getExternalStorageDirectory().path + "/DCIM/"
                            + DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd")
                            + TokenManager.getInstance().uid + ".JPEG")
                }
                // If today's file is already there, nothing is regenerated: success is reported
                // and the loader closes 500 ms later.
                if (File(path).exists()) {
                    isDownLoading = false
                    showSaveSuccess()
                   findViewById<LinearLayout>(R.id. ll_down_load).postDelayed({
                        viewModel.dismissLoading()
                    }, 500)
                } else {
                    shareAppShoot.setBitmapDone(object : ShareAppShoot.BitmapDoneListener {
                        override fun bitmapDone(bitmap: Bitmap) {
                            // The loader is dismissed 500 ms after the bitmap arrives, by posting
                            // on the button's view.
                            findViewById<LinearLayout>(R.id. ll_down_load).postDelayed({
                                viewModel.dismissLoading()
                            }, 500)

                            isDownLoading = false
                            mBitmap = bitmap
                            // Saved under the name the exists-check above looks for.
                            saveBitmap(mBitmap!!, DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd")
                                    + TokenManager.getInstance().uid + ".JPEG", false)

                            var bean = ShareClickDataBean()
                            bean.contentId =
                                "" + TokenManager.getInstance().login.uid
                            bean.shareType = "生活集"
                            bean.shareMode = "下载"
                        }
                    })
                    shareAppShoot.creatShareBitmap(this)

                }
            }
        }


    }

    /**
     * Sends only the cached image (isOnlyImage), tagged with the uid, to the chosen platform.
     * mBitmap must already be set.
     */
    internal fun share(type: SHARE_MEDIA) {

        var bean = ShareInfoBean()
        bean.thumbBitmap=mBitmap
        bean.contentId = "" + TokenManager.getInstance().uid
        bean.media = type
        bean.isOnlyImage = true

        ShareUtils.doShare(this, bean)
                .subscribe({ result ->
                    if (result!!.status == 1) {
                        // Status 1 shows a success toast and status 2 shows a cancel toast; any
                        // other status gives no message.
                        ToastUtils.showDefaultToast(getString(R.string.toast_share_success))
                    }
                    // Cleared for every emitted result, so the buttons work again after success,
                    // cancel or any other status.
                    isShareing = false
                    if (result.status == 2) {
                        ToastUtils.showDefaultToast(getString(R.string.toast_share_cancel))
                    }
                }
                ,
                        { throwable ->
                            isShareing = false
                            // On an error the flag is reset so the user can retry; the error is
                            // only printed.
                            throwable.printStackTrace()
                        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showSaveSuccess() {
        viewModel.showToast(getString(R.string.save_success))
    }


    //存储bitmap到手机，并通知图库更新
    fun saveBitmap(bitmap: Bitmap, bitName: String, isShare: Boolean) {
        // The folder rule matches the one the save button checks: DCIM/Camera on the two listed
        // brands and plain DCIM on others. The JPEG is written at quality 90.
        val fileName: String
        val file: File
        if (Build.BRAND == "Xiaomi" || Build.BRAND == "Huawei") {
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else {
            KLog.v("qwe", "002")
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        }
        file = File(fileName)

        if (file.exists()) {
            // Removes the previous copy so the file is written anew.
            file.delete()
        }
        try {
            FileOutputStream(file).use { out ->
                // The stream is flushed when compress reports success, and is always closed.
                if (bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush()
                    out.close()

                    // Callers sharing the image pass true to skip the save toast; the save button
                    // passes false.
                    if (!isShare) {
                        showSaveSuccess()
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            // This covers a file that cannot be opened, such as a missing folder or no write
            // access. The scan broadcast below is still sent afterwards.
            ToastUtils.showDefaultToast(getString(R.string.save_fail))
            e.printStackTrace()
        } catch (e: IOException) {
            ToastUtils.showDefaultToast(getString(R.string.save_fail))
            e.printStackTrace()
        }

        // 最后通知图库更新
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$fileName")))
    }

}
