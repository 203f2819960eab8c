// Stand-in for Rong push's io.rong.push.pushconfig.PushConfig: the vendor channels asked for (none exists here).
package io.rong.push.pushconfig;

import java.util.EnumSet;
import java.util.Set;

import io.rong.push.PushType;

/**
 * Records only which vendor channels were enabled; the builder drops the ids, keys and secrets
 * that Rong's real builder keeps.
 */
public class PushConfig {
    private final Set<PushType> enabled;

    private PushConfig(Set<PushType> enabled) {
        this.enabled = enabled;
    }

    public Set<PushType> getEnabledPushTypes() {
        return enabled;
    }

    public static class Builder {
        private final Set<PushType> enabled = EnumSet.of(PushType.RONG);

        public Builder enableMiPush(String appId, String appKey) { enabled.add(PushType.XIAOMI); return this; }
        public Builder enableHWPush(boolean enable) { if (enable) enabled.add(PushType.HUAWEI); return this; }
        public Builder enableOppoPush(String appKey, String appSecret) { enabled.add(PushType.OPPO); return this; }
        public Builder enableMeiZuPush(String appId, String appKey) { enabled.add(PushType.MEIZU); return this; }
        public Builder enableVivoPush(boolean enable) { if (enable) enabled.add(PushType.VIVO); return this; }

        public PushConfig build() {
            return new PushConfig(EnumSet.copyOf(enabled));
        }
    }
}
