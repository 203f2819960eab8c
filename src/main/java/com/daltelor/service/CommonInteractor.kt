/*
 * Maps app actions onto calls of the remote service held in mService, and each public method makes
 * exactly one such call. Each method packs its arguments into a map through body(), which
 * IBaseHttpService.mapToRequestBody turns into a RequestBody, and hands it to the matching service
 * method. The reply then takes one of three routes. into() unwraps it and subscribes the caller's
 * RxSubscribe. result() unwraps it, adds an error hook and returns it for the caller to subscribe.
 * A few methods compose handleResult themselves and map a single field out. Place search is the
 * exception: it sends a query map with nulls dropped and sets its own threads, and the instance
 * holds no state but the service, so nothing here enforces an order between calls.
 */
package com.daltelor.service

import com.daltelor.base.BaseApplication
import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.*
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.lib_base.bean.FollowInfoBean
import com.lib_base.bean.PersonalInfoBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

/**
 * 公共接口: each call posts its parameters as a JSON body to the CommonService path of the same
 * name and unwraps the reply with RxHelper.handleResult. A call with an RxSubscribe subscribes it;
 * the others hand back the Observable. Paging keys are pageNum/pageSize, or limit/offset where the
 * caller pages that way.
 */
class CommonInteractor {

    /**
     * Fetched once, when the interactor is built, and shared by every method below. Each call only
     * passes a freshly built body to it, so two calls never share a map or any other per-call
     * data.
     */
    private val mService = NetHttpApi.getInstance().getService(CommonService::class.java)

    /**
     * Copies the pairs into a new HashMap in argument order, so a repeated key keeps its last
     * value. A call with no pairs yields an empty map. Null values stay in the map as keys mapped
     * to null, and how they are written out is left to IBaseHttpService.mapToRequestBody.
     */
    private fun body(vararg params: Pair<String, Any?>): RequestBody =
        IBaseHttpService.mapToRequestBody(hashMapOf(*params))

    /**
     * Composes RxHelper.handleResult onto the raw BaseBean stream and subscribes the caller's
     * RxSubscribe, so both the unwrapped value and any error arrive there. The block body returns
     * Unit, so the expression-bodied methods that end in into() give their callers nothing to hold
     * on to.
     */
    private fun <T> Observable<BaseBean<T>>.into(rxSubscribe: RxSubscribe<in T>) {
        // The type argument of handleResult is inferred from the BaseBean<T> receiver, which is
        // why the subscriber's element type must accept T (the in-projection).
        compose(RxHelper.handleResult()).subscribe(rxSubscribe)
    }

    /**
     * Used where the caller subscribes itself. It applies the same handleResult step, then adds
     * doOnError, which runs NotApiThrowableConsumer on a failure and still passes the error on
     * downstream. The Observable comes back unsubscribed.
     */
    private fun <T> Observable<BaseBean<T>>.result(): Observable<T> =
        compose(RxHelper.handleResult<T>()).doOnError(NotApiThrowableConsumer())

    // ---------- 登录 / 验证码 ----------

    fun getCodeByLoginOrRegister(phone: String, area: String): Observable<GetCodeBean> =
        mService.getCodeByLoginOrRegister(body("mobile" to phone, "area" to area)).compose(RxHelper.handleResult())

    /**
     * Sends mobile and code only. checkCode below also sends area, so pick the variant that
     * matches the service method the code was requested from.
     */
    fun checkCodeByLoginOrRegister(phone: String, code: String, rxSubscribe: RxSubscribe<in CheckCodeBean>) =
        mService.checkCodeByLoginOrRegister(body("mobile" to phone, "code" to code)).into(rxSubscribe)

    /**
     * getCode and getCodeByLoginOrRegister compose handleResult directly rather than going through
     * result(). An error from them therefore skips NotApiThrowableConsumer and reaches the
     * caller's own error handling unchanged.
     */
    fun getCode(phone: String, area: String): Observable<GetCodeBean> =
        mService.getCode(body("mobile" to phone, "area" to area)).compose(RxHelper.handleResult())

    /**
     * Differs from checkCodeByLoginOrRegister in two ways: it also sends area, and it calls the
     * service's checkCode method.
     */
    fun checkCode(phone: String, area: String, code: String, rxSubscribe: RxSubscribe<in CheckCodeBean>) =
        mService.checkCode(body("mobile" to phone, "area" to area, "code" to code)).into(rxSubscribe)

    /**
     * body() with no pairs sends an empty map, so nothing in the body names the account being
     * cancelled.
     */
    fun accountCancel(rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.accountCancel(body()).into(rxSubscribe)

    // ---------- 用户 ----------

    fun getUserInfo(uid: Int): Observable<PersonalInfoBean> = mService.getUserInfo(body("muid" to uid)).result()

    /**
     * The uid goes out under muid, as in getUserInfo, with explore passed through untouched.
     */
    fun getUserInfoNew(uid: Int, explore: Int, rxSubscribe: RxSubscribe<in PersonalDetailBean>) =
        mService.getUserInfoNew(body("muid" to uid, "explore" to explore)).into(rxSubscribe)

    /**
     * id is typed Number, so both an Int and a Long id fit. It is put into the map unconverted,
     * next to type.
     */
    fun getIMUserInfo(type: Int, id: Number, rxSubscribe: RxSubscribe<in ImUserBean>) =
        mService.getIMUserInfo(body("type" to type, "id" to id)).into(rxSubscribe)

    fun getUserImg(uid: Int, rxSubscribe: RxSubscribe<in UserImgBean>) = mService.getUserImg(body("muid" to uid)).into(rxSubscribe)

    fun getUserLevel(rxSubscribe: RxSubscribe<in UserLevelBean>) = mService.getUserLevel(body()).into(rxSubscribe)

    /**
     * Looks the user up by the mac string alone; no uid is sent.
     */
    fun getGameUser(mac: String, rxSubscribe: RxSubscribe<in PersonalInfoBean>) =
        mService.getGameUser(body("mac" to mac)).into(rxSubscribe)

    /**
     * status is passed as given. No range is checked here.
     */
    fun setPrivacyConf(status: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.setPrivacyConf(body("status" to status)).into(rxSubscribe)

    fun getLabel(): Observable<LabelBean> = mService.getLabel(body("purpose" to 1)).result()

    /**
     * text may be null. The pair is still added, so the map carries a text key with a null value
     * before mapToRequestBody handles it.
     */
    fun sensitiveReplace(text: String?, rxSubscribe: RxSubscribe<in String>) =
        mService.sensitiveReplace(body("text" to text)).into(rxSubscribe)

    /**
     * poiName is sent under the key addr rather than its own name. The nullable place fields are
     * added even when null.
     */
    fun reportlocation(longitude: String, latitude: String, poiName: String?, province: String?, city: String?,
                       area: String?, areaId: String?, rxSubscribe: RxSubscribe<in Boolean>) {
        // handleResult unwraps the bean first, then map keeps only its isResult flag, so the
        // subscriber receives a plain Boolean. An error raised by handleResult skips the map and
        // goes straight to rxSubscribe's error path.
        mService.reportlocation(body("longitude" to longitude, "latitude" to latitude, "addr" to poiName, "province" to province,
            "city" to city, "area" to area, "areaId" to areaId))
            .compose(RxHelper.handleResult()).map { it.isResult }.subscribe(rxSubscribe)
    }

    // ---------- 关注 / 好友 / 黑名单 ----------

    fun followUser(uid: Int, rxSubscribe: RxSubscribe<in FollowResultBean>) = mService.followUser(body("muid" to uid)).into(rxSubscribe)

    /**
     * Sends the same muid body as followUser and differs only in the service method.
     */
    fun cancelFollow(uid: Int, rxSubscribe: RxSubscribe<in FollowResultBean>) = mService.cancelFollow(body("muid" to uid)).into(rxSubscribe)

    /** type 1: 关注, 2: 粉丝, 3: 互相关注 */
    fun getFollowOrFansList(type: Int, limit: Int, offset: Int, rxSubscribe: RxSubscribe<in BasePageBean<FollowInfoBean>>) =
        mService.getFollowOrFansList(body("type" to type, "pageSize" to limit, "offset" to offset)).into(rxSubscribe)

    /**
     * Pages by pageNum/pageSize, as getMiFriendList does, unlike getFollowOrFansList, which sends
     * limit as pageSize plus an offset.
     */
    fun getMailList(type: Int, pageSize: Int, pageNum: Int, rxSubscribe: RxSubscribe<in BasePageBean<AddressBookBean>>) =
        mService.getMailList(body("type" to type, "pageSize" to pageSize, "pageNum" to pageNum)).into(rxSubscribe)

    fun getMiFriendList(type: Int, pageSize: Int, pageNum: Int, rxSubscribe: RxSubscribe<in BasePageBean<MiFriendBean>>) =
        mService.getMiFriendList(body("type" to type, "pageSize" to pageSize, "pageNum" to pageNum)).into(rxSubscribe)

    /**
     * limit goes out under pageSize and offset under offset. Null coordinates are still added as
     * null entries.
     */
    fun getNearbyUser(limit: Int, offset: Int, longitude: String?, latitude: String?, rxSubscribe: RxSubscribe<in BasePageBean<NearbyBean>>) =
        mService.getNearbyUser(body("pageSize" to limit, "offset" to offset, "longitude" to longitude, "latitude" to latitude))
            .into(rxSubscribe)

    /**
     * Only the keyword is sent; no paging keys are added, even though the reply is read as a
     * BasePageBean.
     */
    fun getSearchUser(keyword: String, rxSubscribe: RxSubscribe<in BasePageBean<NearbyBean>>) =
        mService.getSearchUser(body("keyword" to keyword)).into(rxSubscribe)

    /**
     * Empty body, although the reply is read as a page of NearbyBean.
     */
    fun getBlackList(rxSubscribe: RxSubscribe<in BasePageBean<NearbyBean>>) = mService.getBlackList(body()).into(rxSubscribe)

    fun addBlackList(muid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.addBlackList(body("muid" to muid)).into(rxSubscribe)

    /**
     * Mirrors addBlackList with the same muid key. Only the service method differs.
     */
    fun removeBlackList(muid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.removeBlackList(body("muid" to muid)).into(rxSubscribe)

    /**
     * setRemark and delRemark both hand the subscriber a String. delRemark sends only muid, with
     * no remark key.
     */
    fun setRemark(remark: String, muid: Int, rxSubscribe: RxSubscribe<in String>) =
        mService.setRemark(body("remark" to remark, "muid" to muid)).into(rxSubscribe)

    fun delRemark(muid: Int, rxSubscribe: RxSubscribe<in String>) = mService.delRemark(body("muid" to muid)).into(rxSubscribe)

    /**
     * Private chats are keyed by the Int muid, while getConversationGroupInfo below keys group
     * chats by a Long gid.
     */
    fun getConversationPrivateInfo(muid: Int, rxSubscribe: RxSubscribe<in ConversationPrivateBean>) =
        mService.getConversationPrivateInfo(body("muid" to muid)).into(rxSubscribe)

    fun getConversationGroupInfo(gid: Long, rxSubscribe: RxSubscribe<in ConversationGroupBean>) =
        mService.getConversationGroupInfo(body("gid" to gid)).into(rxSubscribe)

    fun getGroupUser(gid: Long, rxSubscribe: RxSubscribe<in GroupDetailBean>) = mService.getGroupUser(body("gid" to gid)).into(rxSubscribe)

    // ---------- 动态 ----------

    fun deleteDynamic(did: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.deleteDynamic(body("did" to did)).into(rxSubscribe)

    /**
     * One id covers both replies and comments. No type key is sent to tell the two apart.
     */
    fun deleteReplyOrComment(id: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.deleteReplyOrComment(body("id" to id)).into(rxSubscribe)

    /**
     * Overload with an empty body, while the other shareLife adds did. Both are typed Any, so the
     * subscriber gets whatever handleResult unwraps, with no typed bean.
     */
    fun shareLife(rxSubscribe: RxSubscribe<in Any>) = mService.shareLife(body()).into(rxSubscribe)

    /** Shares the post did (counted on it). */
    fun shareLife(did: Int, rxSubscribe: RxSubscribe<in Any>) = mService.shareLife(body("did" to did)).into(rxSubscribe)

    fun cwxrlShare(rxSubscribe: RxSubscribe<in Any>) = mService.cwxrlShare(body()).into(rxSubscribe)

    /**
     * did is a Long here, while deleteDynamic takes an Int did. img is a single String and type is
     * passed as given.
     */
    fun userReport(did: Long, reason: String, img: String, type: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.userReport(body("did" to did, "reason" to reason, "img" to img, "type" to type)).into(rxSubscribe)

    /**
     * Calls the service's getReportReason method. The reasons for the given type come back as a
     * page of plain Strings.
     */
    fun getReportList(type: Int, rxSubscribe: RxSubscribe<in BasePageBean<String>>) =
        mService.getReportReason(body("type" to type)).into(rxSubscribe)

    /**
     * reason, phone and img are non-null Strings, so a caller without a value must still pass some
     * string.
     */
    fun appFeedback(reason: String, phone: String, img: String, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.appFeedback(body("reason" to reason, "phone" to phone, "img" to img)).into(rxSubscribe)

    // ---------- 群众 (club) ----------

    fun getMassDetail(cid: Long, explore: Int, rxSubscribe: RxSubscribe<in MassBean>) =
        mService.getMassDetail(body("cid" to cid, "explore" to explore)).into(rxSubscribe)

    /**
     * Takes pageNum before pageSize, the reverse of getMailList's parameter order, so check call
     * sites before reordering arguments.
     */
    fun getMassListByMessage(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in MassListResultBean>) =
        mService.getMassListByMessage(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * Answers with a CreateMassResultBean rather than the BaseResultBean that quitMass and the
     * other club actions use.
     */
    fun applyMass(cid: Long, rxSubscribe: RxSubscribe<in CreateMassResultBean>) = mService.applyMass(body("cid" to cid)).into(rxSubscribe)

    fun quitMass(cid: Long, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.quitMass(body("cid" to cid)).into(rxSubscribe)

    /** status 1: 同意, 2: 拒绝 */
    fun auditorMass(cid: Long, muid: Int, status: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.auditorMass(body("cid" to cid, "muid" to muid, "status" to status)).into(rxSubscribe)

    /**
     * Needs both the club cid and the member muid; both go into one body.
     */
    fun massKickOut(cid: Long, muid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.massKickOut(body("cid" to cid, "muid" to muid)).into(rxSubscribe)

    /** uids: user ids joined by commas */
    fun massInvite(uids: String?, cid: Long, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.massInvite(body("uids" to uids, "cid" to cid)).into(rxSubscribe)

    /**
     * cid is an Int here while the other club calls take a Long cid. Null coordinates are sent as
     * null entries.
     */
    fun getClubInfo(longitude: Double?, latitude: Double?, cid: Int, rxSubscribe: RxSubscribe<in ClubListBean>) =
        mService.getClubInfo(body("longitude" to longitude, "latitude" to latitude, "cid" to cid)).into(rxSubscribe)

    /**
     * The reply is a plain MutableList rather than a BasePageBean, and no paging keys are sent.
     */
    fun getClubPeopleInfo(cid: Int, eventId: Int, rxSubscribe: RxSubscribe<in MutableList<EventMemberSubBean>>) =
        mService.getClubPeopleInfo(body("cid" to cid, "eventId" to eventId)).into(rxSubscribe)

    // ---------- 探索 / 地图 ----------

    fun getMapAllData(province: String?, city: String?, rxSubscribe: RxSubscribe<in MapAllBean>) =
        mService.getMapAllData(body("province" to province, "city" to city)).into(rxSubscribe)

    /**
     * Pages by pageNum/pageSize, passed in that order.
     */
    fun mapNews(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<MapNewsBean>>) =
        mService.mapNews(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /** etypes 1: 群众, 5: 动态; the map's own kinds otherwise */
    fun exploreValidcheck(mid: Long, etypes: Int, rxSubscribe: RxSubscribe<in ValidResultBean>) =
        mService.exploreValidcheck(body("mid" to mid, "etypes" to etypes)).into(rxSubscribe)

    /**
     * Only type is sent, with no paging keys, although the reply is read as a BasePageBean.
     */
    fun getBannerList(type: Int, rxSubscribe: RxSubscribe<in BasePageBean<BannerListBean>>) =
        mService.getBannerList(body("type" to type)).into(rxSubscribe)

    /** The latest notice of the map page. */
    fun getMainAdNotice(rxSubscribe: RxSubscribe<in MainADBean>) {
        // Asks for page 1 with size 1, then takes lists[0] from the unwrapped page. If lists is
        // empty, the index throws inside map and RxJava delivers that exception to rxSubscribe as
        // an error instead of a bean.
        mService.getMainAdNotice(body("pageNum" to 1, "pageSize" to 1)).compose(RxHelper.handleResult())
            .map { it.lists[0] }.subscribe(rxSubscribe)
    }

    /**
     * The key is rp_id in snake case, unlike the camelCase keys used elsewhere.
     * receiveRedPacketByMap uses the same key.
     */
    fun getRedPacketInfoByMap(rpId: Int, rxSubscribe: RxSubscribe<in RedPacketInfoMapBean>) =
        mService.getRedPacketInfoByMap(body("rp_id" to rpId)).into(rxSubscribe)

    /**
     * Same body as getRedPacketInfoByMap. Only the service method and the reply type differ.
     */
    fun receiveRedPacketByMap(rpId: Int, rxSubscribe: RxSubscribe<in RedPackDetailBean>) =
        mService.receiveRedPacketByMap(body("rp_id" to rpId)).into(rxSubscribe)

    /** Gives the id of the box found in the area, 0 when there is none. */
    fun getBox(areaCode: String?, rxSubscribe: RxSubscribe<in Int>) {
        // Unwraps the reply and then maps it to its bid field, so the subscriber sees a bare Int
        // and not the bean.
        mService.getBox(body("areaCode" to areaCode)).compose(RxHelper.handleResult()).map { it.bid }.subscribe(rxSubscribe)
    }

    /**
     * openBox, boxFail, boxGratis and boxInter key by rid, while takeBoxTask sends a bid together
     * with a task tid.
     */
    fun openBox(rid: Int, rxSubscribe: RxSubscribe<in OpenBoxBean>) = mService.openBox(body("rid" to rid)).into(rxSubscribe)

    /**
     * bid and tid go into one body. The reply is the task's BoxTaskDetailBean.
     */
    fun takeBoxTask(bid: Int, tid: Int, rxSubscribe: RxSubscribe<in BoxTaskDetailBean>) =
        mService.takeBoxTask(body("bid" to bid, "tid" to tid)).into(rxSubscribe)

    /**
     * boxFail and boxGratis send the same rid body and differ only in the service method.
     */
    fun boxFail(rid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.boxFail(body("rid" to rid)).into(rxSubscribe)

    fun boxGratis(rid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.boxGratis(body("rid" to rid)).into(rxSubscribe)

    /** The box task's own path (its dozzle) answers the task: num is the count or the chosen user. */
    fun boxInter(rid: Int, num: Int, domain: String, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.boxInter(body("rid" to rid, "num" to num), domain).into(rxSubscribe)

    /**
     * duration is passed as given. closeMeetTaskInfo below sends an empty body.
     */
    fun createMeetTaskInfo(duration: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.createMeetTaskInfo(body("duration" to duration)).into(rxSubscribe)

    fun closeMeetTaskInfo(rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.closeMeetTaskInfo(body()).into(rxSubscribe)

    fun deviceSureMeetReport(id: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.deviceSureMeetReport(body("id" to id)).into(rxSubscribe)

    /**
     * Empty body, although the reply is read as a BasePageBean.
     */
    fun getPetsDetailList(rxSubscribe: RxSubscribe<in BasePageBean<PetsDetailListBean>>) =
        mService.getPetsDetailList(body()).into(rxSubscribe)

    /**
     * petsFinish answers with a PetsFinishBean, while petsSet answers with a plain BaseResultBean.
     */
    fun petsFinish(id: Int, rxSubscribe: RxSubscribe<in PetsFinishBean>) = mService.petsFinish(body("id" to id)).into(rxSubscribe)

    fun petsSet(type: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.petsSet(body("type" to type)).into(rxSubscribe)

    /**
     * Sends an empty body. eggRecord below pages through results of the same EggMachineResultBean
     * type.
     */
    fun eggMachine(rxSubscribe: RxSubscribe<in EggMachineResultBean>) = mService.eggMachine(body()).into(rxSubscribe)

    fun eggRecord(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<EggMachineResultBean>>) =
        mService.eggRecord(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * Calls the service method gourdList and pages by pageNum/pageSize.
     */
    fun getGourdList(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<GourdRecordIndexBean>>) =
        mService.gourdList(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /** Image recognition of an uploaded picture. */
    fun getImgAiInfo(url: String?): Observable<AiImgBean> = mService.getImgAiInfo(body("url" to url)).result()

    /** Places around a point, nearest first (radius in metres). */
    fun getPoiList(latitude: Double, longitude: Double, pageSize: Int, pageNum: Int, radius: Int): Observable<PoiListBean> =
        poi(hashMapOf("location" to "$latitude,$longitude", "radius" to radius, "page_size" to pageSize, "page_index" to pageNum))

    /** Places around the last known position. */
    fun getPoiList(limit: Int, offset: Int, radius: Int): Observable<PoiListBean> {
        // The location is read at call time. The coordinates are copied into the query now, so a
        // later position update does not change an Observable already built.
        val location = BaseApplication.getInstance().location
        // A null location falls back to latitude and longitude 0.0, so the search is centred on
        // that point instead of failing. limit is passed on as pageSize and offset as pageNum,
        // which ends up as page_index.
        return getPoiList(location?.latitude ?: 0.0, location?.longitude ?: 0.0, limit, offset, radius)
    }

    /** Places whose name holds the keyword. */
    fun searchPoiList(keyword: String?, limit: Int, offset: Int): Observable<PoiListBean> =
        poi(hashMapOf("keyword" to keyword, "page_size" to limit, "page_index" to offset))

    /**
     * filterValues copies only the non-null entries into a new map, so searchPoiList with a null
     * keyword sends no keyword key at all. No handleResult step runs here: the PoiListBean arrives
     * exactly as searchPoi returns it, subscribed on the io scheduler and observed on the Android
     * main thread. For example, getPoiList(31.2, 121.5, 20, 1, 1000) sends location "31.2,121.5",
     * radius 1000, page_size 20 and page_index 1.
     */
    private fun poi(query: HashMap<String, Any?>): Observable<PoiListBean> =
        mService.searchPoi(query.filterValues { it != null }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // ---------- 商城 ----------

    fun getMallGoodsList(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<MallGoodsListBean>>) =
        mService.getMallGoodsList(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * Fetches one goods item by its Int id.
     */
    fun getMallGoodsDetail(id: Int, rxSubscribe: RxSubscribe<in MallGoodsListBean>) =
        mService.getMallGoodsDetail(body("id" to id)).into(rxSubscribe)

    /**
     * phone, address and realName are non-null Strings, so blank values still reach the body as
     * empty strings. The four pairs are sent together in one call.
     */
    fun mallGoodsConvertWare(wcid: Int, phone: String, address: String, realName: String, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.mallGoodsConvertWare(body("wcid" to wcid, "phone" to phone, "address" to address, "realName" to realName))
            .into(rxSubscribe)

    /**
     * Pages by pageNum/pageSize.
     */
    fun getMallConvertList(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<MallConvertListBean>>) =
        mService.getMallConvertList(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * Sends convertId as an Int. convertGift sends a key of the same name as a nullable String.
     */
    fun getMallConvertDetail(convertId: Int, rxSubscribe: RxSubscribe<in MallConvertListBean>) =
        mService.getMallConvertDetail(body("convertId" to convertId)).into(rxSubscribe)

    // ---------- 钱包 / 支付 ----------

    fun loadWalletInfo(rxSubscribe: RxSubscribe<in WalletDataModel>) = mService.loadWalletInfo(body()).into(rxSubscribe)

    /** walletType 3: 金葫芦; type: 1 收入, 2 支出, 0 全部 */
    fun getWalletRecordList(walletType: Int, type: Int, offset: Int, limit: Int, rxSubscribe: RxSubscribe<in BasePageBean<WalletBalanceListBean>>) =
        mService.getWalletRecordList(body("walletType" to walletType, "type" to type, "offset" to offset, "pageSize" to limit))
            .into(rxSubscribe)

    /**
     * limit goes out under pageSize and offset under offset, the same pairing that
     * getWalletRecordList uses.
     */
    fun getMibiLog(limit: Int, offset: Int, type: Int, rxSubscribe: RxSubscribe<in BasePageBean<MibiRecordBean>>) =
        mService.getMibiLog(body("pageSize" to limit, "offset" to offset, "type" to type)).into(rxSubscribe)

    fun getHoorooConfigList(rxSubscribe: RxSubscribe<in HoorooConfigListBean>) = mService.getHoorooConfigList(body()).into(rxSubscribe)

    /**
     * gourd is sent as an Int, and the reply is a plain BaseResultBean.
     */
    fun walletConvert(gourd: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.walletConvert(body("gourd" to gourd)).into(rxSubscribe)

    /**
     * Sets the pay password newPwd (MD5). Replacing one needs code: an SMS code or the transit code
     * that checking the old password gave; pwd repeats newPwd when one is set first, "" otherwise.
     */
    fun payPwdSetting(mobile: String?, code: String, pwd: String, newPwd: String): Observable<Any> =
        mService.payPwdSetting(body("mobile" to mobile, "code" to code, "pwd" to pwd, "walletPwd" to newPwd)).result()

    /**
     * Sends the new password under walletPwd, as payPwdSetting does, but with no pwd key. A null
     * mobile is added as a null entry.
     */
    fun setFindPwdSetting(mobile: String?, code: String, newPwd: String): Observable<Any> =
        mService.setFindPwdSetting(body("mobile" to mobile, "code" to code, "walletPwd" to newPwd)).result()

    /** payType 4: 余额 (code: what checking the pay password gave), 1: 支付宝; money in cents */
    fun miBiRecharge(payType: Int, money: Int, code: String): Observable<PayModel> =
        mService.miBiRecharge(body("payType" to payType, "money" to money, "code" to code)).result()

    /**
     * couponId goes out as id and merchantId as merchantID, with a capital ID. The body keys, not
     * the parameter names, are what the service receives.
     */
    fun couponPay(payType: Int, money: Int, couponId: Int, merchantId: Int, code: String): Observable<PayModel> =
        mService.couponPay(body("payType" to payType, "money" to money, "id" to couponId, "merchantID" to merchantId, "code" to code))
            .result()

    /**
     * isSale is an Int flag passed as given. remark and code are non-null, so the caller must
     * always pass some string.
     */
    fun buyProduct(payType: Int, id: Int, num: Int, remark: String, code: String, isSale: Int): Observable<PayModel> =
        mService.buyProduct(body("payType" to payType, "id" to id, "num" to num, "remark" to remark, "code" to code, "isSale" to isSale))
            .result()

    /**
     * Sends money and a joinId. The reply comes through result(), so the caller subscribes and
     * errors also pass through NotApiThrowableConsumer.
     */
    fun merchantEventDepositPay(payType: Int, money: Int, joinId: Int, code: String): Observable<PayModel> =
        mService.merchantEventDepositPay(body("payType" to payType, "money" to money, "joinId" to joinId, "code" to code)).result()

    /**
     * Sends cid where merchantEventDepositPay sends money. Everything else in the body is the
     * same.
     */
    fun newEventDepositPay(payType: Int, cid: Int, joinId: Int, code: String): Observable<PayModel> =
        mService.newEventDepositPay(body("payType" to payType, "cid" to cid, "joinId" to joinId, "code" to code)).result()

    /** 发红包: types 1 拼手气 (money is the total), 2 普通 (money each); amounts in cents */
    fun sendBonus(types: Int, money: Int, num: Int, note: String?, img: String?, longitude: String?, latitude: String?, addr: String?,
                  province: String?, city: String?, area: String?, areaId: String?, payType: Int, code: String): Observable<PayModel> =
        mService.sendBonus(body("types" to types, "money" to money, "num" to num, "note" to note, "img" to img, "longitude" to longitude,
            "latitude" to latitude, "addr" to addr, "province" to province, "city" to city, "area" to area, "areaId" to areaId,
            "payType" to payType, "code" to code)).result()

    // ---------- 礼物 ----------

    fun getGiftList(rxSubscribe: RxSubscribe<in MutableList<GiftDrawBean>>) = mService.getGiftList(body()).into(rxSubscribe)

    /**
     * convertId is a nullable String here. A null still goes into the body as a null entry.
     */
    fun convertGift(convertId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.convertGift(body("convertId" to convertId)).into(rxSubscribe)

    fun getGiftCount(rxSubscribe: RxSubscribe<in GiftCountBean>) = mService.getGiftCount(body()).into(rxSubscribe)

    /**
     * Sends the recipient muid and the giftId together. The reply is a WatchSendGiftResultBean.
     */
    fun watchSendGift(muid: Int, giftId: Int, rxSubscribe: RxSubscribe<in WatchSendGiftResultBean>) =
        mService.watchSendGift(body("muid" to muid, "giftId" to giftId)).into(rxSubscribe)

    // ---------- 游戏 ----------

    fun getGameDetail(gid: Int, rxSubscribe: RxSubscribe<in GameListBean>) = mService.getGameDetail(body("gid" to gid)).into(rxSubscribe)

    /**
     * gameUnLock and getGameRanking take the same Int gid as getGameDetail.
     */
    fun gameUnLock(gid: Int, rxSubscribe: RxSubscribe<in GameUnlockBean>) = mService.gameUnLock(body("gid" to gid)).into(rxSubscribe)

    fun getGameRanking(gid: Int, rxSubscribe: RxSubscribe<in GameRankingBean>) = mService.getGameRanking(body("gid" to gid)).into(rxSubscribe)

    /**
     * The modes come back as a plain list, with no paging keys.
     */
    fun getGameModeList(gid: Int, rxSubscribe: RxSubscribe<in MutableList<GameModeBean>>) =
        mService.getGameModeList(body("gid" to gid)).into(rxSubscribe)

    /** The games a room can be created for. */
    fun getCreateGameList(rxSubscribe: RxSubscribe<in BasePageBean<GameListBean>>) =
        mService.getMainGameList(body("pageNum" to 1, "pageSize" to 100, "isCreateRoom" to 1)).into(rxSubscribe)

    /**
     * Empty body; the reply is a plain list of GameListBean.
     */
    fun getFitnessGameList(rxSubscribe: RxSubscribe<in MutableList<GameListBean>>) = mService.getFitnessGameList(body()).into(rxSubscribe)

    fun getH5LastVersion(rxSubscribe: RxSubscribe<in H5LastVresionBean>) = mService.getH5LastVersion(body()).into(rxSubscribe)

    fun getOtpToken(rxSubscribe: RxSubscribe<in OtpTokenBean>) = mService.getOtpToken(body()).into(rxSubscribe)

    /**
     * Sends an empty body, while gameOver below names the roomId.
     */
    fun gameStart(rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.gameStart(body()).into(rxSubscribe)

    /**
     * Unlike the other room calls, this one returns the Observable through result(). The caller
     * subscribes, and any error also passes through NotApiThrowableConsumer.
     */
    fun gameOver(roomId: Int): Observable<BaseResultBean> = mService.gameOver(body("roomId" to roomId)).result()

    /** pwd "" for an open room */
    fun createGameRoom(gid: Int, gameMode: String?, mid: Int, fightMode: Int, pwd: String, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.createGameRoom(body("gid" to gid, "gameMode" to gameMode, "mid" to mid, "fightMode" to fightMode, "pwd" to pwd))
            .into(rxSubscribe)

    /** isLock 1: with a password, 2: open */
    fun gameRoomSetting(gid: Int, roomId: Int, mid: Int, fightMode: Int, pwd: String, isLock: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.gameRoomSetting(body("gid" to gid, "roomId" to roomId, "mid" to mid, "fightMode" to fightMode, "pwd" to pwd, "isLock" to isLock))
            .into(rxSubscribe)

    /**
     * One room's detail, keyed by the Int roomId.
     */
    fun getGameRoomDetail(roomId: Int, rxSubscribe: RxSubscribe<in GameRoomDetailBean>) =
        mService.getGameRoomDetail(body("roomId" to roomId)).into(rxSubscribe)

    /** The room the user is still in (roomId 0: none). */
    fun gameRoomSearch(rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.gameRoomSearch(body()).into(rxSubscribe)

    /**
     * pwd is nullable here, while createGameRoom and gameRoomSetting take a non-null pwd. A null
     * pwd is still added as a null entry.
     */
    fun joinGameRoom(roomId: Int, pwd: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.joinGameRoom(body("roomId" to roomId, "pwd" to pwd)).into(rxSubscribe)

    /**
     * quitGameRoom and gameRoomStart send the same roomId body as getGameRoomDetail.
     */
    fun quitGameRoom(roomId: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.quitGameRoom(body("roomId" to roomId)).into(rxSubscribe)

    /** status 1: ready, 2: not ready */
    fun setGameReadyStatus(roomId: Int, status: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.setGameReadyStatus(body("roomId" to roomId, "status" to status)).into(rxSubscribe)

    /**
     * Needs both roomId and the muid of the player to remove.
     */
    fun gameRemovePlayer(roomId: Int, muid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.gameRemovePlayer(body("roomId" to roomId, "muid" to muid)).into(rxSubscribe)

    /**
     * Starting a room answers with a full GameRoomDetailBean, the same type getGameRoomDetail
     * gives.
     */
    fun gameRoomStart(roomId: Int, rxSubscribe: RxSubscribe<in GameRoomDetailBean>) =
        mService.gameRoomStart(body("roomId" to roomId)).into(rxSubscribe)

    /**
     * Sends an empty body. The new group comes back as the CreateGameGroupBean that
     * getGameGroupDetail also returns.
     */
    fun createGameGroup(rxSubscribe: RxSubscribe<in CreateGameGroupBean>) = mService.createGameGroup(body()).into(rxSubscribe)

    fun getGameGroupDetail(gid: Long, rxSubscribe: RxSubscribe<in CreateGameGroupBean>) =
        mService.getGameGroupDetail(body("gid" to gid)).into(rxSubscribe)

    /**
     * The rooms of the group come back as a plain list, with no paging keys.
     */
    fun getGameGroupDetailList(gid: Long, rxSubscribe: RxSubscribe<in MutableList<GroupGameRoomDetailBean>>) =
        mService.getGameGroupDetailList(body("gid" to gid)).into(rxSubscribe)

    /** Only the values given (not null) change. */
    fun updateGameGroupInfo(gid: Long, img: String?, name: String?, note: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.updateGameGroupInfo(body("gid" to gid, "img" to img, "name" to name, "note" to note)).into(rxSubscribe)

    /**
     * uids is a single String, as in massInvite, and may be null.
     */
    fun gameGroupInvite(gid: Long, uids: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.gameGroupInvite(body("gid" to gid, "uids" to uids)).into(rxSubscribe)

    /**
     * Needs the group gid and the muid of the member to remove.
     */
    fun gameGroupKickPerson(gid: Long, muid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.gameGroupKickPerson(body("gid" to gid, "muid" to muid)).into(rxSubscribe)

    fun gameGroupQuit(gid: Long, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.gameGroupQuit(body("gid" to gid)).into(rxSubscribe)

    /**
     * gid is an Int here, while every other game group call takes a Long gid.
     */
    fun joinGameGroup(gid: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) = mService.joinGameGroup(body("gid" to gid)).into(rxSubscribe)

    /**
     * Pages by pageNum/pageSize, passed in that order after gid.
     */
    fun getGameGroupApplyList(gid: Long, pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<GameRoomApplyUserBean>>) =
        mService.getGameGroupApplyList(body("gid" to gid, "pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * The count is unwrapped straight to an Int for the subscriber.
     */
    fun getGameGroupApplyNum(gid: Long, rxSubscribe: RxSubscribe<in Int>) = mService.getGameGroupApplyNum(body("gid" to gid)).into(rxSubscribe)

    /** status 2: 同意, 3: 拒绝 */
    fun handleGameGroupApply(id: Int, status: Int, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.handleGameGroupApply(body("id" to id, "status" to status)).into(rxSubscribe)

    /** Invites a friend (friendId) or a group (groupId) to play gameId; the other id is 0. */
    fun gameNetWorkInvite(gameId: Int, groupId: Long, friendId: Int, rxSubscribe: RxSubscribe<in GameNetWorkInviteBean>) =
        mService.gameNetWorkInvite(body("gameId" to gameId, "groupId" to groupId, "friendId" to friendId)).into(rxSubscribe)

    /**
     * roomId is a nullable String here, unlike the Int roomId of the room calls above.
     */
    fun gameNetWorkConfirm(roomId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.gameNetWorkConfirm(body("roomId" to roomId)).into(rxSubscribe)

    /**
     * Pages by pageNum/pageSize, passed in that order.
     */
    fun getGameRaceList(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<GameMatchListBean>>) =
        mService.getGameRaceList(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    /**
     * id is a Long. The reply is one GameRaceRecordBean, the same type getRaceRecord pages
     * through.
     */
    fun joinRace(id: Long, rxSubscribe: RxSubscribe<in GameRaceRecordBean>) = mService.joinRace(body("id" to id)).into(rxSubscribe)

    fun getRaceRecord(pageNum: Int, pageSize: Int, rxSubscribe: RxSubscribe<in BasePageBean<GameRaceRecordBean>>) =
        mService.getRaceRecord(body("pageNum" to pageNum, "pageSize" to pageSize)).into(rxSubscribe)

    // ---------- 系统 / 手表 ----------

    fun getAppVersion(versionCode: Int, rxSubscribe: RxSubscribe<in VersionBean>) =
        mService.getAppVersion(body("vscode" to versionCode, "terminal" to 2)).into(rxSubscribe)

    /**
     * Returns a plain list chosen by types, with no paging keys.
     */
    fun getProtocolList(types: Int, rxSubscribe: RxSubscribe<in MutableList<ProtocolListBean>>) =
        mService.getProtocolList(body("types" to types)).into(rxSubscribe)

    /** type "watch3" or "watch2" */
    fun getDeviceVersionWatch3(type: String, version: String?, rxSubscribe: RxSubscribe<in DeviceVersionBean>) =
        mService.getDeviceVersionWatch3(body("type" to type, "version" to version)).into(rxSubscribe)

    /**
     * Sends an empty body and carries no version or device name.
     */
    fun getDeviceVersionNew(rxSubscribe: RxSubscribe<in DeviceNewVersionBean>) = mService.getDeviceVersionNew(body()).into(rxSubscribe)

    /**
     * Bind and unbind differ only in the fixed types value, 1 or 2, and in the service method.
     * deviceId may be null.
     */
    fun watchBind(deviceId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.watchBind(body("deviceId" to deviceId, "types" to 1)).into(rxSubscribe)

    fun watchUnBind(deviceId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.watchUnBind(body("deviceId" to deviceId, "types" to 2)).into(rxSubscribe)

    /** The mini watch binds through the same path, as device type 2. */
    fun watchMiniBind(deviceId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.watchBind(body("deviceId" to deviceId, "types" to 1, "deviceType" to 2)).into(rxSubscribe)

    /**
     * Unbinds through watchUnBind with types 2 plus deviceType 2, mirroring watchMiniBind.
     */
    fun watchMiniUnBind(deviceId: String?, rxSubscribe: RxSubscribe<in BaseResultBean>) =
        mService.watchUnBind(body("deviceId" to deviceId, "types" to 2, "deviceType" to 2)).into(rxSubscribe)

    /**
     * A null deviceName goes out as a null entry.
     */
    fun getSkinList(deviceName: String?, rxSubscribe: RxSubscribe<in SkinListResult>) =
        mService.getSkinList(body("deviceName" to deviceName)).into(rxSubscribe)

    /**
     * The skin calls take their id as a String, unlike the Int ids used elsewhere.
     */
    fun getSkinDetails(id: String, rxSubscribe: RxSubscribe<in SkinListBean>) = mService.getSkinDetails(body("id" to id)).into(rxSubscribe)

    /**
     * Install answers with a ResultBoolean rather than a BaseResultBean.
     */
    fun getSkinInstall(id: String, rxSubscribe: RxSubscribe<in ResultBoolean>) = mService.getSkinInstall(body("id" to id)).into(rxSubscribe)

    /**
     * Recharge answers with a SkinPayResult, keyed by the same String id.
     */
    fun getSkinRecharge(id: String, rxSubscribe: RxSubscribe<in SkinPayResult>) = mService.getSkinRecharge(body("id" to id)).into(rxSubscribe)
}
