/*
 * Runs as a task that reports a failed chain, with its trace, to the worker's AdWorker.
 */
package unnamed;

/** Tells the ad worker that no loader of the chain filled, once. */
public final class LoadFailTask implements Runnable {
    private final AdChainWorker worker;

    public LoadFailTask(AdChainWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // LoaderShowTask shares this finished flag, so the AdWorker hears about the chain only
        // once; a task that runs later finds the flag set and does nothing.
        if (!worker.finished) {
            worker.finished = true;
            worker.adWorker.onChainFailed(worker.traceBuilder);
        }
    }
}
