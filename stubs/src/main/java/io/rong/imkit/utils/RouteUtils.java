// Stand-in for Rong IM kit's io.rong.imkit.utils.RouteUtils: opens the conversation screen the app registered, with
// the extras "ConversationType" (lower-case type name) and "targetId".
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity, SubConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> cls) {
        activities.put(type, cls);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId,
                                                   Bundle bundle) {
        Class<? extends Activity> cls = activities.get(RongActivityType.ConversationActivity);
        // With no registered screen this stub throws, where the kit falls back to its own default
        // conversation activity.
        if (cls == null) throw new IllegalStateException("no conversation activity registered");
        Intent intent = new Intent(context, cls);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("targetId", targetId);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
