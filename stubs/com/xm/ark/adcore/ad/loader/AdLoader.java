// Stand-in for the ad SDK's loader of one ad source. No network: load() answers at once, through the
// SDK's request callbacks (HdAdLoadListener when the source fills, LoadErrorListener when it does not),
// and tells the chain tier it belongs to. No cache, no channel timeout.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.common.HdAdBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdChainNode;
import unnamed.HdAdCallback;
import unnamed.HdAdLoadListener;
import unnamed.LoadErrorListener;
import unnamed.PlatformBucket;
import unnamed.StrategyBean;

public class AdLoader implements HdAdCallback {
    private static final Map<String, AdLoader> LOADING = new HashMap<>();

    public boolean loadSucceed;
    public boolean mHasLoadResult;
    public int ecpmIndex;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    public PlatformBucket.Entry strategyBucket;
    public StrategyBean.Detail strategyDetail;

    private final String sceneAdId;
    private final PositionConfigItem item;
    private final int index;
    private AdLoader nextLoader;
    private AdChainNode tier;

    public AdLoader(String sceneAdId, PositionConfigItem item, int index) {
        this.sceneAdId = sceneAdId;
        this.item = item;
        this.index = index;
    }

    public void join(AdChainNode tier, AdLoader previous) {
        this.tier = tier;
        if (previous != null) {
            previous.nextLoader = this;
        }
    }

    public void load() {
        if (item.fills) {
            HdAdLoadListener request = new HdAdLoadListener();
            request.adEventListener = this;
            request.onSuccess(new HdAdBean(getPositionId()));
        } else {
            LOADING.put(getPositionId(), this);
            new LoadErrorListener(getPositionId()).onError(new CommonResp(404, "no fill"));
        }
    }

    @Override
    public void onAdLoaded(HdAdData data) {
        answer(true);
    }

    public static void onSourceError(String sourceId) {
        AdLoader loader = LOADING.remove(sourceId);
        if (loader != null) {
            loader.answer(false);
        }
    }

    private void answer(boolean succeed) {
        loadSucceed = succeed;
        mHasLoadResult = true;
        tier.onLoaderReady(this);
    }

    public int getIndex() {
        return index;
    }

    public String getPositionId() {
        return item.getAdId();
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public String getPriorityS() {
        return String.valueOf(ecpmIndex);
    }

    public long getWeightL() {
        return item.weight;
    }

    public double getEcpm() {
        return item.ecpm;
    }

    public Source getSource() {
        return new Source(item.getAdPlatform());
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public AdLoader getSucceedLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.loadSucceed) {
                return loader;
            }
        }
        return null;
    }

    public boolean isCache() {
        return false;
    }

    public boolean isChannelTimeout() {
        return false;
    }

    public void appendAutoStrategyStatistics(PlatformBucket.Entry bucket, StrategyBean.Detail detail) {
        strategyBucket = bucket;
        strategyDetail = detail;
    }

    /** The ad network a loader's source belongs to. */
    public static class Source {
        private final String sourceType;

        Source(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceType() {
            return sourceType;
        }
    }
}
