/*
 * Builds the add-friend screen: binds the layout to AddFriendViewModel and wires each entry to its
 * route. Search, share and the user's own id open router pages directly. The scan entry asks for
 * camera permission before starting CustomizeScanActivity for a result, and the radar entry opens
 * only while DeviceOrder reports a watch connection. Scan results come back through
 * onActivityResult under request code 11 and go to CommonProcessUtils.qrcodeProcess.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityAddFriendBinding
import com.cyvitix.module.message.vm.AddFriendViewModel
import com.daltelor.activity.CustomizeScanActivity
import com.daltelor.base.BaseActivity
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.manager.TokenManager
import com.daltelor.utils.CommonProcessUtils
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener

/**
 * description ：添加朋友
 */
class AddFriendActivity:BaseActivity<ActivityAddFriendBinding, AddFriendViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_friend
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): AddFriendViewModel {
        // afterCreate(false) runs on the new model before it is returned to the base class.
        return AddFriendViewModel(this).apply { afterCreate(false) }
    }

    protected override fun getTitleText(): CharSequence {
        return getString(R.string.add_mi_friend)
    }

    override fun initViewObservable() {
        viewModel!!.getDa()
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            RouterUtil.build("/message/search_user/activity").launch()
        }
        findViewById<FrameLayout>(R.id.fl_scan).setOnClickListener {
            PermissionUtil.requestCAMERA(this) {
                if (it) {
                    // Request code 11 must match the check in onActivityResult; if camera
                    // permission is denied, nothing happens.
                    startActivityForResult(
                        Intent(
                            this@AddFriendActivity,
                            CustomizeScanActivity::class.java
                        ), 11
                    )
                }
            }
        }
        findViewById<FrameLayout>(R.id.fl_share).setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View) {
                RouterUtil.build("/message/ShareApp/Activity").launch()
            }
        })

        findViewById<FrameLayout>(R.id.fl_radar).setOnClickListener {
            if (DeviceOrder.isConnect){
                RouterUtil.build("/message/RadarActivity").launch()
            }else{
                viewModel!!.showToast(getString(R.string.please_connect_watch))
            }
        }
        // Shows the current user's uid as text; tapping it opens the QR code page.
        findViewById<TextView>(R.id.tv_my_id).text = (TokenManager.getInstance().uid.toString())
        findViewById<TextView>(R.id.tv_my_id).setOnClickListener{
            RouterUtil.build("/user/qrcode/activity").launch()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the scan request is processed; cancelled scans and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                CommonProcessUtils.qrcodeProcess(data)
            }
        }
    }
}
