/*
 * Runs a SINA platform login through the Umeng share API and passes the returned uid to a
 * consumer. weiboLogin stores the consumer and starts the platform info request. authListener
 * receives the outcome and clears the consumer on success, error and cancel, so each stored
 * consumer runs at most once.
 */
package com.daltelor.manager;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.daltelor.base.BaseApplication;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SinaManager {

    /**
     * 微博 App Key
     */
    public final static String APP_KEY = "YOUR_WEIBO_APP_KEY";
    /**
     * 授权回调页
     */
    public final static String REDIRECT_URL = "http://www.sina.com";
    /**
     * 申请的接口权限
     */
    public final static String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    /**
     * Consumer for the login in progress, or null when none is waiting.
     */
    private Consumer<String> callBack;
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The consumer is read and cleared before it runs, so a second onComplete for the same
            // login finds null and cannot call it again.
            Consumer<String> callBack = SinaManager.this.callBack;
            SinaManager.this.callBack = null;
            if (callBack != null) {
                try {
                    // Only the "uid" entry of the returned map is passed on; if the map lacks it,
                    // the consumer receives null.
                    callBack.accept(data.get("uid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel drop the pending consumer without calling it, so the caller only
            // hears of success.
            callBack = null;
            Toast.makeText(BaseApplication.getInstance(), "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            callBack = null;
            Toast.makeText(BaseApplication.getInstance(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * context must be an Activity because it is cast for getPlatformInfo; a second call before the
     * first finishes replaces the pending consumer.
     */
    public void weiboLogin(Context context, Consumer<String> callBack) {
        this.callBack = callBack;
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, authListener);
    }

    private static SinaManager instance;

    private SinaManager() {
    }

    /**
     * Lazily creates the single instance under a lock on the class.
     */
    public static SinaManager getInstance() {
        synchronized (SinaManager.class) {
            if (instance == null) {
                instance = new SinaManager();
            }
        }
        return instance;
    }
}
