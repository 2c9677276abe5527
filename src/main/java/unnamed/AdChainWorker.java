/*
 * Runs one node of a chain of ad loaders. startLoading either goes straight to showAd when
 * bidding, or starts every loader linked from firstLoader and arms a main-thread timeout. Each
 * loader callback passes through onLoadResult, which records results in loaderSlot and picks the
 * loader to continue from. A succeeded loader is shown at once, kept as currentLoader, or stored
 * for later in preload mode, and notifyResult then updates counts or notifies observers. Nodes
 * link through parent: getLoaderSlot and pollLoader defer to it, and showAd restarts it, while
 * loadStarted and currentLoader stop a second loader from being shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.thread.ThreadUtils;

public abstract class AdChainWorker extends AdChainNode {

    /**
     * Holds the result loader chosen by onLoadResult and the loader to continue from;
     * getLoaderSlot may return an ancestor's slot instead.
     */
    public final LoaderSlot loaderSlot = new LoaderSlot();
    /**
     * Succeeded loader held back because it could not be shown at arrival; it is replaced when the
     * held one's getWeightL is greater, so held 5 and new 3 makes the new loader current.
     */
    public AdLoader currentLoader;
    public AdObservable observable;
    /**
     * Set once a loader is shown or the root has run showAd; later results then only get recorded,
     * never shown.
     */
    public boolean loadStarted;
    /**
     * All pending TimeoutTask posts live on this handler, so removeCallbacksAndMessages(null)
     * cancels the timeout.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Ecpm of the last loader in the list, captured in startLoading; -1 means none, and showAd
     * forwards it only when it is zero or more.
     */
    public double lastEcpm = -1;
    public volatile boolean finished = false;

    public AdChainWorker(AdChainConfig config) {
        super(config);
    }

    /**
     * When observers exist, results go out as events instead of through the direct show and count
     * paths.
     */
    public boolean hasObservers() {
        return observable != null && observable.countObservers() > 0;
    }

    /**
     * Cancelled when a loader is shown, when the chain finishes in checkCurrentLoader, and on
     * release.
     */
    public void scheduleTimeout() {
        mainHandler.postDelayed(new TimeoutTask(this), loadTimeout);
    }

    /**
     * Appends the loader's priority, position and weight to the trace, then runs the shared result
     * handling followed by notifyResult.
     */
    @Override
    public void onLoaderReady(AdLoader loader) {
        StringDecoder.decode("");
        loader.getIndex();
        StringDecoder.decode("");
        loader.getPositionId();
        StringDecoder.decode("");
        traceBuilder.append(StringDecoder.decode(""))
            .append(loader.getPriorityS())
            .append(StringDecoder.decode(""))
            .append(StringDecoder.decode(""))
            .append(loader.getPositionId())
            .append(StringDecoder.decode(""))
            .append(loader.getWeightL())
            .append(StringDecoder.decode(""));
        onLoadResult(loader);
        notifyResult();
    }

    /**
     * Follows the same path as onLoaderReady; the ecpm read does not change the result handling.
     */
    @Override
    public void onLoaderEcpmReady(AdLoader loader) {
        StringDecoder.decode("");
        loader.getIndex();
        StringDecoder.decode("");
        loader.getPositionId();
        StringDecoder.decode("");
        loader.getEcpm();
        traceBuilder.append(StringDecoder.decode(""))
            .append(loader.getPriorityS())
            .append(StringDecoder.decode(""))
            .append(StringDecoder.decode(""))
            .append(loader.getPositionId())
            .append(StringDecoder.decode(""))
            .append(loader.getWeightL())
            .append(StringDecoder.decode(""));
        onLoadResult(loader);
        notifyResult();
    }

    /**
     * Recurses up through worker parents, so the highest ancestor whose slot already holds a
     * loader wins; otherwise this node's own slot is used.
     */
    public LoaderSlot getLoaderSlot() {
        if (parent instanceof AdChainWorker) {
            LoaderSlot parentSlot = ((AdChainWorker) parent).getLoaderSlot();
            if (parentSlot.loader != null) {
                return parentSlot;
            }

        }
        return loaderSlot;
    }

    @Override
    public LoaderSlot getSlot() {
        return getLoaderSlot();
    }

    @Override
    public void startLoading() {
        // Clearing first keeps loaders stored in a previous pass out of this one.
        chainLoaders.clear();
        if (isBidding()) {
            showAd();
        } else {
            AdLoader loader = firstLoader;
            // Starts each loader in list order without waiting for results and counts one request
            // per loader, so three loaders give three counts.
            while (loader != null) {
                StringDecoder.decode("");
                loader.getIndex();
                StringDecoder.decode("");
                loader.getPositionId();
                StringDecoder.decode("");
                loader.getSource().getSourceType();
                StringDecoder.decode("");
                traceBuilder.append(StringDecoder.decode(""))
                    .append(chainTag)
                    .append(StringDecoder.decode(""));
                loader.load();
                adWorker.countRequest(slotKey);
                AdLoader next = loader.getNextLoader();
                // Only the last loader in the list has its ecpm kept.
                if (next == null) {
                    lastEcpm = loader.getEcpm();
                }
                loader = next;
            }
            // The timeout is armed after all loads have started, and the continuation point is
            // reset to the head of the list.
            scheduleTimeout();
            loaderSlot.nextLoader = firstLoader;
        }
    }

    /**
     * Runs after a failed result outside preload. A held loader that can show is shown; otherwise
     * a still-loading chain with nothing held is finished, and showAd runs unless preload is set.
     */
    public void checkCurrentLoader() {
        if (currentLoader != null && !loadStarted && canShow(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            chainStarted = true;
            StringDecoder.decode("");
            currentLoader.getIndex();
            StringDecoder.decode("");
            currentLoader.getPositionId();
            StringDecoder.decode("");
            currentLoader.getPositionId();
            selectLoader(currentLoader);
            showLoader(currentLoader);
            loadStarted = true;
            // Returning here skips scheduleNext once a loader has been shown.
            return;
        } else if (isLoadingChain() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            chainStarted = false;
            onPrepare();
            updateState(true);
            if (!preload) {
                StringDecoder.decode("");
                showAd();
            }
        }

        scheduleNext();
    }

    /**
     * Hook run just before a chain with no held loader is finished; empty here.
     */
    public void onPrepare() {}

    @Override
    public void notifyResult() {
        // Observers take precedence; otherwise result counts are sent only in the cases below.
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            observable.notifyObservers(event);
        } else if (isLoadingChain()) {
            if (parent == null) {
                adWorker.countResult(slotKey);
            }

        } else {
            // While further loaders remain and nothing has started, only the root node counts the
            // result.
            if (hasNextLoader() && !chainStarted) {
                if (parent == null) {
                    adWorker.countResult(slotKey);
                }
                return;
            }
            // In preload mode a result is counted when another loader can be taken, or at the
            // root.
            if (preload) {
                AdLoader loader = takeNextLoader();
                if (loader != null) {
                    adWorker.countResult(slotKey);
                    return;
                }
                if (parent == null) {
                    adWorker.countResult(slotKey);
                    return;
                }
            }
            if (hasNextLoader()) {
                adWorker.countResult(slotKey);
            }
        }
    }

    /**
     * Final step of a node's chain. A known lastEcpm goes to observers first. A child clears its
     * trace and restarts its parent, while the root notifies observers or shows the next loader,
     * posting a failure task when none is left.
     */
    public void showAd() {
        if (hasObservers() && lastEcpm >= 0) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.ecpm = lastEcpm;
            observable.notifyObservers(event);
        }
        if (parent != null) {
            StringDecoder.decode("");
            traceBuilder.setLength(0);
            parent.startLoading();
        } else {
            StringDecoder.decode("");
            if (hasObservers()) {
                AdEvent event = new AdEvent(StringDecoder.decode(""));
                observable.notifyObservers(event);
            } else {
                // Marks the chain started when prepareLoader reports success, even if no loader
                // can be taken afterward.
                if (prepareLoader(null)) {
                    chainStarted = true;
                }
                AdLoader loader = takeNextLoader();
                if (loader != null) {
                    loadRequested = true;
                    chainStarted = true;
                    StringDecoder.decode("");
                    ThreadUtils.runInUIThread(new LoaderShowTask(this, loader));
                } else {
                    StringDecoder.decode("");
                    ThreadUtils.runInUIThread(new LoadFailTask(this));
                }

                if (adWorker != null) {
                    adWorker.logSession(sessionKey);
                }
            }
            // Set at the root whatever the outcome, so later results are not shown.
            loadStarted = true;
        }
    }

    public void onLoadResult(AdLoader loader) {
        // In bidding mode only successful results that are not from cache are recorded, with no
        // slot update and no showing.
        if (isBidding()) {
            StringDecoder.decode("");
            if (loader.loadSucceed && !loader.isCache()) {
                markLoaded(loader, true);
                reportLoader(sessionKey, loader);
                if (adWorker != null && adWorker.isUnfilled(slotKey)) {
                    adWorker.logSession(sessionKey);
                }
            }
            return;
        }

        // take the first loader with a result, replacing a failed one unless the new one timed out
        AdLoader temp = firstLoader;
        // Walks the head of the list while loaders have results. With A failed, B succeeded and C
        // pending, the slot takes A, then B replaces A because A did not succeed and B did not
        // time out, and the walk stops at C.
        while (temp != null && temp.mHasLoadResult) {
            if (loaderSlot.loader != null) {
                if (!(loaderSlot.loader.loadSucceed || temp.isChannelTimeout())) {
                    loaderSlot.loader = temp;
                }
            } else {
                loaderSlot.loader = temp;
            }
            temp = temp.getNextLoader();
        }

        // pick the loader to continue from
        if (loaderSlot.loader != null) {
            if (currentLoader != null) {
                loaderSlot.nextLoader = currentLoader;
            } else {
                AdLoader next = loaderSlot.loader.getNextLoader();
                if (next != null) {
                    loaderSlot.nextLoader = next;
                } else if (parent != null && parent.firstLoader != null) {
                    loaderSlot.nextLoader = parent.firstLoader;
                }
            }
        }
        traceBuilder.append(StringDecoder.decode(""));
        traceBuilder.append(loader.getPositionId());
        traceBuilder.append(StringDecoder.decode(""));
        traceBuilder.append(loader.getWeightL());
        traceBuilder.append(StringDecoder.decode(""));
        if (loader.loadSucceed) {
            bindLoader(loader);
            // Preload stores the loader in chainLoaders, marks resultReady and schedules the next
            // step without showing anything.
            if (preload) {
                StringDecoder.decode("");
                loader.getIndex();
                StringDecoder.decode("");
                loader.getPositionId();
                StringDecoder.decode("");
                loader.getPositionId();
                traceBuilder.append(StringDecoder.decode(""));
                markLoaded(loader, true);
                reportLoader(sessionKey, loader);
                traceBuilder.append(StringDecoder.decode(""));
                recordLoader(loader);
                resultReady = true;
                chainLoaders.add(loader);
                if (adWorker != null && adWorker.isUnfilled(slotKey)) {
                    adWorker.logSession(sessionKey);
                }
                scheduleNext();
            } else {
                boolean canShow = canShow(loader);
                // The first showable success arrives before anything has been shown, so the
                // timeout is cancelled and the loader is shown straight away.
                if (!loadStarted && canShow) {
                    //show loader
                    mainHandler.removeCallbacksAndMessages(null);
                    chainStarted = true;
                    traceBuilder.append(StringDecoder.decode(""));
                    markLoaded(loader, true);
                    reportLoader(sessionKey, loader);
                    selectLoader(loader);
                    StringDecoder.decode("");
                    loader.getIndex();
                    StringDecoder.decode("");
                    loader.getPositionId();
                    StringDecoder.decode("");
                    loader.getPositionId();
                    currentLoader = loader;
                    showLoader(loader);
                    loadStarted = true;
                } else {
                    // Otherwise the loader is kept under the weight rule and is still marked
                    // loaded and reported.
                    if (currentLoader == null || isHigherWeight(currentLoader, loader)) {
                        currentLoader = loader;
                    }
                    StringDecoder.decode("");
                    loader.getIndex();
                    StringDecoder.decode("");
                    loader.getPositionId();
                    StringDecoder.decode("");
                    loader.getPositionId();
                    traceBuilder.append(StringDecoder.decode(""));
                    markLoaded(loader, true);
                    reportLoader(sessionKey, loader);
                }
            }
        } else {
            StringDecoder.decode("");
            loader.getIndex();
            StringDecoder.decode("");
            loader.getPositionId();
            StringDecoder.decode("");
            loader.getPositionId();

            // Outside preload, a failure lets checkCurrentLoader show a held loader or finish the
            // chain.
            if (preload) {
                StringDecoder.decode("");
            } else {
                checkCurrentLoader();
            }
        }
    }

    /**
     * True when the old loader's weight is greater, so 5 against 3 is true.
     */
    public boolean isHigherWeight(AdLoader oldLoader, AdLoader newLoader) {
        return oldLoader.getWeightL() > newLoader.getWeightL();
    }

    /**
     * With the chain started, returns firstLoader's succeeded loader. Otherwise, with load set, it
     * selects a found loader, marks the chain started and recurses once into the first branch.
     * Returns null when nothing is found.
     */
    public AdLoader findSucceedLoader(boolean load) {
        if (chainStarted) {
            if (firstLoader != null) {
                return firstLoader.getSucceedLoader();
            }
        } else if (load) {
            AdLoader loader = findLoader(false);
            if (loader != null) {
                StringDecoder.decode("");
                loader.getPositionId();
                chainStarted = true;
                selectLoader(loader);
                return findSucceedLoader(load);
            }
        }
        return null;
    }

    /**
     * Walks up parents until some node yields a succeeded loader, or returns null at the root.
     */
    @Override
    public AdLoader pollLoader(boolean load) {
        AdLoader loader = findSucceedLoader(load);
        if (loader != null) {
            return loader;
        }

        if (parent != null) {
            return parent.pollLoader(load);
        }
        return null;
    }

    /**
     * With observers, sends an event whose source is this node; otherwise it prepares the next
     * loader and posts ResultTask to the UI thread.
     */
    public void showLoader(AdLoader loader) {
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.source = this;
            observable.notifyObservers(event);
        } else {
            AdLoader nextLoader = takeNextLoader();
            prepareLoader(nextLoader);
            StringDecoder.decode("");
            ThreadUtils.runInUIThread(new ResultTask(this));
            if (adWorker != null) {
                adWorker.logSession(sessionKey);
            }
        }
    }

    @Override
    public void release() {
        // Pending timeout posts are cancelled before observers are dropped and the base release
        // runs.
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();
    }
}
