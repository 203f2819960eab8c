/*
 * ClipImageActivity takes its whole setup from the intent extras that uCrop's builder writes: the
 * aspect ratio and the input and output URIs. Its view model does the cropping, when the done item
 * is tapped. If either URI is missing or the picture cannot be loaded, the screen ends at once
 * with UCrop.RESULT_ERROR and shows nothing.
 */
package com.daltelor.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.databinding.ActivityClipImageBinding
import com.daltelor.vm.ClipImageViewModel
import com.yalantis.ucrop.UCrop

/**
 * Crop screen of uCrop requests (UCrop.withTargetActivity): shows the source picture at the
 * requested aspect ratio; "done" in the toolbar crops it into the destination file and returns it.
 */
class ClipImageActivity : BaseActivity<ActivityClipImageBinding, ClipImageViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_clip_image

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): ClipImageViewModel = ClipImageViewModel(this)

    /**
     * This title is read once, by BaseActivity's toolbar setup.
     */
    override fun getTitleText(): CharSequence = getString(R.string.clip_image)

    /**
     * BaseActivity.onCreateOptionsMenu inflates this menu, which holds the action_clip_done item.
     */
    override fun getMenuLayoutId(): Int = R.menu.menu_clip_image

    override fun initViewObservable() {
        // Missing ratio extras read as 0.
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        val cropImageView = binding.ucrop.cropImageView
        // For x 16 and y 9 the ratio is about 1.778; if either part is missing or not positive,
        // uCrop takes 0 as the picture's own ratio.
        cropImageView.targetAspectRatio = if (x > 0 && y > 0) x / y else 0f
        try {
            // The `!!` turns a missing URI into an exception, so it ends the screen the same way
            // as a picture that fails to load.
            cropImageView.setImageUri(
                intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!,
                intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The result is set before finishing, so the caller sees an error rather than a
            // cancel.
            setResult(UCrop.RESULT_ERROR)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, such as home, goes to the base class.
        if (item.itemId == R.id.action_clip_done) {
            // The view model is handed the live crop view, so it crops exactly what the user
            // framed.
            viewModel.crop(binding.ucrop.cropImageView)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
