// Stand-in for Rong IM kit's io.rong.imkit.IMCenter: the kit's entry. Its send runs the app's MessageInterceptor
// around the client's send (interceptOnSendMessage true drops the message; interceptOnSentMessage follows a send that
// went out), and it hands received messages to the extension modules.
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    /** Told the connected user's total unread count whenever it changes. */
    public interface UnreadCountObserver {
        void onCountChanged(int count);
    }

    private static final IMCenter INSTANCE = new IMCenter();
    private final List<UnreadCountObserver> unreadObservers = new CopyOnWriteArrayList<>();
    private int lastUnread = -1;
    private Context context;
    private String appKey;
    private volatile MessageInterceptor interceptor;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Starts the kit for this application (once per start of the app): its settings are then the kit's own. */
    public static void init(Application application, String appKey, boolean enablePush) {
        INSTANCE.context = application;
        INSTANCE.appKey = appKey;
        INSTANCE.interceptor = null;
        RongIMClient.getInstance().dropConnection();
        RongConfigCenter.reset();
        RongUserInfoManager.getInstance().clear();
        RongExtensionManager.init(application, appKey);
        INSTANCE.unreadObservers.clear();
        INSTANCE.lastUnread = -1;
        RongIMClient.addChangeObserver(INSTANCE::checkUnread);
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor i = INSTANCE.interceptor;
                if (i != null && i.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
                RongExtensionManager.getInstance().onReceivedMessage(message);
                return false;
            }
        });
    }

    public void addUnreadCountObserver(UnreadCountObserver observer) {
        unreadObservers.add(observer);
    }

    public void removeUnreadCountObserver(UnreadCountObserver observer) {
        unreadObservers.remove(observer);
    }

    private void checkUnread() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count == lastUnread) return;
                lastUnread = count;
                for (UnreadCountObserver o : unreadObservers) o.onCountChanged(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public MessageInterceptor getMessageInterceptor() {
        return interceptor;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (i != null) i.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        RongExtensionManager.getInstance().onDisconnect();
    }
}
