// Stand-in for Rong IM kit's io.rong.imkit.userinfo.RongUserInfoManager: the cache of user and group names and
// portraits the app fills (refreshUserInfoCache / refreshGroupInfoCache) and the kit's views show.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private UserInfo current;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The kit's start (IMCenter.init): nothing cached yet. */
    public synchronized void clear() {
        users.clear();
        groups.clear();
        current = null;
    }

    /**
     * Only the cache is read on a miss, so this gives null, whereas the kit's manager then asks
     * the app's user info provider.
     */
    public synchronized UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    public synchronized Group getGroupInfo(String groupId) {
        return groups.get(groupId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null) return;
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        RongIMClient.notifyChanged();
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null) return;
        synchronized (this) {
            groups.put(group.getId(), group);
        }
        RongIMClient.notifyChanged();
    }

    public synchronized void setCurrentUserInfo(UserInfo info) {
        current = info;
        if (info != null) users.put(info.getUserId(), info);
    }

    public synchronized UserInfo getCurrentUserInfo() {
        return current;
    }
}
