/*
 * Keeps the user's profile labels: preset labels grouped under tab keys 1 to 10, and the user's
 * current picks, with custom labels under key 11. initLabel (or getTab, which calls it when tab is
 * empty) fills the tab names and preset lists from UserInteractor.getLabel, and initChoosed fills
 * the picks from an EditInfoBean. These must run first, because choose, chooseByCustom and the
 * detail getters use !! on those maps. choose, customLabel and remove then edit the shared
 * chooseLabelMap, capped at MAX_LABEL distinct labels. getChooseTabString turns one tab back into
 * a comma string.
 */
package com.cyvitix.module.user.manager

import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseApplication
import com.daltelor.entity.EditInfoBean
import com.daltelor.entity.LabelBean
import com.daltelor.utils.RandomDataUtil
import com.daltelor.utils.ToastUtils
import io.reactivex.Observable

/**
 * Cap on distinct chosen labels across all tabs. getChoose removes duplicates, so a label picked
 * under two tabs counts once.
 */
const val MAX_LABEL = 24

class LabelManager private constructor() {
    /**
     * Tab keys in ascending order, rebuilt from the keys of labes by initLabel.
     */
    private var tab = mutableListOf<Int>()
    /**
     * Maps a tab key to its display name.
     */
    private val labes = hashMapOf<Int, String>()
    /**
     * Maps a tab key to the preset labels the server returned for it.
     */
    private val labelTabDetail = hashMapOf<Int, List<String>>()
    /**
     * Maps a tab key to the labels picked there, and key 11 to custom labels.
     */
    var chooseLabelMap = hashMapOf<Int, MutableSet<String>>()
    var customLabels = mutableListOf<String>()

    fun initLabel(): Observable<LabelBean> {
        return UserInteractor.getLabel().map {
            labes[1] = BaseApplication.getInstance().getString(R.string.tag_game)
            labelTabDetail[1] = it.game
            labes[2] = BaseApplication.getInstance().getString(R.string.tag_work)
            labelTabDetail[2] = it.work
            labes[3] = BaseApplication.getInstance().getString(R.string.tag_skill)
            labelTabDetail[3] = it.skill
            labes[4] = BaseApplication.getInstance().getString(R.string.tag_hobby)
            labelTabDetail[4] = it.hobby
            labes[5] = BaseApplication.getInstance().getString(R.string.tag_life)
            labelTabDetail[5] = it.life
            labes[6] = BaseApplication.getInstance().getString(R.string.tag_sports)
            labelTabDetail[6] = it.sports
            labes[7] = BaseApplication.getInstance().getString(R.string.tag_video_audio)
            labelTabDetail[7] = it.shadow
            labes[8] = BaseApplication.getInstance().getString(R.string.tag_quadratic)
            labelTabDetail[8] = it.cartoon
            labes[9] = BaseApplication.getInstance().getString(R.string.tag_wear_match)
            labelTabDetail[9] = it.wear
            labes[10] = BaseApplication.getInstance().getString(R.string.tag_art)
            labelTabDetail[10] = it.art

            tab.clear()
            // labes is a HashMap, so its keys are sorted here to give a fixed order, which is 1 to
            // 10.
            labes.keys.sorted().forEach {
                tab.add(it)
            }

            it
        }
    }


    fun initChoosed(personalInfoBean: EditInfoBean) {
        // A blank field splits to [""], and the filter drops that, leaving an empty set rather
        // than one empty label.
        chooseLabelMap[1] = personalInfoBean.game.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[2] = personalInfoBean.work.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[3] = personalInfoBean.skill.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[4] = personalInfoBean.hobby.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[5] = personalInfoBean.life.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[6] = personalInfoBean.sports.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[7] = personalInfoBean.shadow.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[8] = personalInfoBean.cartoon.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[9] = personalInfoBean.wear.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[10] = personalInfoBean.art.split(',').filter { it.isNotEmpty() }.toMutableSet()
        chooseLabelMap[11] = personalInfoBean.custom.split(',').filter { it.isNotEmpty() }.toMutableSet()

        customLabels.clear()
        // customLabels becomes the merged list of every picked label, including preset ones.
        customLabels = getChoose()
    }

    fun getChoose(containsCustom: Boolean = true): MutableList<String> {
        val chooseSet = mutableListOf<String>()
        // A label already collected from an earlier tab is skipped, so each label appears once.
        chooseLabelMap.values.forEach {
            it.forEach { label ->
                if (!chooseSet.contains(label)) {
                    chooseSet.add(label)
                }
            }
        }

        return chooseSet
    }

    fun choose(tabPosition: Int, label: String): Boolean {
        val currentTab = chooseLabelMap[tabPosition]!!
        // Tab 2 holds at most one label, so a second new label is refused there, while the one
        // already picked can still be toggled off.
        if (tabPosition == 2 && !currentTab.contains(label) && currentTab.size >= 1) {
            return false
        }
        // Adds only while fewer than 24 labels are picked in total. At 24, an unpicked label falls
        // through to the else branch and is refused.
        if (!currentTab.contains(label) && getChoose(true).size < MAX_LABEL) {
            currentTab.add(label)
        } else {
            if (currentTab.contains(label)) {
                // A label removed from a tab also leaves customLabels.
                if (customLabels.contains(label)) {
                    customLabels.remove(label)
                }
                currentTab.remove(label)
            } else {
                return false
            }
        }

        chooseLabelMap[tabPosition] = currentTab
        return true
    }

    fun customLabel(customLabel: String): Boolean {
        // Only the first non-empty piece is used, so "a,b" adds just "a".
        val custom = customLabel.split(',').filter { it.isNotEmpty() }.toMutableList()

        if (custom.isNotEmpty()) {
            val label = custom.first()
            if (getChoose().contains(label)) {
                return false
            }

            if (getChoose().size >= MAX_LABEL) {
                ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.choose_tag_max_tips))
                return false
            }

            if (getChoose().size < MAX_LABEL) {
                // New custom labels go to the front of the list.
                customLabels.add(0, label)
                // 自定义标签选择
                for (i in 1..10) {
                    chooseByCustom(i, label)
                }
                // A label in no preset list is chosen under key 11, as initChoosed keeps the custom ones.
                if (labelTabDetail.values.none { it.contains(label) }) {
                    chooseLabelMap[11]!!.add(label)
                }
                return true
            }
        }

        return false
    }

    fun getChooseTabString(index: Int): String {
        // This is the same singleton object as this, because instance is the only LabelManager
        // built.
        val chooseLabelMap = instance.chooseLabelMap
        val labels = chooseLabelMap[index]?.toMutableList()
        val choose = StringBuilder()
        labels?.forEach {
            choose.append(it).append(",")
        }
        // Each label is followed by a comma, and trim drops the last one. A missing or empty tab
        // gives "".
        return choose.toString().trim(',')
    }

    // 自定义标签适配
    fun chooseByCustom(tabPosition: Int, label: String):
            Boolean {
        val currentTab = chooseLabelMap[tabPosition]!!
        val tabDetail = labelTabDetail[tabPosition]!!

        // Tab 2 keeps its one-label limit here too.
        if (tabPosition == 2 && !currentTab.contains(label) && currentTab.size >= 1) {
            return false
        }

        // Only labels from that tab's preset list are added. This returns false when the label
        // isn't there or is already picked.
        if (tabDetail.contains(label) && !currentTab.contains(label)) {
            currentTab.add(label)
            chooseLabelMap[tabPosition] = currentTab

            return true
        }

        return false
    }


    fun remove(label: String) {
        // Removes the label from every tab it was picked in, and also from customLabels.
        chooseLabelMap.values.forEach {
            it.remove(label)
        }
        customLabels.remove(label)
    }

    fun getTab(): Observable<List<Int>> {
        if (tab.isEmpty()) {
            // The first call loads the labels. Later calls reuse the same mutable tab list.
            return initLabel().map {
                tab
            }
        }

        return Observable.just(tab)
    }

    fun getTabString(tab: Int): String? {
        return labes[tab]
    }

    fun getTabDetailDefault(tab: Int): List<String> {
        return labelTabDetail[tab]!!
    }

    fun getTabDetail(tab: Int): List<String> {
        val detail = labelTabDetail[tab]!!
        // A list of 16 or fewer labels is returned whole. A longer one, say 30, yields a 16-item
        // sample from RandomDataUtil, which can differ from call to call.
        if (detail.size <= 16) {
            return detail
        }

        return RandomDataUtil().generateRandomDataNoRepeat(detail.toList(), 16).toMutableList()
    }

    companion object {
        @JvmStatic
        val instance: LabelManager = SingletonHolder.holder
    }

    private object SingletonHolder {
        /**
         * A Kotlin object is built on first access, so the one LabelManager is created when
         * instance is first read.
         */
        val holder = LabelManager()
    }
}
