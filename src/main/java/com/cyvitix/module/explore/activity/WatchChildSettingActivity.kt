/*
 * Runs the watch settings screen. On setup it starts the watch image animation, asks the device
 * for its firmware version and wires item clicks to the view model, the unbind page or a help
 * page. The battery badge is drawn by updateWatchStatus from the shared connect, charge and
 * quantity state in DeviceWatchChildOrder. It is redrawn once at setup and again whenever
 * viewModel.connectStatus changes. Bus events refresh that status, the battery text or the
 * version, or close the screen.
 */
package com.cyvitix.module.explore.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchChildSettingBinding
import com.cyvitix.module.explore.vm.WatchChildSettingViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.bluetooth.ClientChildManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxHelper
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.SettingItemView

class WatchChildSettingActivity : BaseActivity<ActivityWatchChildSettingBinding, WatchChildSettingViewModel>() {

	/**
	 * Started in initViewObservable and stopped and cleared in onDestroy.
	 */
	private var mAnimation: AnimationDrawable? = null
	private var version: DeviceVersionBean? = null
	override fun initContentView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_watch_child_setting
	}

	override fun getTitleText(): CharSequence {
		return getString(R.string.watch_setting)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops the looping watch animation and drops the reference, so a later pass finds null
		// and does nothing.
		mAnimation?.let {
			it.stop()
			mAnimation = null
		}
	}

	override fun initViewObservable() {
		// The drawable is set in code so the cast on the next line sees an AnimationDrawable; if
		// anim_watch_icon were not a frame animation, that cast would throw.
		findViewById<ImageView>(R.id.img_watch_setting_watch).setImageDrawable(ContextCompat.getDrawable(this@WatchChildSettingActivity, R.drawable.anim_watch_icon))
		mAnimation = findViewById<ImageView>(R.id.img_watch_setting_watch).drawable as AnimationDrawable
		mAnimation!!.start()
		// The reply arrives later, so the getVersion call below can only show a version that is
		// already stored; event 20034 calls getVersion again.
		DeviceWatchChildOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.getDeviceVersion(), "getDeviceVersion")
		getVersion()
		findViewById<SettingItemView>(R.id.item_watch_setting_msg_notify).clicks().compose(RxHelper.errorEmpty()).subscribe({
			viewModel.msgNotifyClick()
		}) {
			it.printStackTrace()
		}
		findViewById<TextView>(R.id.tv_watch_setting_disconnect).clicks().compose(RxHelper.errorEmpty()).subscribe({
			viewModel.disConnectClick()
		}) {
			it.printStackTrace()
		}
		findViewById<SettingItemView>(R.id.item_watch_setting_about_watch).clicks().subscribe({
			WebViewUtils.launch(this@WatchChildSettingActivity, "https://www.watch-docs.example/doc/About_Watch.html")
		}) {
			it.printStackTrace()
		}
		findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setBottomLineVisibility(View.GONE)

		// The unbind page opens only while DeviceWatchChildOrder reports a connection; otherwise a
		// toast is shown.
		findViewById<SettingItemView>(R.id.item_watch_setting_bind).clicks().subscribe({
			if (DeviceWatchChildOrder.isConnect) {
				PageJumpUtils.jumpPage("/explore/WatchChildUnbindActivity")
			}else{
				viewModel.showToast(getString(R.string.device_not_connect))
			}
		}) {
			it.printStackTrace()
		}
		findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).clicks().subscribe({
		}) {
			it.printStackTrace()
		}
		// Draws the badge once now, then again on every connectStatus change, which eventComing
		// sets on event 20036.
		updateWatchStatus()
		viewModel.connectStatus.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
				updateWatchStatus()
			}
		})
	}

	private fun updateWatchStatus() {
		// When not connected, nothing is changed, so the badge keeps whatever it showed last. For
		// example, with quantity 80 and charging it shows "80%" with the charging background and
		// icon.
		if (DeviceWatchChildOrder.isConnect) {
			if (DeviceWatchChildOrder.isCharge) {
				findViewById<TextView>(R.id.tv_watch_charge).background = ContextCompat.getDrawable(this@WatchChildSettingActivity, R.drawable.corner_watch_chargeing_bg)
				findViewById<TextView>(R.id.tv_watch_charge).setText(DeviceWatchChildOrder.quantity.toString() + "%")
				val drawable = resources.getDrawable(R.mipmap.watch_setting_chargeing_icon)
				// setCompoundDrawables draws using the drawable's own bounds, so without these
				// bounds the icon would have no size and would not show.
				drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
				findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
			} else {
				findViewById<TextView>(R.id.tv_watch_charge).background = ContextCompat.getDrawable(this@WatchChildSettingActivity, R.drawable.corner_watch_charge_bg)
				findViewById<TextView>(R.id.tv_watch_charge).setText(DeviceWatchChildOrder.quantity.toString() + "%")
				val drawable = resources.getDrawable(R.mipmap.watch_setting_charge_icon)
				drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
				findViewById<TextView>(R.id.tv_watch_charge).setCompoundDrawables(drawable, null, null, null)
			}
		}
	}

	override fun initVariableId(): Int {
		return BR.vm
	}

	override fun initViewModel(): WatchChildSettingViewModel? {
		return WatchChildSettingViewModel(this)
	}

	override fun eventComing(t: BusEvent?) {
		// A null event throws here.
		t!!.let {
			if (it.what == 20036) {
				viewModel.connectStatus.set(DeviceWatchChildOrder.isConnect)
			} else if (it.what == 20004) {
				// Event 20004 only rewrites the percentage text; the background and icon keep
				// their charging or idle look until updateWatchStatus runs.
				findViewById<TextView>(R.id.tv_watch_charge).text = DeviceWatchChildOrder.quantity.toString() + "%"
			} else if (it.what == 20034) {
				getVersion()
			} else if (it.what == 20033) {
				finish()
			} else if (it.what == 20035) {
				finish()
			}
		}
	}

	fun getVersion() {
		// The right text is set only when a device exists and its version is non-empty; otherwise
		// the item keeps its previous text.
		if (ClientChildManager.getInstance().device != null) {
			if (!ClientChildManager.getInstance().device?.version.isNullOrEmpty()) {
				findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).setRightText(getString(R.string.current_version) + ClientChildManager.getInstance().device!!.version!!)
		}
		}
	}

	override fun registerRxBus() = true


}
