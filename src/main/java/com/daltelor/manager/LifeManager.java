package com.daltelor.manager;

import com.daltelor.base.BaseApplication;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.entity.LifeLikeBean;
import com.daltelor.utils.constant.CommonEventConstants;

/**
 * Red dots of the likes and comments others left on the user's posts: counts the unread ones kept in Realm and posts
 * the count (LIKE_FOR_OTHER_REFRESH, COMMENT_FOR_OTHER_REFRESH) for whoever shows the dot.
 */
public class LifeManager {
    private static LifeManager instance;

    private LifeManager() {
    }

    public static synchronized LifeManager getInstance() {
        if (instance == null) {
            instance = new LifeManager();
        }
        return instance;
    }

    public void processLikeRed() {
        long unread = BaseApplication.getInstance().getRealm().where(LifeLikeBean.class).equalTo("isRead", false).count();
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.LIKE_FOR_OTHER_REFRESH, (int) unread));
    }

    public void processCommentRed() {
        long unread = BaseApplication.getInstance().getRealm().where(LifeCommentBean.class).equalTo("isRead", false).count();
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.MessageEvent.COMMENT_FOR_OTHER_REFRESH, (int) unread));
    }
}
