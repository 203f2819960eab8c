/*
 * Wraps the user, profile, feed, group and level HTTP calls as RxJava Observables over one shared
 * service instance. Each method builds a fresh key-value map of request fields and turns it into a
 * request body with IBaseHttpService.mapToRequestBody. It then calls the matching service method
 * and passes the response through RxHelper.handleResult(). Most methods also attach an error
 * consumer through doOnError. Three profile reads push the returned uid, nickname and image URL
 * into the chat module found through ARouter before emitting the item, and the service field is
 * the only state the methods share.
 */
package com.cyvitix.module.user.service

import com.alibaba.android.arouter.launcher.ARouter
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.CustomApiThrowableConsumer
import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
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
import com.daltelor.entity.PublishDynamicModel
import com.daltelor.entity.UpdateAlbumBean
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import com.daltelor.provider.IChatModuleService
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

/**
 * Keeps no per-call state, so the methods are independent and can be called in any order; the
 * object is initialized on first access, and that is when the service below is looked up.
 */
object UserInteractor {

    /**
     * Looked up once during object initialization; if getService returns null, the !! throws,
     * initialization fails, and every later use of UserInteractor fails with it.
     */
    private val mService: UserService =
        NetHttpApi.getInstance().getService(UserService::class.java)!!

    /**
     * 获取个人数据
     */
    @JvmStatic
    fun getUserInfo(uid: Int): Observable<PersonalInfoBean> {
        // @JvmStatic lets Java callers write UserInteractor.getUserInfo directly, while the other
        // methods need INSTANCE from Java; the user id goes under the key muid, the same key used
        // by getUserInfoNew and massKickOut.
        val map = HashMap<String, Any>()
        map["muid"] = uid
        return mService.getUserInfo(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .map {
                // Runs only for a successfully emitted item, after handleResult, so failed
                // requests never touch the chat module; the uid is converted to text first (uid
                // 1024 becomes "1024"), and the same bean is then returned unchanged.
                ARouter.getInstance()
                    .navigation(IChatModuleService::class.java)
                    .setUserInfo(it.uid.toString(), it.nickname, it.imageurl)
                it
            }
            .map {
                it
            }
    }

    /**
     * 修改昵称
     */
    fun changeNickname(nickname: String): Observable<Any> {
        // The map carries only the nickname field, with no user id, and every change method below
        // sends a single field the same way.
        val map = HashMap<String, Any>()
        map["nickname"] = nickname
        // doOnError runs NotApiThrowableConsumer as a side effect on failure but does not replace
        // or swallow the error, so subscribers still receive onError and need their own handler.
        return mService.changeNickname(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改性别
     */
    fun changeGender(gender: Int): Observable<Any> {
        val map = HashMap<String, Any>()
        // The gender Int is sent as given, with no range check here.
        map["gender"] = gender
        return mService.changeGender(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 设置生日
     */
    fun changeBirthday(birthday: String): Observable<Any> {
        val map = HashMap<String, Any>()
        // The birthday string is sent unchanged under the key birth, so its format has to be
        // prepared by the caller.
        map["birth"] = birthday
        return mService.changeBirthday(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改个签
     */
    fun changeSignature(signature: String): Observable<Any> {
        val map = HashMap<String, Any>()
        // The signature text is sent as-is, and an empty string is sent as an empty value rather
        // than being left out.
        map["signature"] = signature
        return mService.changeSignature(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改幸运数字
     */
    fun changeLuckyNumber(luckyNumber: Int): Observable<Any> {
        val map = HashMap<String, Any>()
        // The lucky number travels under the short key lucky, not luckyNumber.
        map["lucky"]=luckyNumber
        return mService.changeLuckyNumber(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改家乡
     */
    fun changeHomeTown(province: String, city: String): Observable<Any> {
        val map = HashMap<String, Any>()
        // Both keys are always sent in one request, so a caller changing only the city still has
        // to pass a province.
        map["province"] = province
        map["city"] = city
        return mService.changeHomeTown(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改个人相关标签
     * 工作|技能|爱好|生活|运动|影视|游戏|动漫|装扮|情调
     * work|skill|hobby|life|sports|shadow|game|cartoon|wear|art
     */
    fun changeLabel(
        work: String,
        skill: String,
        hobby: String,
        life: String,
        sports: String,
        shadow: String,
        game: String,
        cartoon: String,
        wear: String,
        art: String,
        custom: String
    ): Observable<Any> {
        // All eleven keys, the ten categories plus custom, are always sent, even when a value is
        // empty, so a caller that edits one category must also supply values for the other ten.
        val map = HashMap<String, Any>()
        map["work"] = work
        map["skill"] = skill
        map["hobby"] = hobby
        map["life"] = life
        map["sports"] = sports
        map["shadow"] = shadow
        map["game"] = game
        map["cartoon"] = cartoon
        map["wear"] = wear
        map["art"] = art
        map["custom"] = custom
        return mService.changeLabel(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 添加自定义标签
     */
    fun customLabel(customLabel: String): Observable<CustomLabelModel> {
        val map = HashMap<String, Any>()
        // The label text goes under the key lname, and the response is mapped to a
        // CustomLabelModel.
        map["lname"] = customLabel
        return mService.customLabel(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 注册--用户资料
     */
    fun registerInfoNew(
        gender: Int,
        nickname: String,
        imageUrl: String,
        birthday: String
    ): Observable<CheckCodeBean> {
        // Only non-default values are added: gender 0 and empty strings are skipped, so gender 0,
        // nickname "abc" and empty imageUrl and birthday send a map holding only nickname.
        val map = HashMap<String, Any>()
        if (gender != 0) map["gender"] = gender
        if (nickname.isNotEmpty()) map["nickname"] = nickname
        if (imageUrl.isNotEmpty()) map["imageurl"] = imageUrl
        if (birthday.isNotEmpty()) map["birth"] = birthday
        return mService.registerInfoNew(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 我的-动态列表
     */
    fun getDynamicList(
        pageNum: Int,
        pageSize: Int = 20
    ): Observable<BasePageBean<MineDynamicBean>> {
        // pageNum is passed through without validation, and pageSize defaults to 20, so page 2
        // asks for the 20 items after the first page under whatever numbering the caller uses.
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return mService.getDynamicList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 我的-我的数据
     */
    fun getMineData(): Observable<MineDataBean> {
        // An empty map is still built, so the request always has a body even though no fields are
        // set.
        val map = HashMap<String, Any>()
        return mService.getMineData(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .map {
                // Syncs the chat module's copy of the current user the same way getUserInfo does,
                // and only after a successful result.
                ARouter.getInstance()
                    .navigation(IChatModuleService::class.java)
                    .setUserInfo(it.uid.toString(), it.nickname, it.imageurl)
                it
            }
            .map {
                it
            }
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 更新相册
     */
    fun updateAlbum(imageurl: String, album: String): Observable<UpdateAlbumBean> {
        // Sends the avatar under imageurl and the whole album as a single string under album;
        // changeAlbum further down sends the same two keys.
        val map = HashMap<String, Any>()
        map["imageurl"] = imageurl
        map["album"] = album
        return mService.updateAlbum(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 资料编辑页接口
     */
    fun getEditData(): Observable<EditInfoBean> {
        // Takes no arguments and sends an empty map; the returned EditInfoBean also refreshes the
        // chat module's user info below.
        val map = HashMap<String, Any>()
        return mService.getEditData(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .map {
                // The uid, nickname and imageurl read from the edit-page response update the chat
                // module before the bean reaches the subscriber.
                ARouter.getInstance()
                    .navigation(IChatModuleService::class.java)
                    .setUserInfo(it.uid.toString(), it.nickname, it.imageurl)
                it
            }
            .map {
                it
            }
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 查看动态详情
     */
    fun getDynamicDetail(did: Int): Observable<MineDynamicBean> {
        val map = HashMap<String, Any>()
        // A single dynamic is picked by did, and the result reuses the MineDynamicBean type
        // returned in list pages.
        map["did"] = did
        return mService.getDynamicDetail(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 动态评论列表接口
     */
    fun getDynamicEvaluateList(
        did: Int,
        pageNum: Int,
        pageSize: Int = 20
    ): Observable<BasePageBean<DynamicCommentBean>> {
        // Pages through comments of one dynamic, sending did together with the same paging keys
        // and the default page size of 20.
        val map = HashMap<String, Any>()
        map["did"] = did
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return mService.getDynamicEvaluateList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 动态点赞
     */
    fun dynamicLike(did: Int): Observable<BaseResultBean> {
        // Liking and cancelling are separate endpoints that take the same did key, so the caller
        // chooses which to call from the current like state.
        val map = HashMap<String, Any>()
        map["did"] = did
        return mService.dynamicLike(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 动态取消点赞
     */
    fun dynamicLikeCancel(did: Int): Observable<BaseResultBean> {
        // Mirrors dynamicLike with the same single did field and a BaseResultBean result.
        val map = HashMap<String, Any>()
        map["did"] = did
        return mService.dynamicLikeCancel(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 评论动态
     */
    fun commentDynamic(did: Int, dcontent: String): Observable<BaseResultBean> {
        // A top-level comment carries only did and dcontent, and replyCommentDynamic adds pid to
        // reply to an existing comment.
        val map = HashMap<String, Any>()
        map["did"] = did
        map["dcontent"] = dcontent
        return mService.commentDynamic(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 回复评论
     */
    fun replyCommentDynamic(did: Int, dcontent: String, pid: Int): Observable<BaseResultBean> {
        // pid is the third parameter, after the content, so positional callers must keep that
        // order; key order inside the HashMap has no effect.
        val map = HashMap<String, Any>()
        map["did"] = did
        map["pid"] = pid
        map["dcontent"] = dcontent
        return mService.replyCommentDynamic(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 发布动态
     * dcontent	综合文字内容
     * dmood	心情
     * rtype	资源类型
     * rurl	资源地址
     * voice_url	语音url
     * view_type	可见度
     * latitude longitude addr	定位信息
     * province city area	区域信息
     * areaId	区域ID
     * voice_duration	语音时长
     */
    fun addDynamic(bean: PublishDynamicModel): Observable<BaseResultBean> {
        // The map value type is Any?, so all fourteen keys are always present, and null fields of
        // the bean are kept as null values instead of failing or being dropped here.
        val map = HashMap<String, Any?>()
        map["dcontent"] = bean.dcontent
        map["dmood"] = bean.dmood
        map["rtype"] = bean.rtype
        map["rurl"] = bean.rurl
        map["voice_url"] = bean.voice_url
        map["view_type"] = bean.view_type
        map["latitude"] = bean.latitude
        map["longitude"] = bean.longitude
        map["addr"] = bean.addr
        map["province"] = bean.province
        map["city"] = bean.city
        map["area"] = bean.area
        map["areaId"] = bean.areaId
        map["voice_duration"] = bean.voice_duration
        return mService.addDynamic(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 查看他人的详细资料
     * muid	被查看的人
     * explore	查看来源标记
     */
    fun getUserInfoNew(muid: Int, explore: Int = 0): Observable<PersonalDetailBean> {
        // explore defaults to 0 and is always sent, so callers that don't pass it still send the
        // key.
        val map = HashMap<String, Any>()
        map["muid"] = muid
        map["explore"] = explore
        return mService.getUserInfoNew(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 他人的-动态列表
     */
    fun getUserDynamicList(
        muid: Int,
        pageNum: Int,
        pageSize: Int = 20
    ): Observable<BasePageBean<MineDynamicBean>> {
        // Same paging as getDynamicList, plus muid to choose whose dynamics are listed.
        val map = HashMap<String, Any>()
        map["muid"] = muid
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return mService.getUserDynamicList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 创建群组
     * audit	群组验证
     * clogo	群组图标
     * latitude longitude addr	定位信息
     * province city area	区域信息
     * areaId	区域Id
     * cname	群名
     * clabel	群标签
     * theme	群主题
     */
    fun createMass(bean: MassBean): Observable<CreateMassResultBean> {
        // Each of the twelve fields is unwrapped with !!, checked in this order, so the first null
        // one throws NullPointerException before any request is made; all twelve must be set on
        // the bean.
        val map = HashMap<String, Any>()
        map["audit"] = bean.audit!!
        map["clogo"] = bean.clogo!!
        map["latitude"] = bean.latitude!!
        map["longitude"] = bean.longitude!!
        map["addr"] = bean.addr!!
        map["province"] = bean.province!!
        map["city"] = bean.city!!
        map["area"] = bean.area!!
        map["areaId"] = bean.areaId!!
        map["cname"] = bean.cname!!
        map["clabel"] = bean.clabel!!
        map["theme"] = bean.theme!!
        return mService.createMass(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 我加入的群组列表
     */
    fun getMyMassList(): Observable<BasePageBean<MassListBean>> {
        // Takes no arguments and returns a paged wrapper, although no page number or size is sent.
        val map = HashMap<String, Any>()
        return mService.getMyMassList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 获取群组详情
     * cid	群组id
     * explore	查看来源标记
     */
    fun getMassDetail(cid: Long, explore: Int = 0): Observable<MassBean> {
        // cid is a Long here and in the other group calls, while user ids such as muid are Int.
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["explore"] = explore
        return mService.getMassDetail(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 群公告发布
     * cid	群组id
     * notice	群公告
     */
    fun publishMassNotice(cid: Long, notice: String): Observable<BaseResultBean> {
        // Group notices in this method use the key cid, while publishGroupNotice sends gid to a
        // different endpoint.
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["notice"] = notice
        return mService.publishMassNotice(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 群踢出
     * cid	群组id
     * muid	被踢出用户id
     */
    fun massKickOut(cid: Long, muid: Int): Observable<BaseResultBean> {
        // Sends the group's cid together with the muid of the member to remove.
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["muid"] = muid
        return mService.massKickOut(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 修改群信息
     * cid	群组id
     * audit	群组验证
     * clogo	群组图标
     * latitude longitude addr	定位信息
     * province city area	区域信息
     * cname	群名
     * clabel	群标签
     * theme	群主题
     */
    fun modifyMass(bean: MassBean): Observable<CreateMassResultBean> {
        // Uses the same twelve !! checks as createMass, so the first null field throws before the
        // request, and it adds cid as a thirteenth key read without !!, which the Any? map
        // accepts.
        val map = HashMap<String, Any?>()
        map["audit"] = bean.audit!!
        map["clogo"] = bean.clogo!!
        map["latitude"] = bean.latitude!!
        map["longitude"] = bean.longitude!!
        map["addr"] = bean.addr!!
        map["province"] = bean.province!!
        map["city"] = bean.city!!
        map["area"] = bean.area!!
        map["cname"] = bean.cname!!
        map["clabel"] = bean.clabel!!
        map["theme"] = bean.theme!!
        map["areaId"] = bean.areaId!!
        map["cid"] = bean.cid
        return mService.modifyMass(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 进入等级页面获取等级信息
     */
    fun getLevelTaskInfo(): Observable<LevelTaskParentBean> {
        // The level-page call takes no arguments and sends an empty body.
        val map = HashMap<String, Any>()
        return mService.getLevelTaskInfo(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 升级记录
     */
    fun getLevelRecord(pageNum:Int, pageSize:Int=20): Observable<BasePageBean<LevelRecordBean>> {
        // Pages the level-up history with the same pageNum and pageSize keys and default size of
        // 20 as the feed lists.
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return mService.getLevelRecord(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 获取等级信息
     */
    fun getLevelInfo(): Observable<LevelInfoBean> {
        // Takes no arguments and returns a LevelInfoBean rather than the task data of
        // getLevelTaskInfo.
        val map = HashMap<String, Any>()
        return mService.getLevelInfo(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 每日签到
     */
    fun dailySign(): Observable<LevelSignResultBean> {
        // Sign-in takes no arguments and shares the LevelSignResultBean result type with
        // receiveExp.
        val map = HashMap<String, Any>()
        return mService.dailySign(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 领取经验
     */
    fun receiveExp(tid:Int): Observable<LevelSignResultBean> {
        // The task id tid picks which task's experience is claimed.
        val map = HashMap<String, Any>()
        map["tid"] = tid
        return mService.receiveExp(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 获取群聊列表
     */
    fun getGroupList(): Observable<BasePageBean<GroupListBean>> {
        // Takes no arguments and sends an empty map.
        val map = HashMap<String, Any>()
        return mService.getGroupList(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }

    /**
     * 获取个人标签
     */
    fun getLabel(): Observable<LabelBean> {
        // Sends purpose 1 to the personal label endpoint, and no error consumer is attached, so
        // failures go straight to the subscriber.
        val map = HashMap<String, Any>()
        map["purpose"] = 1
        return mService.getLabel(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
    }

    /**
     * 获取群组标签
     */
    fun getMassLabel(): Observable<BasePageBean<String>> {
        val map = HashMap<String, Any>()
        // Sends purpose 2 and returns the labels as a page of plain strings, again with no error
        // consumer attached.
        map["purpose"] = 2
        return mService.getMassLabel(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
    }
    /**
     * 修改相册
     */
    fun changeAlbum(avatar: String, album: String, tag: Int = 1): Observable<Any> {
        // Sends the same imageurl and album keys as updateAlbum but calls changeAlbum, returns
        // Any, and attaches CustomApiThrowableConsumer instead of NotApiThrowableConsumer.
        val map = HashMap<String, Any>()
        map["imageurl"] = avatar
        map["album"] = album
        return mService.changeAlbum(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(CustomApiThrowableConsumer())
    }

    /**
     * 发布群公告
     */
    fun publishGroupNotice(gid: Long, notice: String): Observable<BaseResultBean> {
        // Uses gid where publishMassNotice uses cid, and calls a different service method with it.
        val map = HashMap<String, Any>()
        map["gid"] = gid
        map["notice"] = notice
        return mService.publishGroupNotice(IBaseHttpService.mapToRequestBody(map))
                .compose(RxHelper.handleResult())
                .doOnError(NotApiThrowableConsumer())
    }



}
