/*
 * Shows the picture named by the "url" extra, sends it for image tag recognition while a scan icon
 * sweeps over the preview, then opens the publish page with the recognized tags.
 * initViewObservable loads the image and starts the request. Both its success and error consumers
 * stop the scan animation and call jump, which waits two seconds, launches the publish route and
 * finishes. The success consumer builds category and jump reads it. onWindowFocusChanged creates
 * the animation, and onDestroy disposes both subscriptions.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityImgArRecognitionBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.AiImgBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ImgArRecognitionActivity : BaseActivity<ActivityImgArRecognitionBinding?, BaseViewModel>() {
    /**
     * Null until the window first gains focus, which is why both recognition consumers check it
     * before cancelling.
     */
    var verticalAnimation: TranslateAnimation? = null
    private var subscribe: Disposable? = null
    private var aiSubscribe: Disposable? = null
    /**
     * Comma-joined values of up to the first three tags. It stays empty when there are no tags and
     * is passed on as the "category" extra.
     */
    var category = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_img_ar_recognition
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any?> {
            // Disposing the pending timer keeps the delayed navigation from launching after this
            // screen is closed with the back button.
            subscribe?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            finish()
        }
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun initViewObservable() {
        // The "url" extra is required, because the !! throws if the intent carries no extras.
        ImageLoaderApi.loadAvatar(intent.extras!!.getString("url"), findViewById<ImageView>(R.id.iv_pic))
        aiSubscribe = CommonInteractor().getImgAiInfo(intent.extras!!.getString("url")).subscribe(object : Consumer<AiImgBean> {
            override fun accept(aiImgBean: AiImgBean) {
                if (verticalAnimation != null) {
                    verticalAnimation!!.cancel()
                    findViewById<ImageView>(R.id.iv_scan_icon).setAnimation(null)
                    findViewById<ImageView>(R.id.iv_scan_icon).visibility = View.GONE
                }
                // For tags [cat, dog, bird], tv_text1 shows "cat", tv_text2 shows "dog·bird" and
                // category becomes "cat,dog,bird". A fourth or later tag is ignored.
                if (aiImgBean.tags.size > 0) {
                    findViewById<LinearLayout>(R.id.ll_ar_result).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_text1).setText(aiImgBean.tags[0].value)
                    category = aiImgBean.tags[0].value
                    if (aiImgBean.tags.size > 1) {
                        category += "," + aiImgBean.tags[1].value
                        findViewById<TextView>(R.id.tv_text2).setText(aiImgBean.tags[1].value)
                    }
                    if (aiImgBean.tags.size > 2) {
                        category += "," + aiImgBean.tags[2].value
                        findViewById<TextView>(R.id.tv_text2).text = findViewById<TextView>(R.id.tv_text2).text
                            .toString() + "·" + aiImgBean.tags[2].value
                    }
                } else {
                    // With no tags a toast is shown, but jump still runs, so the publish page
                    // opens with an empty category.
                    viewModel.showToast(getString(R.string.ai_img_fail))
                }
                jump()
            }
        }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                // A failed request still navigates, with category left at its empty starting
                // value.
                jump()
                if (verticalAnimation != null) {
                    verticalAnimation!!.cancel()
                    findViewById<ImageView>(R.id.iv_scan_icon).setAnimation(null)
                    findViewById<ImageView>(R.id.iv_scan_icon).visibility = View.GONE
                }
                viewModel.showToast(getString(R.string.ai_img_fail))
            }
        })
    }

    // Opens the publish page after two seconds
    fun jump() {
        subscribe = Observable.timer(2, TimeUnit.SECONDS).subscribe(object : Consumer<Long> {
            override fun accept(aLong: Long) {
                // The image url is passed as "path" together with type 1. Calling finish after
                // launch means going back from the publish page does not return here.
                RouterUtil.build("/user/publish/dynamic/activity")
                    .withInt("type", 1)
                    .withString("category", category)
                    .withString("path", intent.extras!!.getString("url")!!)
                    .launch()
                finish()
            }
        }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                throwable.printStackTrace()
            }
        })
    }

    /**
     * This runs on every focus change, so each time the window regains focus a new animation
     * replaces the previous one.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val loc = IntArray(2)
        findViewById<View>(R.id.previewView).getLocationInWindow(loc)
        val x = findViewById<View>(R.id.previewView).left
        val endX = findViewById<View>(R.id.previewView).right
        val y = findViewById<View>(R.id.previewView).top
        val endY = findViewById<View>(R.id.previewView).bottom
        // Scan icon moves down over the preview area repeatedly
        verticalAnimation = TranslateAnimation(x.toFloat(), x.toFloat(), y.toFloat(), endY.toFloat())
        verticalAnimation!!.duration = 2000
        // Each sweep takes 2000 ms and repeats until a recognition result, an error or onDestroy
        // cancels it.
        verticalAnimation!!.repeatCount = Animation.INFINITE
        findViewById<ImageView>(R.id.iv_scan_icon).setAnimation(verticalAnimation)
        verticalAnimation!!.startNow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the recognition request keeps its consumers from touching views or navigating
        // after the activity is destroyed.
        aiSubscribe?.dispose()
        subscribe?.dispose()
        verticalAnimation?.cancel()
        verticalAnimation = null
        findViewById<ImageView>(R.id.iv_scan_icon).setAnimation(null)
        findViewById<ImageView>(R.id.iv_scan_icon).visibility = View.GONE
    }
}
