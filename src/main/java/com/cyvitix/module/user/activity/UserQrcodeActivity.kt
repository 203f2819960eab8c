/*
 * Shows the logged-in user's nickname, avatar and a QR code that encodes a download link carrying
 * the user's uid. All three are read from TokenManager once, during setup, so they reflect the
 * login as it was when the screen opened. The QR bitmap arrives asynchronously from
 * BarcodeUtils.write.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityUserQrcodeBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.utils.BarcodeUtils
import kotlinx.android.synthetic.main.activity_user_qrcode.*

class UserQrcodeActivity:BaseActivity<ActivityUserQrcodeBinding,BaseViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_qrcode
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.my_qcode)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        tv_user_qrcode_name.text =  TokenManager.getInstance().login.nickname
        ImageLoaderApi.loadImage(TokenManager.getInstance().login.imageurl,
            img_user_qrcode_avatar
        )


        // The uid is appended to the query string, and the bitmap size is the sm_px_250 dimension
        // converted to pixels for this device.
        BarcodeUtils.write("http://www.app-host.example/download?UID="+TokenManager.getInstance().uid,
            resources.getDimensionPixelSize(R.dimen.sm_px_250)
        )
            .subscribe(
                {
                    img_user_qrcode.setImageBitmap(it)
                },
                {
                    // On failure the image is cleared so no earlier bitmap remains visible.
                    img_user_qrcode.setImageBitmap(null)
                    it.printStackTrace()
                }
            )
    }

}
