package com.cyvitix.module.message.service;

import com.daltelor.entity.BaseBean;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.entity.LifeLikeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述：点赞、评论记录service
 */

public interface LifeService {

    /**
     * 点赞记录
     */
    @POST("follow/fabulous_list")
    Observable<BaseBean<BasePageBean<LifeLikeBean>>> getLikeRecord(@Body RequestBody body);

    /**
     * 评论记录
     */
    @POST("follow/evaluate_list")
    Observable<BaseBean<BasePageBean<LifeCommentBean>>> getCommentRecord(@Body RequestBody body);
}
