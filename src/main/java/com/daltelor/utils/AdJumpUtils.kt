/*
 * Routes a tapped banner or map-horn ad to its destination and reports whether a route matched.
 * Both methods branch on jumpMode: 2 picks an in-app page by jumpPosition, 3 opens jumpLink in a
 * web view, and other modes return false. In-app targets are reached through RouterUtil paths,
 * RxBus MainEvent posts or PageJumpUtils, and some read an id from jumpJson parsed with fastjson.
 * The two methods differ at positions 1, 2 and 4. The banner version can relaunch the main
 * activity and fetches game details first, while the map-horn version always posts events and
 * routes with the id alone.
 */
package com.daltelor.utils

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.GameListBean
import com.daltelor.entity.MainADBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.constant.CommonEventConstants

object AdJumpUtils {

    /**
     * Returns true for every matched position or web link, and false for unknown modes or
     * positions. True does not mean a screen opened: position 2 finishes asynchronously, and a
     * null parse result skips silently.
     */
    fun jumpAppNewPage(context: Context, bean: BannerListBean, isMain: Boolean = true): Boolean {
        when (bean.jumpMode) {
            2 -> {
                when (bean.jumpPosition) {
                    // On the main screen an event is posted. Elsewhere the main activity is
                    // relaunched as a fresh task with firstIndex 1. Position 4 follows the same
                    // pattern with firstIndex 3, and position 15 always relaunches with firstIndex
                    // 2.
                    1 -> if (isMain) RxBus.getDefault().post(BusEvent(CommonEventConstants.MainEvent.JUMP_TO_GAME, "")) else RouterUtil.build("/newmainpage/main/activity").withInt("firstIndex", 1).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()
                    2 -> {
                        // fastjson returns null for a null or empty jumpJson, in which case
                        // nothing opens but true is still returned.
                        val gameBean = JSON.parseObject(bean.jumpJson, BannerListBean.JumpJsonBean::class.java)
                        gameBean?.let {
                            // The detail request completes later. The game screen opens only for
                            // non-null data and receives both the parsed id and the fetched bean,
                            // while a failure shows its message as a toast.
                            CommonInteractor().getGameDetail(it.id,
                                object : RxSubscribe<GameListBean>(BaseApplication.getInstance()) {
                                    override fun _onNext(data: GameListBean?) {
                                        data?.let {
                                            RouterUtil.build("/gamedetail/game/activity")
                                                    .withInt("gid", gameBean.id)
                                                    .withSerializable("gameListBean", it).launch()
                                        }
                                    }

                                    override fun _onError(message: String) {
                                        ToastUtils.showDefaultToast(message)
                                    }

                                })
                        }
                    }
                    3 -> {
                        // A pets value above 0 opens the detail screen with that value as type; 0
                        // or below opens the pre-index page.
                        if (TokenManager.getInstance().login.pets > 0) {
                            RouterUtil.build("/explore/PetsDetailActivity")
                                    .withInt("type", TokenManager.getInstance().login.pets).launch()
                        } else {
                            PageJumpUtils.jumpPage("/explore/PetsIndexPreActivity")
                        }
                    }
                    4 -> if (isMain) RxBus.getDefault().post(BusEvent(CommonEventConstants.MainEvent.JUMP_TO_MAP, "")) else RouterUtil.build("/newmainpage/main/activity").withInt("firstIndex", 3).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()
                    // Positions 6 and 8 open the same message screen.
                    6 -> RouterUtil.build("/message/index/activity").launch()
                    7 -> {
                        val massBean = JSON.parseObject(bean.jumpJson, BannerListBean.JumpJsonBean::class.java)
                        massBean?.let {
                            // The parsed id is widened to Long for the cid extra.
                            RouterUtil.build("/mass/detail/MassDetailActivity").withLong("cid", it.id.toLong()).launch()
                        }
                    }
                    8 -> {
                        RouterUtil.build("/message/index/activity").launch()
                    }
                    15 -> RouterUtil.build("/newmainpage/main/activity").withInt("firstIndex", 2).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()
                    else -> return false
                }
                // Reached only after a listed position; unlisted ones already returned false
                // through else.
                return true
            }
            3 -> {
                val webLink: String = bean.jumpLink
                // The link is passed through unchanged, and mode 3 reports true whatever the link
                // holds.
                WebViewUtils.launch(context, webLink)
                return true
            }
        }
        // Any jumpMode other than 2 or 3 is treated as unhandled.
        return false
    }

    /**
     * Same routing for MainADBean without an isMain flag: positions 1 and 4 always post events,
     * and position 2 opens the game screen with gid alone, skipping the detail fetch.
     */
    fun jumpAppNewPageByMapHorn(context: Context, bean: MainADBean): Boolean {
        when (bean.jumpMode) {
            // app跳页
            2 -> {
                when (bean.jumpPosition) {
                    1 -> RxBus.getDefault().post(BusEvent(CommonEventConstants.MainEvent.JUMP_TO_GAME, ""))
                    2 -> {
                        val gameBean = JSON.parseObject(bean.jumpJson, BannerListBean.JumpJsonBean::class.java)
                        gameBean?.let {
                            RouterUtil.build("/gamedetail/game/activity")
                                    .withInt("gid", it.id).launch()
                        }
                    }
                    3 -> {
                        if (TokenManager.getInstance().login.pets > 0) {
                            RouterUtil.build("/explore/PetsDetailActivity")
                                    .withInt("type", TokenManager.getInstance().login.pets).launch()
                        } else {
                            PageJumpUtils.jumpPage("/explore/PetsIndexPreActivity")
                        }
                    }
                    4 -> RxBus.getDefault().post(BusEvent(CommonEventConstants.MainEvent.JUMP_TO_MAP, ""))
                    6 -> RouterUtil.build("/message/index/activity").launch()
                    7 -> {
                        val massBean = JSON.parseObject(bean.jumpJson, BannerListBean.JumpJsonBean::class.java)
                        massBean?.let {
                            RouterUtil.build("/mass/detail/MassDetailActivity").withLong("cid", it.id.toLong()).launch()
                        }
                    }
                    8 -> {
                        RouterUtil.build("/message/index/activity").launch()
                    }
                    15 -> RouterUtil.build("/newmainpage/main/activity")
                            .withInt("firstIndex", 2).withFlags(Intent
                                    .FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).launch()
                    else -> return false
                }
                return true
            }
            // 跳web链接
            3 -> {
                WebViewUtils.launch(context, bean.jumpLink)
                return true
            }
        }
        return false
    }

}
