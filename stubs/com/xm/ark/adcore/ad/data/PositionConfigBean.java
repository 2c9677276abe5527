// Stand-in for the ad SDK's position config, which the SDK's server would send: the ad sources of
// an ad position. A position nobody configured has one source that fills; put() configures one.
package com.xm.ark.adcore.ad.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionConfigBean {
    private static final Map<String, PositionConfigBean> POSITIONS = new HashMap<>();
    private final List<PositionConfigItem> adConfig;

    public PositionConfigBean(List<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public static void put(String positionId, PositionConfigBean config) {
        POSITIONS.put(positionId, config);
    }

    public static PositionConfigBean forPosition(String positionId) {
        PositionConfigBean config = POSITIONS.get(positionId);
        return config != null ? config : new PositionConfigBean(Collections.singletonList(
                new PositionConfigItem("stand-in", "stand-in-" + positionId, 1, 1, true)));
    }

    public List<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /** One ad source: its platform and id, its price (ecpm), its weight and whether it fills. */
    public static class PositionConfigItem {
        private final String adPlatform;
        private final String adId;
        public final double ecpm;
        public final long weight;
        public final boolean fills;

        public PositionConfigItem(String adPlatform, String adId, double ecpm, long weight, boolean fills) {
            this.adPlatform = adPlatform;
            this.adId = adId;
            this.ecpm = ecpm;
            this.weight = weight;
            this.fills = fills;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }
    }
}
