/*
 * Runnable for an AdChainWorker, guarded by the finished flag that it shares with TimeoutTask.
 */
package unnamed;

/** Hands the loader the tier picked to the ad worker, once. */
public final class ResultTask implements Runnable {
    private final AdChainWorker worker;

    public ResultTask(AdChainWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        if (!worker.finished) {
            // Set before the callback, so any later run, or a timeout, does nothing.
            worker.finished = true;
            worker.adWorker.onChainLoaded(worker.currentLoader, worker.traceBuilder);
        }
    }
}
