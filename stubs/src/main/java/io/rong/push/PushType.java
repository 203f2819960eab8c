// Stand-in for Rong push's io.rong.push.PushType: the channel a push came through.
package io.rong.push;

import java.util.Locale;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM, UNKNOWN;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
