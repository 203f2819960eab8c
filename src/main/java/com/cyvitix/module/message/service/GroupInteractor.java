/*
 * Sends group requests to the server. A request method puts its arguments in a map, turns the map
 * into JSON with Gson and wraps it with PostJsonBody.create. It then calls the matching
 * GroupService method and pipes the reply through RxHelper.handleResult, which turns the
 * BaseBean-wrapped reply into the bare type the caller's RxSubscribe expects. Results and errors
 * reach the caller only through that subscriber. Map keys become the JSON field names the
 * endpoints receive, so renaming a key changes the request.
 */
package com.cyvitix.module.message.service;

import com.google.gson.Gson;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.CreateGroupBean;
import com.daltelor.entity.GroupBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.UpdateGroupHeadResultBean;
import com.daltelor.http.NetHttpApi;
import com.daltelor.http.PostJsonBody;
import com.daltelor.http.RxHelper;
import com.daltelor.http.RxSubscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：群功能Interactor
 */

public class GroupInteractor {
    /**
     * One service proxy is created per interactor from NetHttpApi and shared by all the request
     * methods below.
     */
    private GroupService mService;

    public GroupInteractor() {
        mService = NetHttpApi.getInstance().getService(GroupService.class);
    }

    /**
     * 创建群
     */
    public void createGroup(String uids, String gname, RxSubscribe<CreateGroupBean> subscribe) {
        // uids is sent as one string, exactly as given; this code does not split it or check its
        // format.
        Map<String, Object> map = new HashMap<>();
        map.put("uids", uids);
        map.put("gname", gname);
        mService.createGroup(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<CreateGroupBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 加群
     */
    public void joinGroup(String uids, long gid, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", uids);
        map.put("gid", gid);
        // gid is boxed to Long, so Gson writes it as a JSON number, not a quoted string.
        mService.joinGroup(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 退群
     */
    public void quitGroup(long gid, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        mService.quitGroup(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 保存到通讯录的群
     */
    public void getGroupKeepList(RxSubscribe<BasePageBean<GroupBean>> subscribe) {
        // An empty map still serializes to the JSON object {}, so the endpoint gets an empty
        // object as its body rather than no body.
        mService.getGroupKeepList(PostJsonBody.create(new Gson().toJson(new HashMap<String, Object>())))
                .compose(RxHelper.<BasePageBean<GroupBean>>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 解散群（只组装参数，不发送请求）
     */
    public void dismissGroup(int groupId, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
    }

    /**
     * 删除群成员
     */
    public void removePersonByGroup(int muid, long gid, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("muid", muid);
        map.put("gid", gid);
        mService.removePersonByGroup(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 获取群成员
     */
    public void getGroupUser(long gid, RxSubscribe<GroupDetailBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        mService.getGroupUser(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<GroupDetailBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 群保活
     */
    public void keepGroup(long gid, int type, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        // The type argument goes out under the key status, so the server never sees a field named
        // type.
        map.put("status", type);
        mService.keepGroup(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 修改群头像
     */
    public void upGroupImageUrl(long gid, String ghead, RxSubscribe<UpdateGroupHeadResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("ghead", ghead);
        mService.upGroupImageUrl(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<UpdateGroupHeadResultBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 修改群昵称
     */
    public void upGroupName(long gid, String gnickname, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("gnickname", gnickname);
        mService.upGroupName(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 获取群举报列表
     */
    public void getGroupReportList(
            RxSubscribe<List<String>> subscribe) {
        // No parameters are added, so the body is {} and the reply is passed on as a plain list of
        // strings.
        Map<String, Object> params = new HashMap<>();
        mService.getGroupReportList(PostJsonBody.create(new Gson().toJson(params)))
                .compose(RxHelper.<List<String>>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 发布群公告
     */
    public void publishGroupNotice(
            int gid, String notice, RxSubscribe<BaseResultBean> subscribe) {
        Map<String, Object> map = new HashMap<>();
        // This gid is an int, while the other group methods take a long, so ids above
        // Integer.MAX_VALUE cannot be passed to this call.
        map.put("gid", gid);
        map.put("notice", notice);
        mService.publishGroupNotice(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BaseResultBean>handleResult())
                .subscribe(subscribe);
    }

}
