/*
 * Declares the Retrofit endpoints used by ExploreInteractor. Each method POSTs a prepared
 * RequestBody to its relative path and returns an Observable of a BaseBean that wraps the payload
 * type. The callers unwrap that payload. Retrofit Observables are cold, so no request is sent
 * until one is subscribed.
 */
package com.cyvitix.module.event.service

import com.daltelor.entity.BaseBean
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
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative and are resolved against the base URL of the Retrofit instance that creates
 * this service. Changing a return type here requires the matching change in ExploreInteractor.
 */
interface ExploreService {

    //探索列表
    @POST("explore/v2.5.0_lists")
    fun getExploreList(@Body body: RequestBody): Observable<BaseBean<List<ExploreRecordBean>>>

    //获得相遇配置信息
    @POST("meet/v2.5.0_conf_info")
    fun getMeetSettingInfo(@Body body: RequestBody): Observable<BaseBean<MeetSettingInfo>>

    //设置相遇配置
    @POST("meet/v2.5.0_conf")
    fun setMeetSetting(@Body body: RequestBody): Observable<BaseBean<BaseResultBean>>

    //相遇记录
    @POST("meet/v2.5.0_meetLog")
    fun meetLog(@Body body: RequestBody): Observable<BaseBean<List<MeetLogBean>>>

    //附近相遇
    @POST("explore/meet_list")
    fun getMeetList(@Body body: RequestBody): Observable<BaseBean<BasePageBean<MeetBean>>>

    /*
    * 我的数据
    */
    @POST("user/v2.5.0_user_my")
    fun getMineData(@Body account: RequestBody): Observable<BaseBean<MineDataBean>>

    /*
    * 红包图片
    */
    @POST("redpacket/v2.5.0_img")
    fun getBonusImg(@Body body: RequestBody): Observable<BaseBean<List<BonusPicBean>>>

    /*
    * 红包记录
    */
    @POST("redpacket/v2.5.0_log")
    fun getBonusRecord(@Body body: RequestBody): Observable<BaseBean<BonusRecordBean>>

    /*
    * 红包详情
    */
    @POST("redpacket/v2.5.0_info")
    fun getBonusDetail(@Body body: RequestBody): Observable<BaseBean<BonusDetailBean>>

    /*
     * 历史探索列表
     */
    @POST("explore/v2.5.0_log")
    fun getExploreHistoryList(@Body body: RequestBody): Observable<BaseBean<BasePageBean<ExploreRecordNewBean>>>

}
