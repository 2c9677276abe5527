/*
 * Holds one load of an ad position: the constructor reads the position's config, puts one shared
 * price bucket for every platform in it, and makes a waterfall config with a 3000 ms timeout.
 * start hands this context to AdLoadTask, and loaders come in through addAd; when message 1
 * reaches messageHandler, the loaders are linked, in the order added, into a new AdChainWorker
 * that starts loading from the first. finish marks the load over and releases the chain once one
 * exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One load of an ad position: AdLoadTask makes the loaders of the position's sources, then message 1
 * builds the chain (one tier of every loader, in price order) and starts it.
 */
public final class AdChainContext {
    private static final long LOAD_TIMEOUT = 3000;

    public final AdWorker adWorker;
    public final String positionId;
    public final String sceneKey;
    public final String adChainId;
    public final String sceneId;
    public final PositionConfigBean positionConfig;
    public final Map<String, PlatformBucket.Entry> platformBuckets;
    public final AdChainConfig chainConfig;
    /**
     * Starts as an immutable empty list, so adding to it throws until it is replaced.
     */
    public List<ChainItem> loadedAds = Collections.emptyList();
    public boolean isFinished;
    /**
     * Runs on the main looper, so startChain runs on the main thread; any other message is
     * consumed without action.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            startChain();
        }
        return true;
    });
    /**
     * Filled by addAd; startChain links them in this order.
     */
    private final List<AdLoader> ads = new ArrayList<>();
    /**
     * Null until message 1 builds it.
     */
    private AdChainWorker chain;

    public AdChainContext(AdWorker adWorker, AdLoadConfig config) {
        this.adWorker = adWorker;
        positionId = config.getAdUnitId();
        // sceneKey and sceneId both equal positionId.
        sceneKey = positionId;
        adChainId = config.getRequestId();
        sceneId = positionId;
        positionConfig = PositionConfigBean.forPosition(positionId);
        platformBuckets = new HashMap<>();
        // One entry, built from a strategy whose single detail is 0 and Double.MAX_VALUE, is
        // shared by every platform.
        PlatformBucket.Entry anyPrice = new PlatformBucket.Entry(
                new StrategyBean(Collections.singletonList(new StrategyBean.Detail(0, Double.MAX_VALUE))), 0, 0);
        for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
            // A platform listed twice keeps a single key, since the map holds one entry per
            // platform name.
            platformBuckets.put(item.getAdPlatform(), anyPrice);
        }
        chainConfig = new AdChainConfig("waterfall", positionId, LOAD_TIMEOUT);
    }

    /**
     * Returns the item's ecpm field as it is.
     */
    public static double calcEcpm(PositionConfigBean.PositionConfigItem item) {
        return item.ecpm;
    }

    public void start() {
        new AdLoadTask(this).run();
    }

    public void addAd(AdLoader loader) {
        ads.add(loader);
    }

    public void finish() {
        // Before message 1 has built the chain, only the flag is set.
        isFinished = true;
        if (chain != null) {
            chain.release();
        }
    }

    private void startChain() {
        chain = new AdChainWorker(chainConfig) {
        };
        chain.adWorker = adWorker;
        chain.slotKey = positionId;
        chain.sessionKey = adChainId;
        chain.chainTag = positionId;
        AdLoader previous = null;
        // Each loader joins with the one before it, null for the first: loaders A, B, C join as A
        // after null, B after A, C after B.
        for (AdLoader loader : ads) {
            loader.join(chain, previous);
            previous = loader;
        }
        // With no loaders, firstLoader is null and startLoading still runs.
        chain.firstLoader = ads.isEmpty() ? null : ads.get(0);
        chain.startLoading();
    }

    /** A source of the position that passed its platform's price strategy, and its loader. */
    public static final class ChainItem {
        public PlatformBucket.Entry bucket;
        public PositionConfigBean.PositionConfigItem configItem;
        public StrategyBean.Detail detail;
        private int ecpmIndex;
        private AdLoader adLoader;

        public static PositionConfigBean.PositionConfigItem getConfigItem(ChainItem item) {
            return item.configItem;
        }

        public static void setEcpmIndex(ChainItem item, int ecpmIndex) {
            item.ecpmIndex = ecpmIndex;
        }

        public static int getEcpmIndex(ChainItem item) {
            return item.ecpmIndex;
        }

        public static void setLoader(ChainItem item, AdLoader loader) {
            item.adLoader = loader;
        }

        public static AdLoader getAdLoader(ChainItem item) {
            return item.adLoader;
        }
    }

    /** Highest price first. */
    public static final class ChainItemComparator implements Comparator<ChainItem> {
        @Override
        public int compare(ChainItem a, ChainItem b) {
            // Comparing b to a orders higher prices first, so 5.0 sorts before 2.0; equal prices
            // compare as 0.
            return Double.compare(calcEcpm(b.configItem), calcEcpm(a.configItem));
        }
    }
}
