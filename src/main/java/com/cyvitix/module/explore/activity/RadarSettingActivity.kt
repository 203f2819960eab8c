/*
 * Edits and submits the radar search settings: meet types, gender, age range, lucky-bag and
 * life-circle switches, and a 15-page pager of tag, hometown, constellation and lucky-number
 * fragments. Once the view model changes isLoadData, the pager is built and the seek bar and age
 * title are filled from the loaded ages. Widgets and view-model fields mirror each other through
 * listeners one way and property callbacks the other. submit() reads checkbox and switch states,
 * RadarConfigManager gender and ages, RadarTagManager label sets and view-model strings into a
 * MeetSettingInfo and sends it through ExploreInteractor. On success it posts bus events and
 * finishes; on error it may offer a dialog.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityRadarSettingBinding
import com.cyvitix.module.explore.fragment.RadarSetHomeTownFragment
import com.cyvitix.module.explore.fragment.RadarSetLuckNumberFragment
import com.cyvitix.module.explore.fragment.RadarSettingConstellationFragment
import com.cyvitix.module.explore.fragment.RadarSettingTagFragment
import com.cyvitix.module.explore.maneger.RadarConfigManager
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.cyvitix.module.explore.vm.RadarSettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.MeetSettingInfo
import com.daltelor.formatToInt
import com.daltelor.seekbar.OnRangeChangedListener
import com.daltelor.seekbar.RangeSeekBar
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import kotlinx.android.synthetic.main.activity_radar_setting.*

class RadarSettingActivity : BaseActivity<ActivityRadarSettingBinding, RadarSettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_radar_setting
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.radar_setting_title)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RadarSettingViewModel {
        // A tag-list item click opens the pager page for its type, shifted down by one, so a bean
        // with type 1 opens page 0.
        return RadarSettingViewModel(this) {
            //标签列表item操作
            bean, position ->
            view_pager_tag.currentItem = bean.type - 1
        }
    }

    override fun initViewObservable() {
        // The top tag strip scrolls horizontally; its change animations are turned off so items
        // can be redrawn without the default cross-fade.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_tag_top.layoutManager = linearLayoutManager
        (rv_tag_top.itemAnimator!! as DefaultItemAnimator).supportsChangeAnimations = false

        // With the "0" format, the range indicators show whole numbers.
        seek_radar_generation.setIndicatorTextDecimalFormat("0")
        // The pager, its page listener and the seek-bar position are set up only from this
        // callback, because the adapter's pages read viewModel.currentSetting and the bar needs
        // the loaded minAge and maxAge.
        viewModel.isLoadData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view_pager_tag.adapter = TagTopAdapter(supportFragmentManager)
                view_pager_tag.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Keeps the top strip's highlighted item in step with the page the user
                        // swiped to.
                        viewModel.adapter!!.selectedPosition = position
                        view_pager_tag.requestLayout()
                    }
                })
                view_pager_tag.currentItem = 0
                // The limit equals the page count (15), so once created no page is destroyed while
                // the activity lives and each fragment keeps its state.
                view_pager_tag.offscreenPageLimit = view_pager_tag.adapter!!.count
                seek_radar_generation.setProgress(viewModel.minAge.get()!!.toFloat(), viewModel.maxAge.get()!!.toFloat())
                updateAgeTitle(viewModel.minAge.get()!!, viewModel.maxAge.get()!!)
            }
        })

        // A non-null tag marks the next check change as one to skip: the tag is cleared and the
        // view model is not written. With no tag, the user's toggle is copied into searchLuckyBag.
        switch_button_bag.setOnCheckedChangeListener { view, isChecked ->
            if (switch_button_bag.tag == null) {
                viewModel.searchLuckyBag.set(isChecked)
            } else {
                switch_button_bag.tag = null
            }
        }
        switch_look_life_button.setOnCheckedChangeListener { view, isChecked ->
            if (switch_look_life_button.tag == null) {
                viewModel.searchLifecircle.set(isChecked)
            } else {
                switch_look_life_button.tag = null
            }
        }

        // Reverse direction: a view-model change sets the switch, and setChecked then fires the
        // listener above, which writes the same value back.
        viewModel.searchLifecircle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                switch_look_life_button.setChecked(viewModel.searchLifecircle.get()!!)
            }
        })
        viewModel.searchLuckyBag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                switch_button_bag.setChecked(viewModel.searchLuckyBag.get()!!)
            }
        })

        // Either bound changing re-syncs both seek-bar thumbs and the title; the seek-bar listener
        // below writes these fields, so a drag loops back here.
        viewModel.minAge.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                seek_radar_generation.setProgress(viewModel.minAge.get()!!.toFloat(), viewModel.maxAge.get()!!.toFloat())
                updateAgeTitle(viewModel.minAge.get()!!, viewModel.maxAge.get()!!)
            }
        })
        viewModel.maxAge.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                seek_radar_generation.setProgress(viewModel.minAge.get()!!.toFloat(), viewModel.maxAge.get()!!.toFloat())
                updateAgeTitle(viewModel.minAge.get()!!, viewModel.maxAge.get()!!)
            }
        })

        // Each meet-type row only toggles its checkbox; the codes 1 to 4 are rebuilt from checkbox
        // states in submit() in the same order.
        fl_love.setOnClickListener {
            processMeetType(cb_love, "1")
        }

        fl_friend.setOnClickListener {
            processMeetType(cb_friend, "2")
        }

        fl_sport.setOnClickListener {
            processMeetType(cb_sport, "3")
        }

        fl_out.setOnClickListener {
            processMeetType(cb_out, "4")
        }

        // sex encodes both gender boxes: 0 none, 1 male only, 2 female only, 3 both. With male
        // already checked, tapping female sets 3.
        fl_female.setOnClickListener {
            cb_female.isChecked = !cb_female.isChecked
            if (cb_female.isChecked) { //女神
                if (cb_male.isChecked) {
                    viewModel.sex.set(3)
                } else {
                    viewModel.sex.set(2)
                }
            } else {
                if (cb_male.isChecked) {
                    viewModel.sex.set(1)
                } else {
                    viewModel.sex.set(0)
                }
            }
        }

        fl_male.setOnClickListener {
            cb_male.isChecked = !cb_male.isChecked
            if (cb_male.isChecked) {
                if (cb_female.isChecked) {
                    viewModel.sex.set(3)
                } else {
                    viewModel.sex.set(1)
                }
            } else {
                if (cb_female.isChecked) {
                    viewModel.sex.set(2)
                } else {
                    viewModel.sex.set(0)
                }
            }
        }
        // Any value above 45 is labelled "45+" on its thumb; both values go through formatToInt
        // into minAge and maxAge, which fires their callbacks.
        seek_radar_generation.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                if (leftValue > 45) {
                    seek_radar_generation.setLeftIndicatorText("45+")
                } else {
                    seek_radar_generation.setLeftIndicatorText("")
                }
                if (rightValue > 45) {
                    seek_radar_generation.setRightIndicatorText("45+")
                } else {
                    seek_radar_generation.setRightIndicatorText("")
                }
                viewModel.minAge.set(leftValue.formatToInt())
                viewModel.maxAge.set(rightValue.formatToInt())
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
        })

        tv_publish.setOnClickListener {
            submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Loading is shown first, so every path out of here, including the early returns, has to
    // dismiss it.
    private fun submit() {
        viewModel.showLoading(getString(R.string.submitting))
        // Without loaded data, nothing is sent.
        if (!viewModel.isLoadData.get()!!) {
            viewModel.showToast(getString(R.string.data_error))
            viewModel.dismissLoading()
            return
        }
        var info = MeetSettingInfo()
        // meetTypes is a comma list in fixed order, e.g. love and sport checked gives "1,3";
        // nothing checked gives an empty string.
        var meetTypes = ""
        if (cb_love.isChecked) {
            meetTypes = "1"
        }
        if (cb_friend.isChecked) {
            meetTypes += if (meetTypes.isEmpty()) "2" else ",2"
        }
        if (cb_sport.isChecked) {
            meetTypes += if (meetTypes.isEmpty()) "3" else ",3"
        }
        if (cb_out.isChecked) {
            meetTypes += if (meetTypes.isEmpty()) "4" else ",4"
        }
        // sex is recomputed from the boxes with the same 0–3 encoding, while info.gender below is
        // taken from RadarConfigManager, not from viewModel.sex.
        if (cb_male.isChecked) {
            if (cb_female.isChecked) {
                viewModel.sex.set(3)
            } else {
                viewModel.sex.set(1)
            }
        } else {
            if (cb_female.isChecked) {
                viewModel.sex.set(2)
            } else {
                viewModel.sex.set(0)
            }
        }
        info.meetTypes = meetTypes
        info.gender = RadarConfigManager.instance.gender
        info.minAge = RadarConfigManager.instance.minAge
        info.maxAge = RadarConfigManager.instance.maxAge
        info.luckyNum = viewModel.lucklyNum.get()
        // Each chooseLabelMap key (1, 3, 5 to 13) feeds one field; a missing key or empty set
        // gives "" through getStringResult.
        info.profession = getStringResult(RadarTagManager.instance.chooseLabelMap[1])
        info.constellation = getStringResult(RadarTagManager.instance.chooseLabelMap[3])
        info.skill = getStringResult(RadarTagManager.instance.chooseLabelMap[5])
        info.hobby = getStringResult(RadarTagManager.instance.chooseLabelMap[6])
        info.life = getStringResult(RadarTagManager.instance.chooseLabelMap[7])
        info.sports = getStringResult(RadarTagManager.instance.chooseLabelMap[8])
        info.video = getStringResult(RadarTagManager.instance.chooseLabelMap[9])
        info.game = getStringResult(RadarTagManager.instance.chooseLabelMap[10])
        info.acg = getStringResult(RadarTagManager.instance.chooseLabelMap[11])
        info.wear = getStringResult(RadarTagManager.instance.chooseLabelMap[12])
        info.art = getStringResult(RadarTagManager.instance.chooseLabelMap[13])
        // Both switches are sent as 1 when on and 2 when off.
        info.searchLifecircle = if (switch_look_life_button.isChecked) 1 else 2
        info.searchLuckyBag = if (switch_button_bag.isChecked) 1 else 2
        info.provinceFellow = viewModel.provinceFellow.get()
        info.cityFellow = viewModel.cityFellow.get()
        info.homeTown = viewModel.homeTown.get()
        // A gender of 0 in RadarConfigManager stops submission with a toast before any request is
        // made.
        if (RadarConfigManager.instance.gender == 0) {
            viewModel.showToast(getString(R.string.please_choose_redar_sex))
            viewModel.dismissLoading()
        } else {
            // Requires the intent to carry extras; the "tag" extra defaults to 0 here and is
            // passed with the request.
            ExploreInteractor.setMeetSetting(info, intent.extras!!.getInt("tag", 0)).subscribe({
                viewModel.dismissLoading()
                // A reply whose isResult is false only shows a failure toast and leaves the screen
                // open.
                if (it.isResult) {
                    info.meetFellow = if (viewModel.provinceFellow.get().isNullOrEmpty()) viewModel.cityFellow.get() else viewModel.provinceFellow.get()
                    info.cityFellow = viewModel.currentSetting.cityFellow
                    info.provinceFellow = viewModel.currentSetting.provinceFellow
                    // Event 10034 is posted on every successful save.
                    RxBus.getDefault().post(BusEvent(10034, ""))
                    viewModel.showToast(getString(R.string.setting_success))

                    // Here a missing "tag" counts as 1, so event 30018 is posted unless another
                    // value was passed.
                    if (intent.extras != null && intent.extras!!.getInt("tag", 1) == 1) {
                        RxBus.getDefault().post(BusEvent(30018))
                    }
                    finish()
                } else {
                    viewModel.showToast(getString(R.string.setting_fail))
                }
            }, {
                // On a request error, the retry-or-quit dialog is shown only when the tag is not
                // 1; with tag 1, loading is just dismissed.
                viewModel.dismissLoading()
                if (intent.extras == null || intent.extras!!.getInt("tag", 0) != 1) {
                    showDialog()
                }
            })
        }

    }

    // Two-button dialog: the first button's handler is empty, the second finishes the activity.
    // showAllowingStateLoss lets it appear even after the activity state has been saved.
    fun showDialog() {
        TwoBtnDialogFragment.getInstance(getString(R.string.setting_radar_info_error),
                getString(R.string.confirm_add_product),
                getString(R.string.give_up_and_quit),
                R.color.color_747474,
                R.color.color_FC2929,
                { view ->

                },
                { view -> finish() }
                ).showAllowingStateLoss(supportFragmentManager, "tips_radar_set_fail")
    }

    // Joins the set with commas and trims commas from both ends: {"a","b"} becomes "a,b," then
    // "a,b". A null or empty set gives "".
    private fun getStringResult(list : Set<String>?) : String {
        var result = ""
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                result += "$i,"
            }
            result = result.trim(',')
        }
        return result
    }

    private fun processMeetType(cb: CheckBox, type: String) {
        cb.isChecked = !cb.isChecked
    }

    // Ages above 45 show as "45+". Equal bounds show one value, e.g. 30 and 30 give "（30）";
    // otherwise a range, e.g. 20 and 50 give "（20-45+）".
    private fun updateAgeTitle(minAge: Int, maxAge: Int) {
        if (minAge == maxAge) {
            tv_radar_age.text = if (minAge > 45) {
                "（45+）"
            } else {
                "（$minAge）"
            }
        } else {
            val sb = java.lang.StringBuilder()
            sb.append("（")
            if (minAge > 45) {
                sb.append("45+")
            } else {
                sb.append("$minAge")
            }
            sb.append("-")
            if (maxAge > 45) {
                sb.append("45+")
            } else {
                sb.append("$maxAge")
            }
            sb.append("）")
            tv_radar_age.text = sb.toString()
        }
    }

    // Maps 15 pages to fragments: 0 is tag type 9, 1 gender, 2 age, 3 tag type 0, 4 hometown, 5
    // constellation, 6 lucky number. Pages 7 to 11 are tag types 4 to 8, and 12 to 14 are tag
    // types 10 to 12.
    inner class TagTopAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var registeredFragments = SparseArray<Fragment>()

        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        override fun getItem(position: Int): Fragment {
            //标签
            when (position) {
                4 -> {
                    return RadarSetHomeTownFragment.getInstance(viewModel.currentSetting)
                }
                6 -> {
                    return RadarSetLuckNumberFragment.getInstance(viewModel.currentSetting)
                }
                1 -> {
                    return RouterUtil.build("/explore/radar/setting/gender/fragment")
                            .launch() as Fragment
                }
                2 -> {
                    return RouterUtil.build("/explore/radar/setting/age/fragment")
                            .launch() as Fragment
                }
                5 -> {
                    return RadarSettingConstellationFragment.getInstance(2)
                }
                0 -> {
                    return RadarSettingTagFragment.getInstance(9)
                }
                else -> {

                    return when {
                        // The else branch covers pages 3 and 7 to 14 only. Subtracting 3 up to
                        // page 11 and 2 after it skips tag type 9, which page 0 already shows.
                        position <= 11 -> RadarSettingTagFragment.getInstance(position - 3)
                        else -> RadarSettingTagFragment.getInstance(position - 2)
                    }
                }
            }
        }

        /**
         * Records each live fragment by position so getRegisteredFragment can reach it;
         * destroyItem drops the entry.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        /**
         * Only positions currently instantiated are present in the array.
         */
        public fun getRegisteredFragment(position: Int): Fragment {
            return registeredFragments.get(position)
        }

        /**
         * Must match the positions handled in getItem; a larger count would send more pages into
         * the else branch.
         */
        override fun getCount(): Int {
            return 15
        }
    }

    // Public setters for hosted fragments to push values into the view model; submit() reads
    // lucklyNum, provinceFellow, cityFellow and homeTown from there.
    fun setLucklyNum(lucklyNum: String) {
        this.viewModel.lucklyNum.set(lucklyNum)
    }

    fun setProvinceFellow(provinceFellow: String) {
        this.viewModel.provinceFellow.set(provinceFellow)
    }

    fun setCityFellow(cityFellow: String) {
        this.viewModel.cityFellow.set(cityFellow)
    }

    // The city goes into homeTown, which submit() sends as info.homeTown.
    fun setCity(city: String) {
        this.viewModel.homeTown.set(city)
    }

    override fun finish() {
        super.finish()
    }
}
