package com.cyvitix.module.message.service;

import com.daltelor.entity.BaseBean;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.CreateGroupBean;
import com.daltelor.entity.GroupBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.UpdateGroupHeadResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述：群模块service
 */

public interface GroupService {


    /**
     * 创建群
     */
    @POST("follow/v2.5.0_group_add")
    Observable<BaseBean<CreateGroupBean>> createGroup(@Body RequestBody body);

    /**
     * 加群
     */
    @POST("follow/v2.5.0_group_invite")
    Observable<BaseBean<BaseResultBean>> joinGroup(@Body RequestBody body);

    /**
     * 退群
     */
    @POST("follow/v2.5.0_group_quit")
    Observable<BaseBean<BaseResultBean>> quitGroup(@Body RequestBody body);

    /**
     * 删除群成员
     */
    @POST("follow/v2.5.0_group_remove")
    Observable<BaseBean<BaseResultBean>> removePersonByGroup(@Body RequestBody body);

    /**
     * 获取群成员
     */
    @POST("follow/v2.5.0_group_info")
    Observable<BaseBean<GroupDetailBean>> getGroupUser(@Body RequestBody body);

    /**
     * 群保活
     */
    @POST("follow/v2.5.0_group_keep")
    Observable<BaseBean<BaseResultBean>> keepGroup(@Body RequestBody body);

    /**
     * 保存到通讯录的群
     */
    @POST("follow/v2.5.0_group_keep_list")
    Observable<BaseBean<BasePageBean<GroupBean>>> getGroupKeepList(@Body RequestBody body);


    /**
     * 修改群头像
     */
    @POST("follow/v2.5.0_group_ghead")
    Observable<BaseBean<UpdateGroupHeadResultBean>> upGroupImageUrl(@Body RequestBody body);

    /**
     * 修改群昵称
     */
    @POST("follow/v2.5.0_group_gnickname")
    Observable<BaseBean<BaseResultBean>> upGroupName(@Body RequestBody body);

    /**
     * 获取群举报列表
     */
    @POST("original/complaint_reason")
    Observable<BaseBean<List<String>>> getGroupReportList(@Body RequestBody body);

    /**
     * 发送群公告
     */
    @POST("follow/v2.5.0_group_notice")
    Observable<BaseBean<BaseResultBean>> publishGroupNotice(@Body RequestBody body);


}
