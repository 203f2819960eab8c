/*
 * Declares the Retrofit endpoints for user profile, clubs, follow groups, levels and dynamics.
 * Every call POSTs a caller-built RequestBody to a path relative to the Retrofit base URL. It
 * returns an RxJava 2 Observable of a BaseBean around the typed payload. Paged lists wrap their
 * items in BasePageBean, and calls typed BaseBean<Any> leave the payload untyped. Nothing is sent
 * until the returned Observable is subscribed.
 */
package com.cyvitix.module.user.service

import com.lib_base.bean.PersonalInfoBean
import com.daltelor.entity.BaseBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.CheckCodeBean
import com.daltelor.entity.CreateMassResultBean
import com.daltelor.entity.CustomLabelModel
import com.daltelor.entity.DynamicCommentBean
import com.daltelor.entity.EditInfoBean
import com.daltelor.entity.GroupListBean
import com.daltelor.entity.LabelBean
import com.daltelor.entity.LevelInfoBean
import com.daltelor.entity.LevelRecordBean
import com.daltelor.entity.LevelSignResultBean
import com.daltelor.entity.LevelTaskParentBean
import com.daltelor.entity.MassBean
import com.daltelor.entity.MassListBean
import com.daltelor.entity.MineDataBean
import com.daltelor.entity.MineDynamicBean
import com.daltelor.entity.PersonalDetailBean
import com.daltelor.entity.UpdateAlbumBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {
    /**
     * Decodes into PersonalInfoBean, a different shape from getUserInfoNew, which posts to the
     * versioned path and returns PersonalDetailBean.
     */
    @POST("user/user_info")
    fun getUserInfo(@Body body:RequestBody):Observable<BaseBean<PersonalInfoBean>>

    /**
     * Paths mix unversioned and v2.5.0-prefixed names, and each string must match the server path
     * exactly.
     */
    @POST("user/v2.5.0_user_add_label")
    fun customLabel(@Body body: RequestBody):Observable<BaseBean<CustomLabelModel>>

    @POST("user/v2.5.0_user_info")
    fun getUserInfoNew(@Body account: RequestBody): Observable<BaseBean<PersonalDetailBean>>


    @POST("user/v2.5.0_user_my")
    fun getMineData(@Body account: RequestBody): Observable<BaseBean<MineDataBean>>

    @POST("user/v2.5.0_user_edit")
    fun getEditData(@Body account: RequestBody): Observable<BaseBean<EditInfoBean>>

    /**
     * Each profile field has its own update endpoint returning BaseBean<Any>, so the reply payload
     * reaches callers untyped.
     */
    @POST("user/v2.5.0_updata_nickname")
    fun changeNickname(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/update_gender")
    fun changeGender(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/v2.5.0_updata_birth")
    fun changeBirthday(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/v2.5.0_updata_hometown")
    fun changeHomeTown(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/v2.5.0_updata_signature")
    fun changeSignature(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/v2.5.0_updata_lucky")
    fun changeLuckyNumber(@Body body: RequestBody): Observable<BaseBean<Any>>

    @POST("user/v2.5.0_updata_label")
    fun changeLabel(@Body body: RequestBody): Observable<BaseBean<Any>>

    /**
     * getMassLabel posts to this same path but reads the reply as BasePageBean<String>, so both
     * declarations depend on what that one endpoint returns.
     */
    @POST("system/v2.5.0_label_list")
    fun getLabel(@Body body: RequestBody): Observable<BaseBean<LabelBean>>

    @POST("club/v2.5.0_club_list")
    fun getMyMassList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<MassListBean>>>

    /**
     * createMass and modifyMass both decode into CreateMassResultBean, so a change to that bean
     * affects both calls.
     */
    @POST("club/v2.5.0_club_add")
    fun createMass(@Body account: RequestBody): Observable<BaseBean<CreateMassResultBean>>

    @POST("club/v2.5.0_club_modify")
    fun modifyMass(@Body account: RequestBody): Observable<BaseBean<CreateMassResultBean>>

    @POST("system/v2.5.0_label_list")
    fun getMassLabel(@Body body: RequestBody): Observable<BaseBean<BasePageBean<String>>>

    @POST("club/v2.5.0_club_info")
    fun getMassDetail(@Body account: RequestBody): Observable<BaseBean<MassBean>>

    /**
     * Kicking out and publishing notices, for clubs and for groups, all decode into
     * BaseResultBean.
     */
    @POST("club/v2.5.0_club_remove")
    fun massKickOut(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("club/v2.5.0_club_notice")
    fun publishMassNotice(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    /**
     * Group list and group notice go to the follow/ prefix, not club/.
     */
    @POST("follow/v2.5.0_group_keep_list")
    fun getGroupList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<GroupListBean>>>

    @POST("follow/v2.5.0_group_notice")
    fun publishGroupNotice(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    /**
     * Returns UpdateAlbumBean, while changeAlbum further down posts to user/user_album and returns
     * an untyped payload.
     */
    @POST("user/v2.5.0_updata_album")
    fun updateAlbum(@Body account: RequestBody): Observable<BaseBean<UpdateAlbumBean>>

    /**
     * Registration decodes into CheckCodeBean rather than a user bean.
     */
    @POST("user/v2.5.0_register_user")
    fun registerInfoNew(@Body account: RequestBody): Observable<BaseBean<CheckCodeBean>>

    /**
     * Level calls share the grade/ prefix, and dailySign and receiveExp both decode into
     * LevelSignResultBean.
     */
    @POST("grade/v2.5.0_gradeinfo")
    fun getLevelInfo(@Body account: RequestBody): Observable<BaseBean<LevelInfoBean>>

    @POST("grade/v2.5.0_taskinfo")
    fun getLevelTaskInfo(@Body account: RequestBody): Observable<BaseBean<LevelTaskParentBean>>

    @POST("grade/v2.5.0_explog")
    fun getLevelRecord(@Body account: RequestBody): Observable<BaseBean<BasePageBean<LevelRecordBean>>>

    @POST("grade/v2.5.0_signin")
    fun dailySign(@Body account: RequestBody): Observable<BaseBean<LevelSignResultBean>>

    @POST("grade/v2.5.0_receiveexp")
    fun receiveExp(@Body account: RequestBody): Observable<BaseBean<LevelSignResultBean>>

    /**
     * Dynamic actions that change state decode into BaseResultBean. Only the detail and list calls
     * return dynamic data.
     */
    @POST("dynamic/v2.5.0_dynamic_add")
    fun addDynamic(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("dynamic/v2.5.0_dynamic_help")
    fun dynamicLike(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("dynamic/v2.5.0_help_cancel")
    fun dynamicLikeCancel(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("dynamic/v2.5.0_dynamic_evaluate")
    fun commentDynamic(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("dynamic/v2.5.0_dynamic_reply")
    fun replyCommentDynamic(@Body account: RequestBody): Observable<BaseBean<BaseResultBean>>

    @POST("dynamic/v2.5.0_dynamic_info")
    fun getDynamicDetail(@Body account: RequestBody): Observable<BaseBean<MineDynamicBean>>

    /**
     * Comments come back paged as DynamicCommentBean items.
     */
    @POST("dynamic/v2.5.0_dynamic_evaluate_list")
    fun getDynamicEvaluateList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<DynamicCommentBean>>>

    @POST("dynamic/v2.5.0_dynamic_list")
    fun getDynamicList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<MineDynamicBean>>>

    /**
     * Uses the same page type as getDynamicList but is served from the user/ prefix.
     */
    @POST("user/v2.5.0_user_dynamic_list")
    fun getUserDynamicList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<MineDynamicBean>>>

    @POST("user/user_album")
    fun changeAlbum(@Body body: RequestBody): Observable<BaseBean<Any>>
}
