/*
 * Shows one race from the injected GameMatchListBean and lets the user join or share it.
 * initViewObservable fills the views and wires the join button: without a connected device it
 * offers to connect, otherwise it calls joinRace and opens the game on success. The share action
 * in the options menu opens a share sheet; its type-0 item starts a friend picker for a result.
 * onActivityResult then sends one game message per returned id. If bean is null, the views are not
 * filled and the share click does nothing.
 */
package com.cyvitix.module.game.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityMatchDetailBinding
import com.cyvitix.module.game.vm.MatchDetailViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.Constent
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GameMatchListBean
import com.daltelor.entity.GameRaceRecordBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.PermissionUtil
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class MatchDetailActivity : BaseActivity<ActivityMatchDetailBinding, MatchDetailViewModel>() {
    /**
     * Ties the friend-picker launch in the share sheet to its branch in onActivityResult.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 1112

    // Injected from the "bean" intent extra
    @JvmField
    var bean:GameMatchListBean?=null

    /**
     * The write-permission request comes first with an empty callback, so the views below are
     * filled without waiting for it. Example: raceType 1 adds the 限时挑战赛 suffix to the name, and
     * any other value such as 2 adds 擂台争霸赛. The reward unit is 钻石 only when rewardWalletType is 2.
     */
    override fun initViewObservable() {
        PermissionUtil.requestWRITE_DIALOG(this){}
        bean?.apply {
            findViewById<TextView>(R.id.tv_match_name).text = "$name(${if(raceType==1) "限时挑战赛" else "擂台争霸赛"})"
            // The local startTime shadows the bean's field, but its initializer still reads the
            // field. Start and end both use the "MM/dd HH:mm" pattern.
            val startTime =  DateFormatUtils.format(startTime,"MM/dd HH:mm")
            findViewById<TextView>(R.id.tv_match_time).text = "入场：$startTime-${DateFormatUtils.format(endTime,"MM/dd HH:mm")}"
            findViewById<TextView>(R.id.tv_match_jiangli).text = "冠军：$championReward${if(rewardWalletType == 2) "钻石" else "金葫芦"}"
            findViewById<TextView>(R.id.tv_match_rules_content).text = description
            ImageLoaderApi.loadAvatar(icon,findViewById<ImageView>(R.id.img))
            findViewById<TextView>(R.id.tv_apply_btn).setOnClickListener {
                // Joining needs a DeviceOrder, DeviceMiniOrder or DeviceWatchTwoOrder connection.
                // Otherwise the dialog offers to connect and joinRace is not called.
                if(!DeviceMiniOrder.isConnect&&!DeviceOrder.isConnect&&!DeviceWatchTwoOrder.isConnect){
                    TwoBtnDialogFragment.getInstance(getString(R.string.play_action_game_will_connect_device),getString(R.string.connect_watch),getString(R.string.cancel), R.color.color_F69346,R.color.color_747474,{ _ ->
                        DeviceOrder.watchClick(this@MatchDetailActivity) }, {})
                            .showAllowingStateLoss(supportFragmentManager, "tips_radar_set_fail")
                    return@setOnClickListener
                }
                // Registers for the race by the bean's id. The record passed to _onNext is not
                // read; success only stores the id and launches the game.
                CommonInteractor().joinRace(id,object: RxSubscribe<GameRaceRecordBean>(BaseApplication.getInstance()){
                    override fun _onNext(bean: GameRaceRecordBean?) {
                        // Needs this@MatchDetailActivity because the callback's parameter is also
                        // named bean. The joined race id is stored in DeviceOrder before the game
                        // opens, and the !! relies on the activity's bean still being set.
                        DeviceOrder.joinRaceId = this@MatchDetailActivity.bean!!.id
                        GameRankingUtils.openGame(this@MatchDetailActivity,gameId,false,null,this@MatchDetailActivity.bean!!.keyboard)
                    }
                    override fun _onError(message: String?) {
                        // A failure shows the message from joinRace in a single-button dialog, and
                        // nothing else changes.
                        TwoBtnDialogFragment.getSingleButtonInstance("报名失败", message, getString(R.string.i_know), 0, R.color.color_222222, R.color.color_747474, Gravity.CENTER, null)
                                .showAllowingStateLoss(supportFragmentManager, "take_gold")
                    }
                })

            }
        }

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_match_detail
    }
    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_game_detail_share
    }
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            (findItem(R.id.action_share).actionView as View).clicks().subscribe({
                bean?.apply {
                    val bean = ShareInfoBean()
                    bean.title = "$name(${if(raceType==1) "限时挑战赛" else "擂台争霸赛"})"
                    // The condition is inverted from the title's, yet it yields the same text:
                    // raceType 1 gives 限时挑战赛 in both titles.
                    bean.titleWechatCircle = "$name(${if(raceType!=1) "擂台争霸赛" else "限时挑战赛"})"
                    bean.content = description
                    bean.shareType = getString(R.string.game)
                    bean.url = "http://www.share.example/appshare/#/game/?gid=${gameId}"
                    bean.thumb = icon
                    ShareAndMoreBottomDialog(this@MatchDetailActivity,getString(R.string.common_share_title),bean,object:ShareAndMoreBottomDialog.ItemClickListener{
                        override fun itemClick(adapter: ShareOtherAdapter?, view: View?, position: Int, dialog: BottomSheetDialog?) {
                            val data = adapter!!.data[position]
                            // Only an item of type 0 acts here, opening the friend picker for a
                            // result. Other share types get no handling in this listener.
                            if(data.type == 0){
                                PageJumpUtils.jumpPageForResult(this@MatchDetailActivity,"/message/check_friend/activity",REQUEST_CODE_CHOOSEFRIEND_SHARE)
                            }
                        }
                    }).show()
                }
            },{
                it.printStackTrace()
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initViewModel(): MatchDetailViewModel {
        return MatchDetailViewModel(this)
    }

    override fun eventComing(t: BusEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the friend-picker request is handled. A missing intent or
        // "result" extra throws through the !! operators. When bean is null, the elvis branch
        // shows the data_error toast instead of sharing.
        if (resultCode == RESULT_OK) {
            when(requestCode){
                REQUEST_CODE_CHOOSEFRIEND_SHARE ->{
                    bean?.apply {
                        val result = data!!.getStringExtra("result")!!
                        // "result" holds comma-separated ids: "12,34" gives two messages. split
                        // always returns at least one element, so an empty string still yields one
                        // entry, "".
                        val toIds = result.split(",")
                        if (!toIds.isEmpty()) {
                            for (id in toIds) {
                                // The chat service is looked up again for each id, and the
                                // callback just returns its argument.
                                ARouter.getInstance().navigation(IChatModuleService::class.java).shareGameMessage(gameId, name, icon, description, id, Constent.conversationType) {
                                    it
                                }
                            }
                        viewModel.showToast(getString(R.string.share_success))
                        }
                    }?: viewModel.showToast(getString(R.string.data_error))

                }

            }
        }
    }



}
