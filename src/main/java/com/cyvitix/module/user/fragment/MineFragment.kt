/*
 * Shows the logged-in user's profile page: level and progress from `viewModel.loginInfo`, a title
 * bar that darkens as the page scrolls, a horizontal list of dynamics, and a skin list that
 * appears only while a watch is connected. Most other views are click targets that route to other
 * screens or open dialogs. `onResume` and bus events in `eventComing` recompute the skin area and
 * the connection flags on the view model. `onActivityResult` splits results by request code: the
 * GPS settings return leads to `jumpScan`, dynamic publishing results go to `PublishDynamicUtils`,
 * and code 11 QR results go to `CommonProcessUtils`.
 */
package com.cyvitix.module.user.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MineSkinAda
import com.cyvitix.module.user.databinding.FragmentUserMineBinding
import com.cyvitix.module.user.utils.PublishDynamicUtils
import com.cyvitix.module.user.viewModel.MineViewModel
import com.daltelor.Constent
import com.daltelor.activity.CustomizeScanActivity
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.SkinListResult
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.CommonProcessUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.dialog.DeviceStatusBottomDialog
import com.daltelor.widget.dialog.MineMoreBottomDialog
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_user_mine.*

class MineFragment : BaseFragment<FragmentUserMineBinding, MineViewModel>() {

    // Built on first use, when `initViewObservable` attaches it to `rvSkin`; `setSkinUi` later
    // replaces its contents with at most four skins.
    val skinAda by lazy { MineSkinAda() }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_user_mine

    // Reads views through synthetic properties, so it needs the fragment view to exist already; it
    // also binds `rv_dy_list` to the adapter held by the view model.
    override fun initViewObservable() {
        rvSkin.adapter=skinAda
        // The item position is ignored, so every skin item and the `llMoreSkin` row open the same
        // skin list route.
        skinAda.setOnItemClickListener { _, _, _ ->
            RouterUtil.build("/module_health/skin_list").launch()
        }
        llMoreSkin.onClick {
            RouterUtil.build("/module_health/skin_list").launch()
        }
        // The ready check passes only while `nsv_scroll` sits at scroll position 0.
        fl_layout.setHeader(iv_top_bg).setReadyListener {
            nsv_scroll.scrollY == 0
        }
        viewModel.loginInfo.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // Any property change recomputes every field from `loginInfo.get()!!`, so a null value
            // at that moment throws.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {//等级进度计算
                //可能是多个属性变化回调
                tv_level_name.text = "Lv ${viewModel.loginInfo.get()!!.grade}"//等级文字
                tv_ip.text = viewModel.loginInfo.get()!!.ipLocation
                vv_progress.visibility =
                    if (viewModel.loginInfo.get()!!.exp == 0) View.GONE else View.VISIBLE
                val params = vv_progress.layoutParams as FrameLayout.LayoutParams
                // Progress = (exp - min_exp) / (max_exp - min_exp) times the `sm_px_72` width,
                // done in double and then truncated. With min 100, max 300 and exp 150, the ratio
                // is 50/200 = 0.25, so a 72 px track gives 18 px.
                var progressWidth =
                    ((viewModel.loginInfo.get()!!.exp - viewModel.loginInfo.get()!!.min_exp).toDouble() /
                            (viewModel.loginInfo.get()!!.max_exp - viewModel.loginInfo.get()!!.min_exp) *
                            resources.getDimensionPixelSize(R.dimen.sm_px_72)).toInt()
                // An exp of 0 forces width 0, matching the GONE visibility set above. Otherwise a
                // width from 1 up to `sm_px_12` is raised to `sm_px_12`: with a 12 px minimum, a
                // computed 5 becomes 12. Widths of 0 or less, and widths above the minimum, pass
                // through unchanged.
                progressWidth = if (viewModel.loginInfo.get()!!.exp == 0) {
                    0
                } else {
                    if (progressWidth in 1..resources.getDimensionPixelSize(R.dimen.sm_px_12)) resources.getDimensionPixelSize(
                        R.dimen.sm_px_12
                    ) else progressWidth //太窄处理下
                }
                // The params are assigned back to the view so the new width is applied.
                params.width = progressWidth
                vv_progress.layoutParams = params
            }

        })
        // The title bar height is the status bar height plus `sm_px_50`.
        val titleHeight =
            DisplayUtil.getStatusHeight() + resources.getDimensionPixelSize(R.dimen.sm_px_50)
        val layoutParams = ll_title_container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = titleHeight
        ll_title_container.layoutParams = layoutParams
        // The threshold is (screen width - `sm_px_60`) / 2. For a 1080 px screen and 60 px, that
        // is 510: from scrollY 510 on, the bar turns `color_E6222222`, and below it the bar is
        // transparent. `context!!` throws if the fragment is detached when a scroll event arrives.
        nsv_scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= ((DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.sm_px_60)) / 2)) {
                ll_title_container.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_E6222222
                    )
                )
            } else {
                ll_title_container.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.transparent
                    )
                )
            }
        })
        tv_watch.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                DeviceStatusBottomDialog(context!!).show()
            }
        })
        tv_bag.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/MyMibiActivity").launch()
            }
        })
        iv_dy_icon.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                PublishDynamicUtils.startPublish(this@MineFragment)
            }
        })
        tv_empty_dy_text.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                PublishDynamicUtils.startPublish(this@MineFragment)
            }
        })
        civ_mine_head.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Opens the user's own homepage, passing the uid from `TokenManager` as `muid`;
                // `tv_nickname` below does the same.
                RouterUtil.build("/user/personal/homepage/activity").withInt(
                    "muid",
                    TokenManager.getInstance().uid
                ).launch()
            }
        })
        //推荐
        tv_tuijian.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Builds the app recommendation share. The moments title copies the plain title,
                // and the URL is fixed.
                var shareInfoBean = ShareInfoBean()
                shareInfoBean.title = getString(R.string.share_app_title)
                shareInfoBean.titleWechatCircle = shareInfoBean.title
                shareInfoBean.content = getString(R.string.share_app_content)
                shareInfoBean.shareType = getString(R.string.recommend_to_friend)
                shareInfoBean.url = "http://www.app.example/download/"
                ShareAndMoreBottomDialog(
                    context!!,
                    getString(R.string.common_share_title),
                    shareInfoBean,
                    object : ShareAndMoreBottomDialog.ItemClickListener {
                        // The item listener is empty, so item taps are handled entirely by the
                        // dialog.
                        override fun itemClick(
                            adapter: ShareOtherAdapter?,
                            view: View?,
                            position: Int,
                            bottomSheetDialog: BottomSheetDialog?
                        ) {
                        }
                    }).show()
            }
        })
        tv_nickname.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/personal/homepage/activity").withInt(
                    "muid",
                    TokenManager.getInstance().uid
                ).launch()
            }
        })
        iv_empty_dy_icon.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                PublishDynamicUtils.startPublish(this@MineFragment)
            }
        })
        tv_shetuan.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/my/mass/list/activity").launch()
            }
        })
        //动态
        ll_dy_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/dynamic/list/activity").launch()
            }
        })
        //我的关注
        ll_me_follow_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The same activity serves both follow lists: type 2 here for the follow container
                // and type 1 below for the follower container.
                RouterUtil.build("/user/MiFriendIndexActivity").withInt("type", 2).launch()
            }
        })
        //关注我的
        ll_follow_me_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/MiFriendIndexActivity").withInt("type", 1).launch()
            }
        })
        //等级点击
        vv_level_click.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/MyLevelActivity").launch()
            }
        })
        //设置
        tv_setting.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/setting/activity").launch()
            }
        })
        vv_jinhulu_click.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/explore/BenefitsIndexActivity").withInt("index", 1)
                    .launch()
            }
        })
        tv_hulujiang.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Looks up the chat module service through ARouter and opens a conversation with
                // the fixed id "88", using the conversation type from `Constent`.
                ARouter.getInstance().navigation(IChatModuleService::class.java)
                    .routeToConversationActivity(
                        context,
                        Constent.conversationType,
                        "88",
                        null
                    )
            }
        })
        //更多
        tv_more.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                MineMoreBottomDialog(context!!).show()
            }
        })
        // Horizontal list; tapping any item opens the full dynamic list rather than the item
        // itself.
        rv_dy_list.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        rv_dy_list.adapter = viewModel.adapter
        tv_id.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/qrcode/activity").launch()
            }
        })
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/user/dynamic/list/activity").launch()
        }
        //编辑
        tv_edit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/MyEditActivity").launch()
            }
        })
        //device scan
        iv_scan_icon.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Camera permission comes first, and a denial does nothing. On grant, the scanner
                // gets the currently bound MAC and `scan_type` 3. Request code 11 routes its
                // result to `qrcodeProcess` in `onActivityResult`.
                PermissionUtil.requestCAMERA(activity as AppCompatActivity) { granted ->
                    if (granted) {
                        val bindMac = ClientManager.getInstance().getMac()
                        val scanIntent = Intent(context!!, CustomizeScanActivity::class.java)
                        scanIntent.putExtra("bind_mac", bindMac)
                        scanIntent.putExtra("scan_type", 3)
                        this@MineFragment.startActivityForResult(scanIntent, 11)
                    }
                }
            }

        })
    }

    // Only delegates to the superclass.
    override fun onStart() {
        super.onStart()
    }

    // Launches the scanner only when no MAC is bound, that is, when `getMac()` is empty. It uses
    // `startActivity`, so the code 11 QR branch of `onActivityResult` does not run for this
    // launch. It is reached after the user returns from the GPS settings with GPS enabled.
    fun jumpScan() {
        var bindMacAdress = ClientManager.getInstance().getMac()
        if (bindMacAdress.isEmpty()) {
            var scanIntent = Intent(activity, CustomizeScanActivity::class.java)
            scanIntent.putExtra("bind_mac", bindMacAdress)
            scanIntent.putExtra("scan_type", 3)
            this@MineFragment.startActivity(scanIntent)
        }
    }

    // 自动检测gps状态
    @Throws(Exception::class)
    fun gps(callback: Consumer<Boolean>) {
        // 获取系统的LocationManager对象
        val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 判断GPS是否正常启动
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Runs only when the GPS provider is off. The first lambda opens the location source
            // settings under request code 1315, which `onActivityResult` rechecks. The trailing
            // lambda reports false. The method returns right after showing the dialog, so on this
            // path the callback never receives true.
            TwoBtnDialogFragment.getInstance(
                getString(R.string.open_location_permission),
                getString(R.string.open_location_permission_scan_tips),
                getString(R.string.to_setting_permission), getString(R.string.cancel), false, 0, {
                    var gpsIntent = Intent()
                    gpsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS")
                    this@MineFragment.startActivityForResult(gpsIntent, 1315)
                }) {
                callback.accept(false)
            }.show((activity as AppCompatActivity).supportFragmentManager, "clear")
            return
        }
        // Reached only when GPS was already enabled at call time.
        callback.accept(true)
    }

    // Refreshes the skin area and the connection flag each time the page becomes visible.
    // `isConnect` always comes from `DeviceOrder`, whatever the watch index is. `isBindWatch` is
    // updated only when that flag is false; while connected, it keeps its previous value.
    override fun onResume() {
        super.onResume()
        setSkinUi()
        viewModel.isConnect.set(DeviceOrder.isConnect)
        if (!viewModel.isConnect.get()!!) {
            viewModel.isBindWatch.set(ClientManager.getInstance().getMac().length > 0)
        }
    }

    // The binding variable id under which the view model is bound to the layout.
    override fun initVariableId(): Int {
        return BR.vm
    }

    // A new view model is created with this fragment as its argument.
    override fun initViewModel(): MineViewModel {
        return MineViewModel(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the location settings leads to the scanner only if GPS is now enabled;
        // otherwise nothing happens.
        if (requestCode == 1315) {
            if ((activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            ) {
                jumpScan()
            }
        } else if (requestCode == PublishDynamicUtils.REQUEST_GET_DYNAMIC_RESOURCES) {
            // A result is forwarded only when data is non-null and the result is RESULT_OK. The
            // video trimmer branch below follows the same rule.
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    PublishDynamicUtils.onActivityResult(
                        this,
                        requestCode,
                        resultCode,
                        data!!
                    )
                }
            }
        } else if (requestCode == PublishDynamicUtils.REQUEST_VIDEO_TRIMMER) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    PublishDynamicUtils.onActivityResult(
                        this,
                        requestCode,
                        resultCode,
                        data!!
                    )
                }
            }
        } else if (requestCode == 11) {
            // Code 11 comes from the scan button. On RESULT_OK, data is passed on as-is, even when
            // null.
            if (resultCode == Activity.RESULT_OK) {
                CommonProcessUtils.qrcodeProcess(data)
            }
        }
    }

    // Bind, unbind, break and base-device changes for any of the three device kinds rebuild the
    // skin area. Quantity, bind and break events refresh `isConnect` from `DeviceOrder`, so
    // `BRACELET_BINDED` and `BRACELET_BREAK` trigger both updates. A deleted dynamic reloads the
    // user info, which feeds back through the `loginInfo` callback.
    override fun eventComing(t: BusEvent) {
        if (t.what == CommonEventConstants.BraceletEvent.UNBIND_SUCCESS || t.what == CommonEventConstants.BraceletEvent.WATCH_TWO_UNBIND_SUCCESS || t.what == CommonEventConstants.BraceletEvent.BRACELET_BINDED || t.what == CommonEventConstants.BraceletEvent.BRACELET_BINDED_TWO || t.what == CommonEventConstants.BraceletEvent.BRACELET_BREAK || t.what == CommonEventConstants.BraceletEvent.BRACELET_BREAK_TWO || t.what == CommonEventConstants.BraceletEvent.BRACELET_NJY_BREAK || t.what == CommonEventConstants.BraceletEvent.BRACELET_NJY_UNBINDED || t.what == CommonEventConstants.BraceletEvent.BRACELET_NJY_BINDED || t.what == CommonEventConstants.BraceletEvent.BRACELET_SET_BASE_DEVICE) {
            setSkinUi()
        }
        if (t.what == CommonEventConstants.BraceletEvent.BRACELET_QUANTITY || t.what == CommonEventConstants.BraceletEvent.BRACELET_BINDED || t.what == CommonEventConstants.BraceletEvent.BRACELET_BREAK) {
            viewModel.isConnect.set(DeviceOrder.isConnect)
        }
        if (t.what == CommonEventConstants.MessageEvent.DYNAMIC_LIST_DELETE_DYNAMIC || t.what == CommonEventConstants.MessageEvent.DYNAMIC_DETAIL_DELETE_DYNAMIC) {
            viewModel.getLoginUserInfo()
        }

    }


    // Returns true to the base class's bus registration hook; `eventComing` above handles the
    // events.
    override fun registerRxBus(): Boolean {
        return true
    }

    // Watch index 1, 2 or 9 picks the matching connection source, and any other index counts as
    // disconnected. Without a base device or a connection, the section is hidden and no request is
    // made. Only index 9 sends the current device's `requestName`, which is null when there is no
    // current device; all other indices send null. `requireActivity()` throws if the fragment is
    // not attached.
    fun setSkinUi(){
        var isConnect = when (BaseDevice.getWatchIndex()) {
            1 -> DeviceOrder.isConnect
            2 -> DeviceWatchTwoOrder.isConnect
            9 -> NjyBleManager.getInstance().isConnected
            else -> false
        }
        if (!BaseDevice.haveBaseDevice()||!isConnect){
            llSkin.show(false)
            return
        }
        val macUrl=if( BaseDevice.getWatchIndex() == 9){
            NjyBleManager.getInstance().getCurrentNjy()?.requestName
        }else{
            null
        }
        CommonInteractor().getSkinList(macUrl,object : RxSubscribe<SkinListResult>(requireActivity()) {
            override fun _onNext(t: SkinListResult?) {
                // At most the first four skins are shown. The section is visible only for a
                // non-empty list, so a null result or a null list clears the adapter and hides the
                // section.
                skinAda.setList(t?.lists?.take(4))
                llSkin.show(!t?.lists.isNullOrEmpty())
            }

            override fun _onError(message: String?) {
                // A failed request hides the section but leaves the adapter's previous items in
                // place.
                llSkin.show(false)
            }
        })
    }
}
