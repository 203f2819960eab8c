// Stand-in for Rong push's io.rong.push.RongPushClient. No vendor push channel exists here: the config and the
// listener are kept, and a notification is a broadcast (toIntent) that a PushMessageReceiver turns back into a
// PushNotificationMessage.
package io.rong.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, PUSH_SERVICE;

        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }

    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_RESULT_CODE = "resultCode";

    private static PushConfig config;
    private static PushEventListener listener;

    public static void setPushConfig(PushConfig pushConfig) {
        config = pushConfig;
    }

    public static PushConfig getPushConfig() {
        return config;
    }

    public static void setPushEventListener(PushEventListener pushEventListener) {
        listener = pushEventListener;
    }

    public static PushEventListener getPushEventListener() {
        return listener;
    }

    /** Vendor service updates cannot be had here. */
    public static void resolveHMSCoreUpdate(Activity activity) {
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    /** The broadcast of a notification event (ACTION_MESSAGE_ARRIVED or ACTION_MESSAGE_CLICKED). */
    public static Intent toIntent(String action, PushType type, PushNotificationMessage m) {
        Intent i = new Intent(action);
        i.putExtra(EXTRA_PUSH_TYPE, type.name());
        i.putExtra("pushId", m.getPushId());
        i.putExtra("conversationType", m.getConversationType() == null ? null : m.getConversationType().name());
        i.putExtra("targetId", m.getTargetId());
        i.putExtra("senderId", m.getSenderId());
        i.putExtra("pushContent", m.getPushContent());
        i.putExtra("pushData", m.getPushData());
        return i;
    }

    public static PushNotificationMessage fromIntent(Intent i) {
        PushNotificationMessage m = new PushNotificationMessage();
        m.setPushId(i.getStringExtra("pushId"));
        String type = i.getStringExtra("conversationType");
        m.setConversationType(type == null ? null : ConversationType.valueOf(type));
        m.setTargetId(i.getStringExtra("targetId"));
        m.setSenderId(i.getStringExtra("senderId"));
        m.setPushContent(i.getStringExtra("pushContent"));
        m.setPushData(i.getStringExtra("pushData"));
        return m;
    }
}
