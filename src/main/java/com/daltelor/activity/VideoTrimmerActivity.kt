/*
 * Hosts a VideoTrimmerView for the video whose Uri string is in path and returns the trimmed
 * result to the caller. initViewObservable parses path, so it must already hold that string by
 * then. The view reports through VideoTrimListener: onStartTrim shows a loading dialog,
 * onFinishTrim hides it and finishes with RESULT_OK and the output under the "path" extra, and
 * onCancel finishes without setting a result.
 */
package com.daltelor.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.databinding.ActivityVideoTirmmerBinding
import com.daltelor.utils.DisplayUtil
import com.daltelor.widget.trim.VideoTrimListener
import com.daltelor.widget.trim.VideoTrimmerView
import kotlinx.android.synthetic.main.activity_video_tirmmer.*

class VideoTrimmerActivity : BaseActivity<ActivityVideoTirmmerBinding, BaseViewModel>(),
    VideoTrimListener {

    // @JvmField exposes path as a plain field, so the injector assigns it directly.
    @JvmField
    var path: String? = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_tirmmer
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }


    override fun initViewObservable() {

        trimmer_view.setOnTrimVideoListener(this)
        trimmer_view.initVideoByURI(Uri.parse(path))
        val title = trimmer_view.title
        // Moves the title below the status bar by setting its top margin to the status bar height.
        // The cast requires the title to sit in a ConstraintLayout.
        val params = title.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DisplayUtil.getStatusHeight()
        trimmer_view.title.layoutParams = params
    }

    override fun onFinishTrim(url: String) {
        viewModel.dismissLoading()
        val intent = Intent()
        intent.putExtra("path", url)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStartTrim() {
        viewModel.showLoading(getString(R.string.corping))

    }

    override fun onCancel() {
        trimmer_view.onDestroy()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        trimmer_view.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        trimmer_view.onVideoPause()
        trimmer_view.setRestoreState(true)
    }
}
