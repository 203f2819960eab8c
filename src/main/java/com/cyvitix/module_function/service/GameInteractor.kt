/*
 * Wraps the game endpoints of GameService as RxJava Observables. Each public method builds a
 * HashMap of request fields, converts it with IBaseHttpService.mapToRequestBody and calls the
 * shared Retrofit service. It then uses RxHelper.handleResult to turn the BaseBean-wrapped
 * response into the bare payload type, and attaches NotApiThrowableConsumer as an error side
 * effect. The map is built when the method is called, so values such as the app version and the
 * deviceName from getWatchName reflect state at call time, not at subscription.
 */
package com.cyvitix.module_function.service

import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameDetailBean
import com.daltelor.entity.GameListBean
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.CommonUtil
import io.reactivex.Observable

object GameInteractor {

    /**
     * Created once, when the object is first accessed, and shared by every method below.
     */
    private val mService = NetHttpApi.getInstance().getService(GameService::class.java)

    fun gameMake(gid: Int): Observable<BaseResultBean> {
        val map = HashMap<String, Any>().apply {
            put("gid", gid)
        }
        // handleResult changes the element type from BaseBean<BaseResultBean> to BaseResultBean;
        // doOnError only observes a failure, so the error still reaches the subscriber.
        return mService.gameMake(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    fun getMainGameList(pageNum: Int): Observable<BasePageBean<GameListBean>> {
        val map = HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            // Fixed page size of 100 on this endpoint, against 1000 in the list2 requests;
            // isCreateRoom and gameType are fixed too.
            put("pageSize", 100)
            put("isCreateRoom", 0)
            put("gameType", 1)
            // Read from the installed app on every call rather than cached.
            put("appVersion", CommonUtil.getLocalVersionName(BaseApplication.getInstance()))
        }
        return mService.getMainGameList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    fun getMainGameList2(pageNum: Int): Observable<BasePageBean<GameListBean>> {
        val map = HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", 1000)
            put("isCreateRoom", 0)
            // Sent as the string "1,2" while other methods send an Int, which is why the map
            // values are typed Any.
            put("gameType", "1,2")
            put("deviceName", getWatchName())
            put("appVersion", CommonUtil.getLocalVersionName(BaseApplication.getInstance()))
        }
        // The same list2 endpoint also serves getMainGameCenterList2.
        return mService.getMainGameList2(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * Same request as getMainGameList2, except that the caller supplies a single Int gameType.
     */
    fun getMainGameCenterList2(pageNum: Int,gameType:Int): Observable<BasePageBean<GameListBean>> {
        val map = HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", 1000)
            put("isCreateRoom", 0)
            put("gameType", gameType)
            put("deviceName", getWatchName())
            put("appVersion", CommonUtil.getLocalVersionName(BaseApplication.getInstance()))
        }
        return mService.getMainGameList2(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * Hits the same detail endpoint as getGameDetail but adds deviceName to the body.
     */
    fun getGameDetail2(gid: Int): Observable<GameDetailBean> {
        val map = HashMap<String, Any>().apply {
            put("gid", gid)
            put("deviceName", getWatchName())
        }
        return mService.getGameDetail(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * Returns the current device's requestName only when a device is present and the first element
     * of getRequestType() equals 9. Otherwise it returns the literal "Watch 3". For example, a
     * connected device with first == 5 still yields "Watch 3".
     */
    private fun getWatchName(): String {
        val requestInfo = BaseDevice.getRequestType()
        val watchNjyBean = NjyBleManager.getInstance().getCurrentNjy()
        val deviceName = if (watchNjyBean != null && requestInfo.first == 9) {
            watchNjyBean.requestName
        } else {
            "Watch 3"
        }
        return deviceName
    }

    /**
     * Caller-chosen gameType on the older list endpoint, with pageSize 100 and no deviceName.
     */
    fun getMainGameCenterList(pageNum: Int, gameType: Int): Observable<BasePageBean<GameListBean>> {
        val map = HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", 100)
            put("isCreateRoom", 0)
            put("gameType", gameType)
            put("appVersion", CommonUtil.getLocalVersionName(BaseApplication.getInstance()))
        }
        return mService.getMainGameList(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }

    /**
     * Detail request carrying only gid.
     */
    fun getGameDetail(gid:Int): Observable<GameDetailBean> {
        val map = HashMap<String, Any>().apply {
            put("gid",gid)
        }
        return mService.getGameDetail(IBaseHttpService.mapToRequestBody(map))
            .compose(RxHelper.handleResult())
            .doOnError(NotApiThrowableConsumer())
    }


}
