/*
 * Shows one user's profile card for the uid passed in the "uid" extra: it fetches the
 * PersonalInfoBean, keeps it in current and renders it through processData. Tapping the background
 * closes the screen. The follow button calls FriendManager.follow only while its text reads the
 * plain follow label and a profile has loaded. A successful follow sets srelationship to 1 in
 * current and re-renders, which moves the button to the friend or already-followed state.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityRadarBinding
import com.cyvitix.module.message.vm.RadarDetailViewModel
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseActivity
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.FriendManager
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.CircleImageView
import me.devilsen.czxing.compat.ContextCompat

class RadarDetailActivity : BaseActivity<ActivityRadarBinding, RadarDetailViewModel>() {
    /**
     * Null until the fetch emits; the follow click checks it before the !! reads.
     */
    var current: PersonalInfoBean? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_radar_detail
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RadarDetailViewModel {
        return RadarDetailViewModel(this)
    }

    override fun initViewObservable() {
        findViewById<RelativeLayout>(R.id.layout_base).setOnClickListener {
            finish()
        }
        // extras!! throws if the activity was started with no extras; a missing "uid" key reads as
        // 0.
        CommonInteractor().getUserInfo(intent.extras!!.getInt("uid"))
            .doOnError(NotApiThrowableConsumer())
            .map { personalInfoBean ->
                current = personalInfoBean
                processData(personalInfoBean)
                ImageLoaderApi.loadAvatar(personalInfoBean.imageurl, findViewById<CircleImageView>(R.id.civ_head))
            }
            .subscribe({
            }, {
                it.printStackTrace()
            })
        findViewById<TextView>(R.id.tv_follow_btn).setOnClickListener {
            // Matching on the button text means taps act only in the two states that show
            // R.string.follow (nobody follows, or only the other user follows); the friend and
            // already-followed states ignore taps.
            if (findViewById<TextView>(R.id.tv_follow_btn).text.toString() == getString(R.string.follow) && current != null) {
                // The last argument tells follow whether the other user already follows back; the
                // string is a fixed page label passed as is.
                FriendManager.getInstance()
                    .follow(
                        intent.extras!!.getInt("uid"),
                        current!!.nickname,
                        current!!.imageurl,
                        "雷达加好友页",
                        current!!.rrelationship == 1
                    ) {
                        if (it) {
                            // Runs only on success, e.g. s=2, r=1 becomes s=1, r=1 and processData
                            // then shows the friend label.
                            current!!.srelationship = 1
                            processData(current!!)
                        }
                    }
            }
        }

    }
    
    /**
     * Redraws the card from a bean. It runs after the fetch and again after a follow, so each
     * field it sets is overwritten on every call.
     */
    fun processData(personalInfoBean: PersonalInfoBean) {
        findViewById<TextView>(R.id.tv_nickname).text = personalInfoBean.nickname
        findViewById<TextView>(R.id.tv_age).text = personalInfoBean.age.toString()
        // This ContextCompat is the czxing compat import; the icon is male when gender is 1 and
        // female for any other value.
        val drawable = ContextCompat.getDrawable(
            this, if (personalInfoBean.gender == 1) {
                R.mipmap.nearby_male_icon
            } else {
                R.mipmap.nearby_female_icon
            }
        )
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size; without bounds the icon has no size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_age).background =
            androidx.core.content.ContextCompat.getDrawable(
                this,
                if (personalInfoBean.gender == 1) {
                    R.drawable.corner_54a5f9_8_bg
                } else {
                    R.drawable.corner_fc8787_8_bg
                }
            )
        findViewById<TextView>(R.id.tv_age).setCompoundDrawables(
            drawable, null, null, null
        )
        // Cleared first because only the s=2, r=1 case sets a tip; without this, a re-render after
        // following would keep the old tip.
        findViewById<TextView>(R.id.tv_follow_tips).text = ""
        // Pairs outside these four leave the button as it was.
        if (personalInfoBean.srelationship == 1 && personalInfoBean.rrelationship == 1) {
            findViewById<TextView>(R.id.tv_follow_btn).text = getString(R.string.radar_is_friend)
            findViewById<TextView>(R.id.tv_follow_btn).background = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.corner_eaeaea_28_bg)
            findViewById<TextView>(R.id.tv_follow_btn).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else if (personalInfoBean.srelationship == 1 && personalInfoBean.rrelationship == 2) {
            findViewById<TextView>(R.id.tv_follow_btn).text = getString(R.string.you_follow_he)
            findViewById<TextView>(R.id.tv_follow_btn).background = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.corner_eaeaea_28_bg)
            findViewById<TextView>(R.id.tv_follow_btn).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else if (personalInfoBean.srelationship == 2 && personalInfoBean.rrelationship == 1) {
            findViewById<TextView>(R.id.tv_follow_btn).text = getString(R.string.follow)
            findViewById<TextView>(R.id.tv_follow_tips).text = getString(R.string.he_follow_you)
            findViewById<TextView>(R.id.tv_follow_btn).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<TextView>(R.id.tv_follow_btn).background =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.corner_radar_follow_btn_bg)
        } else if (personalInfoBean.srelationship == 2 && personalInfoBean.rrelationship == 2) {
            findViewById<TextView>(R.id.tv_follow_btn).text = getString(R.string.follow)
            findViewById<TextView>(R.id.tv_follow_btn).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<TextView>(R.id.tv_follow_btn).background =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.corner_radar_follow_btn_bg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
