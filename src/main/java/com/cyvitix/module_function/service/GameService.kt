/*
 * Declares the Retrofit POST endpoints for game creation, lists and details. Each one takes a
 * prebuilt RequestBody and returns an Observable of the BaseBean-wrapped result, which
 * GameInteractor unwraps.
 */
package com.cyvitix.module_function.service

import com.daltelor.entity.BaseBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameDetailBean
import com.daltelor.entity.GameListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GameService {

    /**
     * 制作游戏
     */
    @POST("game/v2.5.0_game_make")
    fun gameMake(@Body body: RequestBody): Observable<BaseBean<BaseResultBean>>

    /**
     * Same body type as getMainGameList; GameInteractor sends it requests that carry deviceName
     * and pageSize 1000.
     */
    @POST("game/v2.5.0_game_list2")
    fun getMainGameList2(@Body account: RequestBody): Observable<BaseBean<BasePageBean<GameListBean>>>


    /**
     * 游戏管理-列表
     */
    @POST("game/v2.5.0_game_list")
    fun getMainGameList(@Body account: RequestBody): Observable<BaseBean<BasePageBean<GameListBean>>>

    /**
     * 游戏管理-详情
     */
    @POST("game/v2.5.0_game_info")
    fun getGameDetail(@Body body: RequestBody): Observable<BaseBean<GameDetailBean>>


}
