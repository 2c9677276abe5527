/*
 * Shared state and decision rules for one tier of an ad chain; subclasses do the loading, polling
 * and result reporting. The base class walks the linked loaders from firstLoader to judge
 * readiness and the winner. It keeps a front-first queue of kept loaders and appends each step to
 * traceBuilder. updateState(true) forces the decision even while loaders are still out.
 */
package unnamed;

import android.util.Log;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * One tier of the ad loader chain: its loaders run from firstLoader along getNextLoader(). A tier
 * decides once every loader has answered or its time is up; of the loaders that filled, the one with
 * the lowest weight is shown. chainLoaders holds loaders kept ready to be shown later (preload).
 */
public abstract class AdChainNode {
    public long loadTimeout;
    public final StringBuilder traceBuilder = new StringBuilder();
    public AdChainNode parent;
    public final List<AdLoader> chainLoaders = new ArrayList<>();
    public AdLoader firstLoader;
    public String chainTag;
    public AdWorker adWorker;
    public String slotKey;
    public String sessionKey;
    public boolean chainStarted;
    public boolean preload;
    public boolean loadRequested;
    public boolean resultReady;
    /**
     * Set only through updateState; once true, isLoadingChain answers true whatever the loaders
     * report.
     */
    private boolean timeUp;

    public AdChainNode(AdChainConfig config) {
        loadTimeout = config.loadTimeout;
    }

    public abstract void onLoaderReady(AdLoader loader);

    public abstract void onLoaderEcpmReady(AdLoader loader);

    public abstract void notifyResult();

    public abstract LoaderSlot getSlot();

    public abstract void startLoading();

    public abstract AdLoader pollLoader(boolean load);

    public void release() {
        chainLoaders.clear();
    }

    public boolean isBidding() {
        return false;
    }

    /**
     * True once the time flag is set or every loader has a load result, failed or not; a tier with
     * no loaders is true at once.
     */
    public boolean isLoadingChain() {
        if (timeUp) {
            return true;
        }
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                return false;
            }
        }
        return true;
    }

    public void updateState(boolean timeUp) {
        this.timeUp = timeUp;
    }

    /**
     * Only a strictly lower weight among succeeded loaders blocks, so equal weights can all show.
     * Example: A (weight 3) and C (weight 2) succeeded and B (weight 1) failed; C shows, and A
     * does not because C is lower.
     */
    public boolean canShow(AdLoader loader) {
        if (!loader.loadSucceed || !isLoadingChain()) {
            return false;
        }
        for (AdLoader other = firstLoader; other != null; other = other.getNextLoader()) {
            if (other.loadSucceed && other.getWeightL() < loader.getWeightL()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is not read here; the result is null when the tier has no loaders.
     */
    public AdLoader findLoader(boolean load) {
        return firstLoader == null ? null : firstLoader.getSucceedLoader();
    }

    public boolean hasNextLoader() {
        return !chainLoaders.isEmpty();
    }

    public AdLoader takeNextLoader() {
        return chainLoaders.isEmpty() ? null : chainLoaders.remove(0);
    }

    /**
     * A loader put back goes to the front, so takeNextLoader returns it before older ones; with
     * null it only reports whether any loader waits.
     */
    public boolean prepareLoader(AdLoader next) {
        if (next == null) {
            return hasNextLoader();
        }
        chainLoaders.add(0, next);
        return true;
    }

    /**
     * These hooks only build the trace, e.g. " selected p1 filled p1"; release does not clear it.
     */
    public void selectLoader(AdLoader loader) {
        traceBuilder.append(" selected ").append(loader.getPositionId());
    }

    public void bindLoader(AdLoader loader) {
        traceBuilder.append(" filled ").append(loader.getPositionId());
    }

    public void markLoaded(AdLoader loader, boolean loaded) {
        traceBuilder.append(loaded ? " loaded " : " failed ").append(loader.getPositionId());
    }

    public void recordLoader(AdLoader loader) {
        traceBuilder.append(" kept ").append(loader.getPositionId());
    }

    public void scheduleNext() {
        traceBuilder.append(" waiting");
    }

    public void reportLoader(String session, AdLoader loader) {
        Log.d("AdChain", session + " " + chainTag + " " + loader.getPositionId() + " ecpm " + loader.getEcpm());
    }
}
