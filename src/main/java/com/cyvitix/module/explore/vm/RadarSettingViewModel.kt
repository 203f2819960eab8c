/*
 * Loads the user's radar meet settings and mirrors them into observable fields for data binding,
 * and builds the fixed list of tag categories shown in the adapter. onCreate starts the settings
 * request and fills fifteen category entries with ids 1 to 15 before wrapping them in
 * RadarTagAdapter. The response first updates RadarConfigManager inside map, then reaches process,
 * which seeds RadarTagManager and every field and finally sets isLoadData. onDestroy disposes the
 * request so that a response arriving later does not reach the subscriber.
 */
package com.cyvitix.module.explore.vm

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.RadarTagAdapter
import com.cyvitix.module.explore.maneger.RadarConfigManager
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.BonusPicBean
import com.daltelor.entity.MeetSettingInfo
import io.reactivex.disposables.Disposable

class RadarSettingViewModel(context: Context, private val tagClick: RadarTagAdapter.ClickListener) :
    BaseViewModel(context) {
    var adapter: RadarTagAdapter? = null
    var mDatas = ArrayList<BonusPicBean>()
    /**
     * The defaults 16 and 46 are the same bounds that process falls back to when the server values
     * are out of range.
     */
    var minAge = ObservableField(16)
    var maxAge = ObservableField(46)
    var searchLifecircle = ObservableField(true)
    var searchLuckyBag = ObservableField(true)
    var sex = ObservableField(3)
    var meetTypes = ObservableField("")
    var lucklyNum = ObservableField("")
    var homeTown = ObservableField("")
    var cityFellow = ObservableField("")
    var provinceFellow = ObservableField("")

    var currentSetting = MeetSettingInfo()
    /**
     * Stays false until process has copied a response into the fields, so bound views can tell
     * defaults from loaded data.
     */
    var isLoadData = ObservableField(false)
    /**
     * Kept so onDestroy can dispose the request if it is still running.
     */
    private var settingRequest: Disposable? = null
    override fun onCreate() {
        super.onCreate()
        // The config manager is updated inside map, so it already holds the new value when process
        // runs for that same emission.
        settingRequest = ExploreInteractor.getMeetSettingInfo()
            .map {
                RadarConfigManager.instance.updateConfig(it)
                it
            }
            .subscribe({
                if (it != null) {
                    process(it)
                } else {
                    showToast(context.getString(R.string.get_data_fail))
                }
            }, {
                // Errors are handed to NotApiThrowableConsumer; no toast is shown here for them,
                // unlike the null branch above.
                NotApiThrowableConsumer().accept(it)
            })

//        game 电竞
        mDatas.add(BonusPicBean(context.getString(R.string.game), 1))
//        gender
        mDatas.add(BonusPicBean(context.getString(R.string.gender), 2))
//        age
        mDatas.add(BonusPicBean(context.getString(R.string.radar_age), 3))
//        work
        mDatas.add(BonusPicBean(context.getString(R.string.tag_work), 4))
//        hometown
        mDatas.add(BonusPicBean(context.getString(R.string.hometown), 5))
//        tag_constellation
        mDatas.add(BonusPicBean(context.getString(R.string.tag_constellation), 6))
//        lucky_number
        mDatas.add(BonusPicBean(context.getString(R.string.lucky_number), 7))
//        skill
        mDatas.add(BonusPicBean(context.getString(R.string.tag_skill), 8))
//        爱好
        mDatas.add(BonusPicBean(context.getString(R.string.tag_hobby), 9))
//        生活
        mDatas.add(BonusPicBean(context.getString(R.string.tag_life), 10))
//        运动
        mDatas.add(BonusPicBean(context.getString(R.string.tag_sports), 11))
//        视频音频
        mDatas.add(BonusPicBean(context.getString(R.string.tag_video_audio), 12))
        //二次元
        mDatas.add(BonusPicBean(context.getString(R.string.tag_quadratic), 13))
        //穿搭形象
        mDatas.add(BonusPicBean(context.getString(R.string.tag_wear_match), 14))
        //tag_art
        mDatas.add(BonusPicBean(context.getString(R.string.tag_art), 15))

        // Built after all fifteen entries are added, so the adapter receives the complete category
        // list together with the click listener passed into the view model.
        adapter = RadarTagAdapter(context, mDatas, tagClick)

    }

    override fun onDestroy() {
        settingRequest?.dispose()
        super.onDestroy()
    }

    /**
     * Copies one MeetSettingInfo into the shared tag manager and the bound fields, clamping the
     * age range on the way.
     */
    fun process(info: MeetSettingInfo) {
        currentSetting = info
        // The tag manager is seeded from the full setting before any field changes, so tag
        // selection state matches the new response.
        RadarTagManager.instance.initChoosed(currentSetting)
        // Values below 16 are raised to 16: a server value of 12 becomes 16, while 20 stays 20.
        minAge.set(if (currentSetting.minAge < 16) 16 else currentSetting.minAge)
        // A value above 45 or below 16 falls back to 46: 50 becomes 46, 10 becomes 46, and 30
        // stays 30.
        maxAge.set(if (currentSetting.maxAge > 45 || currentSetting.maxAge < 16) 46 else currentSetting.maxAge)
        sex.set(currentSetting.gender)
        meetTypes.set(currentSetting.meetTypes)
        homeTown.set(info.homeTown)
        provinceFellow.set(info.provinceFellow)
        cityFellow.set(info.cityFellow)
        lucklyNum.set(info.luckyNum)
        // Only the integer 1 maps to true; 0 or any other value turns the switch off.
        searchLuckyBag.set(info.searchLuckyBag == 1)
        searchLifecircle.set(info.searchLifecircle == 1)
        // Set last, so observers of isLoadData see every other field already filled.
        isLoadData.set(true)
    }
}
