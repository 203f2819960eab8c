package com.daltelor.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.daltelor.R
import com.daltelor.base.BaseViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView

/**
 * Crops the picture of the clip screen and hands the file back: RESULT_OK with its path under
 * "retomePath" (and the uri under UCrop's output key), then the screen closes.
 */
class ClipImageViewModel(context: Context) : BaseViewModel(context) {

    fun crop(cropImageView: GestureCropImageView) {
        showLoading(context.getString(R.string.corping))
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                dismissLoading()
                (context as Activity).setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("retomePath", resultUri.path).putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                )
                finishSelf()
            }

            override fun onCropFailure(t: Throwable) {
                dismissLoading()
                showToast(context.getString(R.string.save_fail))
            }
        })
    }
}
