/*
 * Shows a preview of a share image built from the LifeDetailBean passed in the "bean" extra. The
 * screen first gives ScreenShoot a callback that puts the finished bitmap into iv_img, then asks
 * ScreenShoot to build the image. Tapping the image or the ll_base background closes the screen.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivitySharePreDialogBinding
import com.cyvitix.module.explore.utils.ScreenShoot
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.LifeDetailBean
import kotlinx.android.synthetic.main.activity_share_pre_dialog.*

class SharePreDialogActivity : BaseActivity<ActivitySharePreDialogBinding, BaseViewModel>() {

    var screenShoot: ScreenShoot = ScreenShoot()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_pre_dialog
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        iv_img.setOnClickListener {
            finish()
        }
        ll_base.setOnClickListener {
            finish()
        }
        // The callback is set before creatShareBitmap is requested, so the finished bitmap has
        // somewhere to go.
        screenShoot.setBitmapDone { bitmap ->
            iv_img.setImageBitmap(bitmap)
        }
        // The cast is to a nullable type, so a missing extra or missing extras both pass null to
        // creatShareBitmap instead of throwing.
        screenShoot.creatShareBitmap(this, intent.extras?.getSerializable("bean") as LifeDetailBean?)
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition is called right after finish so the closing uses the fade
        // animations.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
