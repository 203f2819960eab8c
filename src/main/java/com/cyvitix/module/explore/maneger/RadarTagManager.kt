/*
 * Process-wide cache of radar tag categories and of the tags the user has selected in each one,
 * keyed by integer tab id. initLabel, reached through getTab, fills the display names and
 * candidate lists from the server response once. initChoosed seeds chooseLabelMap from the saved
 * settings' comma-separated strings. choose and chooseForCon then toggle single tags, capped at
 * MAX_LABEL per tab. getTabDetail and getTabDetailForCon page through a tab's candidates for
 * display, and getChoose flattens all selections into one list.
 */
package com.cyvitix.module.explore.maneger

import com.cyvitix.module.explore.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.LabelBean
import com.daltelor.entity.MeetSettingInfo
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.ConstellationConstants
import io.reactivex.Observable

/**
 * Maximum number of selected labels per tab, enforced by choose and chooseForCon.
 */
const val MAX_LABEL = 3

class RadarTagManager private constructor() {
    /**
     * Tab ids in the order the labes keys were iterated; getTab treats an empty list as "not
     * loaded yet".
     */
    private var tab = mutableListOf<Int>()
    /**
     * Display name of each tab id, used in the over-limit toast.
     */
    private var labes = HashMap<Int, String>()
    /**
     * All candidate labels per tab id. getTabDetail works on a copy, while getTabDetailForCon
     * returns views into these lists.
     */
    private var labelTabDetail = HashMap<Int, MutableList<String>>()

    /**
     * Selected labels per tab id; public, and read directly by RadarSettingTagFragment to decide
     * how to reorder tags.
     */
    var chooseLabelMap = HashMap<Int, MutableSet<String>>()

    /**
     * Builds the name and candidate tables as a side effect inside map, so they are filled each
     * time the returned Observable emits, and then passes the LabelBean through unchanged.
     */
    fun initLabel(): Observable<LabelBean> {
        return CommonInteractor().getLabel()
                .map {
                    labes[1] = BaseApplication.getInstance().getString(R.string.tag_work)
                    labelTabDetail[1] = it.work.toMutableList()

                    labes[3] = BaseApplication.getInstance().getString(R.string.tag_constellation)
                    // Assigned as given, unlike the other tabs, whose lists come from
                    // toMutableList.
                    labelTabDetail[3] = ConstellationConstants.constellation

                    labes[5] = BaseApplication.getInstance().getString(R.string.tag_skill)
                    labelTabDetail[5] = it.skill.toMutableList()

                    labes[6] = BaseApplication.getInstance().getString(R.string.tag_hobby)
                    labelTabDetail[6] = it.hobby.toMutableList()


                    labes[7] = BaseApplication.getInstance().getString(R.string.tag_life)
                    labelTabDetail[7] = it.life.toMutableList()

                    labes[8] = BaseApplication.getInstance().getString(R.string.tag_sports)
                    labelTabDetail[8] = it.sports.toMutableList()

                    labes[9] = BaseApplication.getInstance().getString(R.string.tag_video_audio)
                    labelTabDetail[9] = it.shadow.toMutableList()

                    labes[10] = BaseApplication.getInstance().getString(R.string.tag_game)
                    labelTabDetail[10] = it.game.toMutableList()

                    labes[11] = BaseApplication.getInstance().getString(R.string.tag_quadratic)
                    labelTabDetail[11] = it.cartoon.toMutableList()


                    labes[12] = BaseApplication.getInstance().getString(R.string.tag_wear_match)
                    labelTabDetail[12] = it.wear.toMutableList()

                    labes[13] = BaseApplication.getInstance().getString(R.string.tag_art)
                    labelTabDetail[13] = it.art.toMutableList()


                    // Appends the ids without clearing first, so a second run would list them
                    // twice; getTab only runs this while tab is empty.
                    labes.keys.forEach { tabId ->
                        tab.add(tabId)
                    }

                    it
                }
    }

    /**
     * Each field is a comma-separated string, and the filter drops empty pieces, so "" gives an
     * empty set and "a,,b" gives {a, b}. Tab 2 is seeded here even though initLabel builds no
     * candidate list for it.
     */
    fun initChoosed(bean: MeetSettingInfo) {
        chooseLabelMap[1] = bean.profession.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()
        chooseLabelMap[2] = bean.meetFellow.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()
        chooseLabelMap[3] = bean.constellation.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()
        chooseLabelMap[5] = bean.skill.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()

        chooseLabelMap[6] = bean.hobby.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()


        chooseLabelMap[7] = bean.life.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()

        chooseLabelMap[8] = bean.sports.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()

        chooseLabelMap[9] = bean.video.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()

        chooseLabelMap[10] = bean.game.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()


        chooseLabelMap[11] = bean.acg.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()



        chooseLabelMap[12] = bean.wear.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()



        chooseLabelMap[13] = bean.art.split(',').filter {
            it.isNotEmpty()
        }.toMutableSet()
    }


    /**
     * Union of all tabs' selections, deduplicated through a set before being copied into the
     * returned list.
     */
    fun getChoose() = mutableListOf<String>().apply {
        val list = mutableSetOf<String>()
        chooseLabelMap.values.forEach {
            list.addAll(it)
        }
        addAll(list.toMutableList())
    }

    /**
     * return 1 选中
     * 2 取消
     * 3 超出三个
     */
    fun choose(tabPosition: Int, label: String): Int {
        // A tab with no entry gets an empty set, which is stored at once so that later reads of
        // chooseLabelMap see the same set this call changes.
        val labels: MutableSet<String> = chooseLabelMap[tabPosition] ?: "".split(',').filter {
            it.isNotEmpty()
        }.toMutableSet().apply {
            chooseLabelMap[tabPosition] = this
        }
        // Result codes: 2 when an already-selected label is removed, 3 when the tab is full, 1
        // when the label is added.
        if (labels.contains(label)) {
            labels.remove(label)
            return 2
        }
        // Example: a tab with 3 labels selected rejects a fourth, shows a toast naming the tab and
        // returns 3 without changing the set.
        if (labels.size >= MAX_LABEL) {
            val format =
                    String.format(BaseApplication.getInstance().getString(R.string.radar_more_than_tag), getTabString(tabPosition))
            ToastUtils.showDefaultToast(format)
            return 3
        }
        labels.add(label)
        chooseLabelMap[tabPosition] = labels
        return 1
    }

    /**
     * Returns the cached tab ids at once, or loads the labels first and then emits the same list.
     */
    fun getTab() =
            if (tab.isEmpty()) initLabel().map { tab } else Observable.just(tab)


    /**
     * Null for a tab id that initLabel never named.
     */
    fun getTabString(tab: Int) = labes[tab]

    /**
     * @param tab 类别
     * @param lastText 最后条标签
     */
    fun getTabDetail(tab: Int, lastText: String): MutableList<String> {
        // Builds a page of up to MAX labels: the tab's selected labels first, then unselected
        // candidates that continue after lastText, wrapping to the start of the list to fill the
        // page. Empty lastText, or a lastText that is the final candidate, restarts from the first
        // candidate.
        val detailText = mutableListOf<String>()
        val all = labelTabDetail[tab]!!.toMutableList()
        val chooses = chooseLabelMap[tab]
        val chooseCount = if (chooses.isNullOrEmpty()) 0 else chooses!!.size
        val MAX = 10

        if (chooseCount == 0) {
            if (all.indexOf(lastText) == all.size - 1
                    || lastText.isEmpty()) {
                // The end is the whole list when it has 10 or fewer items, otherwise 10, so a
                // 6-item tab shows all 6.
                detailText.addAll(all.subList(0, if (MAX > all.size - 1) all.size else MAX))
            } else {
                // Example: 25 candidates with lastText at index 19 gives indices 20 to 24 (5
                // items); the next step then adds indices 0 to 4 to make 10.
                detailText.addAll(all.subList(all.indexOf(lastText) + 1, if (all.indexOf(lastText) + MAX + 1 >= all.size) all.size else all.indexOf(lastText) + MAX + 1))
                if (detailText.size < MAX) {
                    detailText.addAll(all.subList(0, MAX - detailText.size))
                }
            }

        } else {
            // Removing the selected labels means indexOf(lastText) below counts positions among
            // the unselected candidates only.
            val iterator = all.iterator()
            while (iterator.hasNext()) {
                val label = iterator.next()
                if (chooses!!.toMutableList().contains(label))
                    iterator.remove()
            }
            // Selected labels always head the page, in the set's iteration order.
            detailText.addAll(chooses!!.toMutableList())
            val selectedSize = detailText.size
            if (all.indexOf(lastText) == all.size - 1
                    || lastText.isEmpty()) {
                // Only MAX - selectedSize slots remain; for example, 2 selected labels leave 8
                // slots for the first unselected candidates.
                detailText.addAll(all.subList(0, if (MAX - selectedSize > all.size - 1) all.size else MAX - selectedSize))
            } else {
                // Example: 2 selected, 30 unselected, lastText at index 7: the end is 9 + 7 = 16,
                // so subList(8, 16) adds 8 labels for a page of 10.
                detailText.addAll(all.subList(all.indexOf(lastText) + 1, if (all.indexOf(lastText) + (MAX + 1 - selectedSize) >= all.size) all.size else (MAX + 1 - selectedSize) + all.indexOf(lastText)))
                if (detailText.size < MAX) {
                    //如果不够得来补
                    detailText.addAll(all.subList(0, MAX - detailText.size))
                }
            }

        }
        return detailText
    }

    /**
     * @param tab 类别
     * @param lastText 最后条标签
     */
    fun getTabDetailForCon(tab: Int, lastText: String): MutableList<String> =
            labelTabDetail[tab]!!.let {
                // Pages of 16 taken straight from the stored list. Unlike getTabDetail, the page
                // starts at lastText itself, selections are not moved, there is no wrap-around,
                // and the result is a subList view backed by labelTabDetail. Example: 40
                // candidates with lastText at index 20 gives indices 20 to 35.
                if (it.indexOf(lastText) == labelTabDetail[tab]!!.size - 1
                        || lastText.isEmpty())
                    it.subList(0, if (16 > labelTabDetail[tab]!!.size - 1) labelTabDetail[tab]!!.size else 16)
                else it.subList(labelTabDetail[tab]!!.indexOf(lastText), if (labelTabDetail[tab]!!.indexOf(lastText) + 16 > labelTabDetail[tab]!!.size - 1) labelTabDetail[tab]!!.size else labelTabDetail[tab]!!.indexOf(lastText) + 16)
            }

    /**
     * Toggles like choose but only reports success: true when the label was added or removed,
     * false (with the same toast) when the tab already holds MAX_LABEL labels.
     */
    fun chooseForCon(tabPosition: Int, label: String): Boolean {
        val labels: MutableSet<String> = chooseLabelMap[tabPosition] ?: "".split(',').filter {
            it.isNotEmpty()
        }.toMutableSet().apply {
            chooseLabelMap[tabPosition] = this
        }
        if (labels.contains(label)) {
            labels.remove(label)
        } else {
            if (labels.size >= MAX_LABEL) {
                val format =
                        String.format(BaseApplication.getInstance().getString(R.string.radar_more_than_tag), getTabString(tabPosition))
                ToastUtils.showDefaultToast(format)
                return false
            }
            labels.add(label)
        }
        // Stores the set again, although it is the same instance already present in the map.
        chooseLabelMap[tabPosition] = labels
        return true

    }

    /**
     * The single shared instance, created through the holder object below; the constructor is
     * private.
     */
    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = RadarTagManager()
    }
}
