/*
 * Builds and starts the loader chain for one ad position, running as a Runnable against a shared
 * AdChainContext. It keeps each configured ad item whose ECPM falls inside an auto-strategy gap of
 * its platform bucket and is not below that bucket's maxEcpm. The kept items are sorted with
 * ChainItemComparator and numbered by distinct ECPM. Each item is then passed to
 * ViewClickBinder.loadAd, and every loader that comes back gets its bucket statistics and index
 * and is registered through context.addAd. The loaded list is then published on the context, and
 * message 1 goes to its messageHandler unless the context is finished.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdLoadTask implements Runnable {

    /**
     * Shared with the rest of the chain: read for configuration and identifiers, and written with
     * the loaders and the loaded list.
     */
    public final AdChainContext context;

    public AdLoadTask(AdChainContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        StringDecoder.decode("");
        // 获取广告配置信息，排除所有不能使用的广告源
        List<AdChainContext.ChainItem> filteredAds = new ArrayList<>();
        // A null or empty config leaves filteredAds empty, so nothing is loaded, but an empty list
        // is still published and the message is still sent.
        List<PositionConfigBean.PositionConfigItem> adConfig = context.positionConfig.getAdConfig();
        if (null != adConfig && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
                double ecpm = AdChainContext.calcEcpm(configItem);
                String platform = configItem.getAdPlatform();
                // A platform with no bucket of its own is looked up under one fixed fallback key
                // instead; if that key is also absent, bucket stays null and the item is only
                // logged.
                if (!context.platformBuckets.containsKey(platform)) {
                    platform = StringDecoder.decode("");
                }
                PlatformBucket.Entry bucket = context.platformBuckets.get(platform);
                StrategyBean.Detail gapDetail = null;
                if (null != bucket) {
                    // Gaps are only searched when the bucket has strategy details and the ECPM is
                    // non-negative, so a negative ECPM never gets a gapDetail and the item is
                    // dropped.
                    if (null != bucket.config && null != bucket.config.getAutoStrategyDetails()
                            && ecpm >= 0) {
                        for (StrategyBean.Detail detail : bucket.config.getAutoStrategyDetails()) {
                            // 定义一段ECPM价格空间
                            double gapLow = bucket.baseEcpm + detail.getEcpmGapLow();
                            double gapHigh = bucket.baseEcpm + detail.getEcpmGapHigh();
                            if (PlatformBucket.isWithinGap(ecpm, gapLow, gapHigh)) {
                                gapDetail = detail;
                                break;
                            }
                        }
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Only items with a matching gap can reach the chain; a bucket without a matching
                // gap falls through to the last branch, which only logs.
                if (null != gapDetail) {
                    // A maxEcpm of zero or less turns the threshold off; with maxEcpm 20, an ECPM
                    // of 15 is dropped while 20 or more is kept.
                    if (bucket.maxEcpm > 0 && ecpm < bucket.maxEcpm) {
                        // 定价低于该平台阈值的广告项被过滤掉
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdId());
                        stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
                        stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
                    } else {
                        AdChainContext.ChainItem chainItem = new AdChainContext.ChainItem();
                        chainItem.bucket = bucket;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        chainItem.configItem = configItem;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        chainItem.detail = gapDetail;
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        filteredAds.add(chainItem);
                        if (LogUtils.isLogEnable()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdId());
                            stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdPlatform());
                            stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                                    .append(StringDecoder.decode(""));
                            stringBuilder.append(gapDetail.getEcpmGapLow()).append(StringDecoder.decode(""));
                            stringBuilder.append(gapDetail.getEcpmGapHigh()).append(StringDecoder.decode(""));
                        }
                    }
                } else if (null == bucket) {
                    if (LogUtils.isLogEnable()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdId());
                        stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdPlatform());
                        stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                                .append(configItem.getAdPlatform());
                        stringBuilder.append(StringDecoder.decode(""));
                    }
                } else if (LogUtils.isLogEnable()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdId());
                    stringBuilder.append(StringDecoder.decode("")).append(configItem.getAdPlatform());
                    stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                            .append(StringDecoder.decode(""));
                }

            }
        }
        // 按ECPM定价排序
        Collections.sort(filteredAds, new AdChainContext.ChainItemComparator());
        // Kept items all have ECPM of at least zero, so this sentinel makes the first item always
        // get index 1.
        double lastEcpm = -999;
        int ecpmIndex = 0;
        for (AdChainContext.ChainItem ecpmAd : filteredAds) {
            double ecpm = AdChainContext.calcEcpm(AdChainContext.ChainItem.getConfigItem(ecpmAd));
            // Neighbours with equal ECPM share an index: sorted ECPMs 30, 30, 20 get 1, 1, 2;
            // equal values only share one if the sort places them next to each other.
            if (lastEcpm != ecpm) {
                ecpmIndex++;
            }
            AdChainContext.ChainItem.setEcpmIndex(ecpmAd, ecpmIndex);
            if (LogUtils.isLogEnable()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""))
                        .append(AdChainContext.ChainItem.getConfigItem(ecpmAd).getAdId());
                stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
            }
            lastEcpm = ecpm;
        }
        StringBuilder logString = new StringBuilder();
        logString.append(StringDecoder.decode("")).append(filteredAds.size()).append(StringDecoder.decode(""));
        // 进行广告加载操作
        List<AdChainContext.ChainItem> loadedAds = new ArrayList<>();
        // Looked up once by scene key and passed to every loadAd call below.
        GlobalConfigBean.SceneConfig globalSettings = ConfigManager.getInstance()
                .findGlobalConfig(context.sceneKey);
        // The trace object exists only while tracing is on; otherwise null is passed to every
        // loadAd call.
        LoadTrace loadTrace = null;
        if (AppContextHolder.isTraceEnabled()) {
            loadTrace = new LoadTrace();
        }
        // Drawn once per run, so every loader of the source type matched below shares the same
        // sequence id.
        int randomCsjSeqId = SceneUtil.newRandomIdInt();
        StringDecoder.decode("");
        StringDecoder.decode("");
        boolean hasNew = false;
        // A single request carrying the context's identifiers is reused for every item in the
        // chain.
        AdRequest adRequest = new AdRequest();
        adRequest.positionId = context.positionId;
        adRequest.adChainId = context.adChainId;
        adRequest.sceneId = context.sceneId;
        adRequest.positionConfig = context.positionConfig;
        adRequest.adWorker = context.adWorker;
        adRequest.chainConfigId = context.chainConfig.getStrategyId();
        adRequest.globalConfigId = context.chainConfig.getConfigId();
        String preCSJID = null;
        for (AdChainContext.ChainItem chainItem : filteredAds) {
            AdLoadResult result = ViewClickBinder.loadAd(adRequest,
                    AdChainContext.ChainItem.getConfigItem(chainItem), globalSettings, loadTrace);
            // Remembers whether any call reported an addition, which decides the toast after the
            // loop.
            hasNew = hasNew || result.added;
            AdLoader adLoader = result.loader;
            // Items that get no loader are skipped without renumbering, so the ecpmIndex values of
            // the loaded items can have gaps.
            if (null == adLoader) {
                continue;
            }
            // 添加广告加载器
            PlatformBucket.Entry bucket = chainItem.bucket;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            StrategyBean.Detail autoStrategyDetail = chainItem.detail;
            for (int i = 0; i < 10; i += 3) {
            }
            // Statistics and the ECPM index are set on the loader before it is handed to addAd.
            adLoader.appendAutoStrategyStatistics(bucket, autoStrategyDetail);
            adLoader.ecpmIndex = AdChainContext.ChainItem.getEcpmIndex(chainItem);

            AdChainContext.ChainItem.setLoader(chainItem, adLoader);
            loadedAds.add(chainItem);
            // For loaders of one particular source type, the first one's position id becomes the
            // shared target, so that one points at itself and each later one points at the first.
            if (StringDecoder.decode("").equals(adLoader.getSource().getSourceType())) {
                if (preCSJID == null) {
                    preCSJID = adLoader.getPositionId();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode("")).append(adLoader.getSceneAdId());
                    stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
                }
                adLoader.targetCSJPrimeId = preCSJID;
                adLoader.randomCsjSeqId = randomCsjSeqId;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Loaders are registered in sorted chain order.
            context.addAd(adLoader);
        }
        // At most one toast per run, however many loads reported an addition.
        if (hasNew) {
            Toast.makeText(
                    AppContextHolder.getAppContext(),
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
            ).show();
        }
        if (LogUtils.isLogEnable() && loadedAds.size() > 0) {
            for (AdChainContext.ChainItem loadedAd : loadedAds) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""))
                        .append(AdChainContext.ChainItem.getConfigItem(loadedAd).getAdId());
                stringBuilder.append(StringDecoder.decode(""))
                        .append(AdChainContext.ChainItem.getAdLoader(loadedAd).getEcpm());
                stringBuilder.append(StringDecoder.decode(""))
                        .append(AdChainContext.ChainItem.getAdLoader(loadedAd).ecpmIndex);
                stringBuilder.append(StringDecoder.decode(""));
            }
        }
        // Consumers get a read-only view, and the position's loaderCount statistic is set from its
        // size.
        context.loadedAds = Collections.unmodifiableList(loadedAds);
        context.adWorker
                .stat(context.positionId).loaderCount = context.loadedAds.size();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        StringDecoder.decode("");
        // A context already finished gets no follow-up message, so this run changes no further
        // chain state after publishing its results.
        if (!context.isFinished) {
            context.messageHandler.sendEmptyMessage(1);
        }
    }
}
