/*
 * Shows a radar screen with the signed-in user at the centre of a RandomLayout. Each uid that
 * arrives in a DEVICE_EXPLORE_RETURN bus event is fetched with CommonInteractor and placed at a
 * random spot as a bubble, with its PersonalInfoBean as the tag. The local list allows one bubble
 * per uid. A failed fetch removes the uid from that list and from DeviceOrder.radarUidList, so a
 * later report can retry. A second bus event restyles an existing bubble's follow label, and
 * tapping any bubble except the user's own opens RadarDetailActivity. Closing the screen drops
 * pending fetches and sends the device the close-explore command.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityRadarBinding
import com.cyvitix.module.message.vm.RadarViewModel
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseActivity
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.RandomLayout
import io.reactivex.disposables.CompositeDisposable

class RadarActivity : BaseActivity<ActivityRadarBinding, RadarViewModel>() {
    /**
     * Set in initViewObservable; reading it before then throws
     * UninitializedPropertyAccessException, and eventComing and findNearby both read it.
     */
    lateinit var radar: RandomLayout<PersonalInfoBean>
    /**
     * Uids that already have a bubble or a fetch in flight. eventComing checks it, so repeated
     * reports of the same uid add only one bubble.
     */
    var list = ArrayList<Int>()
    /**
     * Collects every findNearby request so onDestroy can dispose of those still pending.
     */
    private val disposables = CompositeDisposable()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_radar
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RadarViewModel {
        return RadarViewModel(this)
    }

    override fun initViewObservable() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
        // Emptied on entry so entries left in this list from an earlier scan don't carry into this
        // one.
        DeviceOrder.radarUidList.clear()
        radar = RandomLayout(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        findViewById<FrameLayout>(R.id.fl_container).addView(radar, layoutParams)

        val centerView = layoutInflater.inflate(R.layout.item_radar_center, null)
        ImageLoaderApi.loadAvatar(
            TokenManager.getInstance().getLoginPersonalInfo().imageurl,
            centerView.findViewById<ImageView>(R.id.civ_head)
        )
        // The login user's bean is the centre tag, so the click listener below can recognise this
        // bubble by uid and ignore it.
        radar.addViewAtCenterXY(centerView, TokenManager.getInstance().getLoginPersonalInfo())
        // tag is the bean given to addViewAtCenterXY or addViewAtRandomXY; a null tag does
        // nothing.
        radar.setOnRandomItemClickListener { randomItem, tag ->
            tag?.let {
                if (tag.uid != TokenManager.getInstance().getUid()) {
                    // Passes the uid as the int extra "uid", which RadarDetailActivity reads to
                    // load the profile.
                    RouterUtil.build("/message/RadarDetailActivity")
                        .withInt("uid", tag.uid)
                        .launch()
                }
            }
        }
    }

    override fun eventComing(t: BusEvent?) {
        // The payload is the discovered uid and must be a plain integer string, e.g. data "1024"
        // gives uid 1024; a uid already in list is skipped.
        if (t != null && t.what == CommonEventConstants.BraceletEvent.DEVICE_EXPLORE_RETURN) {
            val uid = t.data.toString().toInt()
            if (!list.contains(uid)) {
                list.add(uid)
                findNearby(uid)
            }

        } else if (t != null && t.what == 40012) {
            //修改关注状态
            if (radar.getRandomViewList().size > 0) {
                // Finds the bubble whose bean uid, as a string, equals the event data, marks it as
                // followed by the user and redraws its label with the same four-case mapping used
                // in findNearby.
                for (view in radar.getRandomViewList()) {
                    if (view.tag != null && view.tag is PersonalInfoBean) {

                        val current = view.tag as PersonalInfoBean
                        if (current.uid.toString() == t.data) {
                            current.srelationship = 1//对方已被自己关注
                            //处理显示
                            view.findViewById<TextView>(R.id.tv_type).visibility = View.VISIBLE
                            if (current.srelationship == 1 && current.rrelationship == 1) {
                                //互相关注了，显示 "好友"
                                view.findViewById<TextView>(R.id.tv_type).text =
                                    getString(R.string.friend)
                                view.findViewById<TextView>(R.id.tv_type).background =
                                    ContextCompat.getDrawable(this, R.drawable.shape_f69346_8)
                            } else if (current.srelationship == 1 && current.rrelationship == 2) {
                                //自己已经关注对方，显示 "已关注"
                                view.findViewById<TextView>(R.id.tv_type).text =
                                    getString(R.string.radar_follow_other)
                                view.findViewById<TextView>(R.id.tv_type).background =
                                    ContextCompat.getDrawable(this, R.drawable.shape_54a5f9_8)
                            } else if (current.srelationship == 2 && current.rrelationship == 1) {
                                //自己未关注对方，但对方已关注自己，显示 "关注我"
                                view.findViewById<TextView>(R.id.tv_type).text =
                                    getString(R.string.radar_follow_me)
                                view.findViewById<TextView>(R.id.tv_type).background =
                                    ContextCompat.getDrawable(this, R.drawable.shape_fa6868_8)
                            } else if (current.srelationship == 2 && current.rrelationship == 2) {
                                //双方皆未关注，不显示
                                view.findViewById<TextView>(R.id.tv_type).visibility = View.GONE
                            }
                            view.tag = current
                            // list keeps one bubble per uid, so the search stops at the first
                            // match.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches one user's profile and adds a bubble for them; it returns at once when the activity
     * is already destroyed, so no views are built for a closed screen.
     */
    fun findNearby(uid: Int) {
        if (isDestroyed) {
            return
        }
        // The bubble is built inside map, so it exists only when the fetch emits a bean; the
        // success callback is empty because all the work happens there.
        val disposable = CommonInteractor().getUserInfo(uid)
            .doOnError {
            }
            .map { personalInfoBean ->
                val view = layoutInflater.inflate(R.layout.item_radar, null)
                view.findViewById<TextView>(R.id.tv_name).text = personalInfoBean.nickname
                view.findViewById<TextView>(R.id.tv_type).visibility = View.VISIBLE
                // srelationship says whether the user follows this person and rrelationship
                // whether they follow the user, with 1 for yes and 2 for no per the branch
                // comments. For example, s=1 and r=2 gives the "follow other" label; any other
                // pair leaves tv_type visible with the layout's own text.
                if (personalInfoBean.srelationship == 1 && personalInfoBean.rrelationship == 1) {
                    //互相关注了，显示 "好友"
                    view.findViewById<TextView>(R.id.tv_type).text = getString(R.string.friend)
                    view.findViewById<TextView>(R.id.tv_type).background =
                        ContextCompat.getDrawable(this, R.drawable.shape_f69346_8)
                } else if (personalInfoBean.srelationship == 1 && personalInfoBean.rrelationship == 2) {
                    //自己已经关注对方，显示 "已关注"
                    view.findViewById<TextView>(R.id.tv_type).text =
                        getString(R.string.radar_follow_other)
                    view.findViewById<TextView>(R.id.tv_type).background =
                        ContextCompat.getDrawable(this, R.drawable.shape_54a5f9_8)
                } else if (personalInfoBean.srelationship == 2 && personalInfoBean.rrelationship == 1) {
                    //自己未关注对方，但对方已关注自己，显示 "关注我"
                    view.findViewById<TextView>(R.id.tv_type).text = getString(R.string.radar_follow_me)
                    view.findViewById<TextView>(R.id.tv_type).background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fa6868_8)
                } else if (personalInfoBean.srelationship == 2 && personalInfoBean.rrelationship == 2) {
                    //双方皆未关注，不显示
                    view.findViewById<TextView>(R.id.tv_type).visibility = View.GONE
                }
                ImageLoaderApi.loadAvatar(personalInfoBean.imageurl, view.findViewById<ImageView>(R.id.civ_head))
                // The tag lets the click listener and the 40012 branch of eventComing read the
                // bean back.
                view.tag = personalInfoBean
                radar.addViewAtRandomXY(view, personalInfoBean)
            }
            .subscribe({
            }, {
                // On failure the uid is freed in both lists, so the next explore report for it
                // starts a new fetch.
                it.printStackTrace()
                // DeviceOrder.radarUidList is cleaned using the uid with an "r" prefix, not the
                // bare number.
                DeviceOrder.radarUidList.remove("r" + uid)
                list.remove(uid)
            })
        disposables.add(disposable)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending fetches from adding bubbles after destroy; the device is then
        // told to stop exploring.
        disposables.clear()
        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeExplore())
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return false
    }

}
