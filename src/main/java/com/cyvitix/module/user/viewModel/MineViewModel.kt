/*
 * Fetches the personal-center data every time the screen resumes and spreads it into observable
 * fields for binding. It writes a preference flag and copies the avatar and nickname into the
 * stored login from TokenManager. The user's dynamics are grouped by calendar day before they are
 * handed to the adapter.
 */
package com.cyvitix.module.user.viewModel

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MineDyItemAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MineDataBean
import com.daltelor.entity.MineDynamicBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.PreferencesUtils
import java.util.LinkedHashMap

class MineViewModel(fragment: Fragment) : BaseViewModel(fragment) {
    var loginInfo = ObservableField(MineDataBean())
    var adapter = MineDyItemAdapter(java.util.ArrayList())

    var pageNum = 1

    var isConnect = ObservableField(false)
    var isHaveDy = ObservableField(false)
    var isBindWatch = ObservableField(false)

    var imageurl: ObservableField<String> = ObservableField("")
    var nickname: ObservableField<String> = ObservableField("")
    /**
     * Holds the default signature text until a response brings a non-empty signature.
     */
    var sign: ObservableField<String> = ObservableField(BaseApplication.getInstance().getString(R.string.default_sign)) //签名
    var id: ObservableField<String> = ObservableField("")
    var likeSum: ObservableField<String> = ObservableField("0") //点赞
    var mlikeSum: ObservableField<String> = ObservableField("0")
    var dynamicSum: ObservableField<String> = ObservableField("0") //动态
    var goldGourd: ObservableField<String> = ObservableField("0")

    override fun onCreate() {}

    /**
     * Groups items by the day of createTime, which is in seconds and multiplied by 1000 for the
     * formatter. The LinkedHashMap keeps days in the order they first appear. For each day, the
     * first item becomes the row and gets the whole day's items, including itself, as its list.
     * For example, items on days A, A, B give two rows: A1 with list [A1, A2] and B1 with list
     * [B1].
     */
    private fun getData(ecoDatas: List<MineDynamicBean>): List<MineDynamicBean> {
        val temp: MutableList<MineDynamicBean> = ArrayList()
        val itemIterator: Iterator<MineDynamicBean> = ecoDatas.iterator()
        val map = LinkedHashMap<String, MutableList<MineDynamicBean>>()
        while (itemIterator.hasNext()) {
            val item = itemIterator.next()
            if (map.containsKey(DateFormatUtils.format(item.createTime * 1000, "yyyy-MM-dd"))) {
                val valueList = map[DateFormatUtils.format(item.createTime * 1000, "yyyy-MM-dd")]!!
                valueList.add(item)
                map[DateFormatUtils.format(item.createTime * 1000, "yyyy-MM-dd")] = valueList
            } else {
                val valueList: MutableList<MineDynamicBean> = java.util.ArrayList()
                valueList.add(item)
                map[DateFormatUtils.format(item.createTime * 1000, "yyyy-MM-dd")] = valueList
            }
        }
        val keyIterator: Iterator<String> = map.keys.iterator()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            val value = map[key]!!
            val entity: MineDynamicBean = value[0]
            entity.list = value
            temp.add(entity)
        }
        return temp
    }

    override fun onResume() {
        super.onResume()
        getLoginUserInfo()
    }

    /**
     * 获取个人中心信息
     */
    fun getLoginUserInfo() {
        //远程请求获取个人统计数据
        UserInteractor.getMineData()
            .subscribe(
                {
                    loginInfo.set(it)
                    // The map_is_hide preference is stored as true only when isHide equals 1.
                    PreferencesUtils.putBoolean(context, "map_is_hide", it.isHide == 1)

                    //更新token用户信息
                    val login = TokenManager.getInstance().login
                    login.imageurl = it.imageurl
                    login.nickname = it.nickname
                    // The changed login object is assigned back through TokenManager so the new
                    // avatar and nickname are stored.
                    TokenManager.getInstance().login = login
                    // notifyChange forces bound views to refresh even though the same loginInfo
                    // instance was set again.
                    loginInfo.notifyChange()

                    //动态
                    if (it.lists.isNotEmpty()) {
                        isHaveDy.set(true)
                        adapter.setNewInstance(getData(it.lists).toMutableList())
                    } else {
                        isHaveDy.set(false)
                    }

                    //头像、昵称
                    imageurl.set(it.imageurl)
                    nickname.set(it.nickname)
                    // Numeric counts are turned into strings for the text fields.
                    id.set("${it.uid}")
                    likeSum.set("${it.likeSum}")
                    mlikeSum.set("${it.mlikeSum}")
                    dynamicSum.set("${it.dynamicSum}")
                    goldGourd.set("${it.goldGourd}")

                    if (!it.signature.isNullOrEmpty()) {
                        sign.set(it.signature)
                    }

                }, {
                    // On failure the error is only printed, so the fields keep the values they
                    // already had.
                    it.printStackTrace()
                }
            )

    }
}
