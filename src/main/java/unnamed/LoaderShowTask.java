/*
 * Runs as a task that passes one ready loader and the trace to the worker's AdWorker.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** Hands a loader kept ready by the tier to the ad worker, once. */
public final class LoaderShowTask implements Runnable {
    private final AdChainWorker worker;
    private final AdLoader loader;

    public LoaderShowTask(AdChainWorker worker, AdLoader loader) {
        this.worker = worker;
        this.loader = loader;
    }

    @Override
    public void run() {
        // LoadFailTask shares this flag: whichever task runs first sets it, so the AdWorker hears
        // either success or failure, never both.
        if (!worker.finished) {
            worker.finished = true;
            worker.adWorker.onChainLoaded(loader, worker.traceBuilder);
        }
    }
}
