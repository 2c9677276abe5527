/*
 * Timer Runnable for an AdChainWorker. It does nothing once the chain has finished or a load has
 * started.
 */
package unnamed;

/** The tier's time is up: what still loads is left out and the tier decides with what it has. */
public final class TimeoutTask implements Runnable {
    private final AdChainWorker worker;

    public TimeoutTask(AdChainWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        if (worker.finished || worker.loadStarted) {
            return;
        }
        // updateState runs first, so checkCurrentLoader sees the updated state.
        worker.updateState(true);
        worker.checkCurrentLoader();
    }
}
