// Stand-in for Rong push's io.rong.push.notification.PushMessageReceiver: a broadcast receiver the push channel
// calls when a notification arrives or is tapped. The broadcast carries the notification in extras (RongPushClient's
// ACTION_* and EXTRA_* names).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushType type = PushType.valueOf(intent.getStringExtra(RongPushClient.EXTRA_PUSH_TYPE) == null
                ? "RONG" : intent.getStringExtra(RongPushClient.EXTRA_PUSH_TYPE));
        if (RongPushClient.ACTION_THIRD_PARTY_PUSH_STATE.equals(intent.getAction())) {
            onThirdPartyPushState(type, intent.getStringExtra(RongPushClient.EXTRA_ACTION),
                    intent.getLongExtra(RongPushClient.EXTRA_RESULT_CODE, 0));
            return;
        }
        PushNotificationMessage m = RongPushClient.fromIntent(intent);
        // The returned boolean is ignored here, unlike Rong push, where false lets the SDK show
        // its own notification or open its default page.
        if (RongPushClient.ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(context, type, m);
        else if (RongPushClient.ACTION_MESSAGE_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, type, m);
    }
}
