/*
 * Wraps the ExploreService endpoints as Rx streams. Each method fills a params map, turns it into
 * a request body with IBaseHttpService.mapToRequestBody and calls the matching endpoint.
 * RxHelper.handleResult then turns the BaseBean wrapper into its payload type, and an error
 * consumer is attached with doOnError. That consumer runs first, and the error still reaches the
 * subscriber. Most calls use NotApiThrowableConsumer, the explore and nearby-meet lists use
 * NotToastTipsThrowableConsumer, and setMeetSetting picks one by its tag. getMineData also
 * forwards the user's id, nickname and image url to the chat module before emitting.
 */
package com.cyvitix.module.event.service

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.explore.utils.ExploreMapUtil
import com.daltelor.base.CustomApiThrowableConsumer
import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.base.NotToastTipsThrowableConsumer
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.BonusDetailBean
import com.daltelor.entity.BonusPicBean
import com.daltelor.entity.BonusRecordBean
import com.daltelor.entity.ExploreRecordBean
import com.daltelor.entity.ExploreRecordNewBean
import com.daltelor.entity.MeetBean
import com.daltelor.entity.MeetLogBean
import com.daltelor.entity.MeetSettingInfo
import com.daltelor.entity.MineDataBean
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import com.daltelor.provider.IChatModuleService
import io.reactivex.Observable

object ExploreInteractor {
    /**
     * Built once, on first use of the object, and shared by every call below.
     */
    private val mService:ExploreService = NetHttpApi.getInstance().getService(ExploreService::class.java)
    /*
     * 红包图片
     */
    val bonusImg: Observable<List<BonusPicBean>>
        get() {
            // Being a property getter, each read of bonusImg builds a new request Observable with
            // an empty body.
            val params = HashMap<String, Any>()
            return mService.getBonusImg(IBaseHttpService.mapToRequestBody(params))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
        }
    /*
     * 红包记录
     */
    fun getBonusRecord(types: Int, year: Int,pageSize: Int,pageNum: Int): Observable<BonusRecordBean> {
        // Keys must match the names the endpoint expects; year and types are sent as given,
        // without range checks.
        val params = HashMap<String, Any>()
        params.put("types",types)
        params.put("year",year)
        params.put("pageSize",pageSize)
        params.put("pageNum",pageNum)
        return mService.getBonusRecord(IBaseHttpService.mapToRequestBody(params))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }
    /*
     * 红包详情
     */
    fun getBonusDetail(rp_id: Int,history: Int): Observable<BonusDetailBean> {
        val params = HashMap<String, Any>()
        params.put("rp_id",rp_id)
        params.put("history",history)
        return mService.getBonusDetail(IBaseHttpService.mapToRequestBody(params))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }
    /*
     * 历史探索列表
     */
    fun getExploreHistoryList(pageSize: Int, pageNum: Int): Observable<BasePageBean<ExploreRecordNewBean>> {
        val params = HashMap<String, Any>()
        params.put("pageSize",pageSize)
        params.put("pageNum",pageNum)
        return mService.getExploreHistoryList(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }
    /**
     * 获取探索列表
     */
    fun getExploreList(longitude: String,latitude: String,areaId: String): Observable<List<ExploreRecordBean>> {
        val params = HashMap<String, Any>()
        params["longitude"] = longitude
        params["latitude"] = latitude
        // etypes is not a parameter: it is taken from ExploreMapUtil.getScreenData() at the moment
        // each call is made.
        params["etypes"] = ExploreMapUtil.getScreenData()
        params["areaId"] = areaId
        return mService.getExploreList(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(NotToastTipsThrowableConsumer())
    }
    /**
     * 获取.相遇配置信息
     */
    fun getMeetSettingInfo():Observable<MeetSettingInfo>{
        val params = HashMap<String, Any>()
        return mService.getMeetSettingInfo(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }
    /**
     * Sends all 21 fields of bean, not only changed ones, so the bean should hold the full current
     * settings.
     */
    fun setMeetSetting(bean: MeetSettingInfo, tag: Int): Observable<BaseResultBean> {
        val params = HashMap<String,Any>()
        params.put("meetTypes",bean.meetTypes)
        params.put("gender",bean.gender)
        params.put("minAge",bean.minAge)
        params.put("maxAge",bean.maxAge)
        params.put("profession",bean.profession)
        params.put("provinceFellow",bean.provinceFellow)
        params.put("cityFellow",bean.cityFellow)
        params.put("homeTown",bean.homeTown)
        params.put("constellation",bean.constellation)
        params.put("luckyNum",bean.luckyNum)
        params.put("skill",bean.skill)
        params.put("hobby",bean.hobby)
        params.put("life",bean.life)
        params.put("sports",bean.sports)
        params.put("video",bean.video)
        params.put("game",bean.game)
        params.put("wear",bean.wear)
        params.put("acg",bean.acg)
        params.put("art",bean.art)
        params.put("searchLuckyBag",bean.searchLuckyBag)
        params.put("searchLifecircle",bean.searchLifecircle)
        // A tag of 1 selects CustomApiThrowableConsumer; any other value selects
        // NotToastTipsThrowableConsumer.
        return mService.setMeetSetting(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(if(tag == 1) CustomApiThrowableConsumer() else NotToastTipsThrowableConsumer())
    }
    /*
     * 获取相遇记录
     */
    fun meetLog(muid:Int):Observable<List<MeetLogBean>>{
        val params = HashMap<String,Any>()
        params.put("muid",muid)
        return mService.meetLog(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }
    /*
    * 附近相遇列表
    * @param longitude 经度
    * @param latitude 纬度
    */
    fun getMeetList(longitude: String,latitude: String,pageNum: Int,pageSize: Int):Observable<BasePageBean<MeetBean>>{
        // The signature takes pageNum before pageSize, the reverse of getBonusRecord and
        // getExploreHistoryList, so check argument order at call sites.
        val params = HashMap<String,Any>()
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["pageSize"] = pageSize
        params["pageNum"] = pageNum
        return mService.getMeetList(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .doOnError(NotToastTipsThrowableConsumer())
    }
    /*
     * 我的页面 头部数据
     */
    fun getMineData(): Observable<MineDataBean> {
        val params = HashMap<String, Any>()
        return mService.getMineData(IBaseHttpService.mapToRequestBody(params))
            .compose(RxHelper.handleResult())
            .map {
                // Runs on each successful result before it is emitted, looking up the chat module
                // service through ARouter.
                val chatModule=
                    ARouter.getInstance().navigation(IChatModuleService::class.java)
                // uid is sent as a string; if this throws, for example because the service lookup
                // gave null, RxJava turns it into an error that goes to the consumer below.
                chatModule.setUserInfo(it.uid.toString(),it.nickname,it.imageurl)
                it
            }
            .map {
                it
            }
            .doOnError(NotApiThrowableConsumer())
    }
}
