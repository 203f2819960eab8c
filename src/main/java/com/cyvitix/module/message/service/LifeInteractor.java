/*
 * Fetches pages of like records and comment records through LifeService. Both methods turn an
 * optional time value into a formatted date string and send it as currentTime in a JSON body. Each
 * passes the reply, unwrapped by RxHelper.handleResult, to the caller's subscriber.
 */
package com.cyvitix.module.message.service;

import com.google.gson.Gson;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.entity.LifeLikeBean;
import com.daltelor.http.NetHttpApi;
import com.daltelor.http.PostJsonBody;
import com.daltelor.http.RxHelper;
import com.daltelor.http.RxSubscribe;
import com.daltelor.utils.DateFormatUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：点赞、评论记录Interactor
 */

public class LifeInteractor {
    private LifeService mService;

    public LifeInteractor() {
        mService = NetHttpApi.getInstance().getService(LifeService.class);
    }

    /**
     * 点赞记录
     */
    public void getLikeRecord(long currentTime, RxSubscribe<BasePageBean<LifeLikeBean>> subscribe) {
        Map<String, Object> map = new HashMap<>();
        String timeStr;
        // A positive time is multiplied by 1000 before it is formatted as yyyy/MM/dd HH:mm:ss, so
        // 5 is formatted as 5000. Zero or a negative value sends currentTime as an empty string
        // instead of a date.
        if (currentTime > 0) {
            timeStr = DateFormatUtils.format(currentTime*1000, "yyyy/MM/dd HH:mm:ss");
        } else {
            timeStr = "";
        }
        map.put("currentTime", timeStr);
        mService.getLikeRecord(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BasePageBean<LifeLikeBean>>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 评论记录
     */
    public void getCommentRecord(long currentTime, RxSubscribe<BasePageBean<LifeCommentBean>> subscribe) {
        Map<String, Object> map = new HashMap<>();
        String timeStr;
        // Uses the same time handling as getLikeRecord, so both record lists take currentTime in
        // the same format.
        if (currentTime > 0) {
            timeStr = DateFormatUtils.format(currentTime*1000, "yyyy/MM/dd HH:mm:ss");
        } else {
            timeStr = "";
        }
        map.put("currentTime", timeStr);
        mService.getCommentRecord(PostJsonBody.create(new Gson().toJson(map)))
                .compose(RxHelper.<BasePageBean<LifeCommentBean>>handleResult())
                .subscribe(subscribe);
    }

}
