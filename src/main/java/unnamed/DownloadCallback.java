/*
 * Calls the listener at most once for each whole-percent step.
 */
package unnamed;

import java.util.function.IntConsumer;

/** Turns a download's bytes into a percentage and hands each new one on. */
public class DownloadCallback {
    private final IntConsumer listener;
    private int percent = -1;

    public DownloadCallback(IntConsumer listener) {
        this.listener = listener;
    }

    public void onProgress(long read, long total) {
        // Whole percent, rounded down: 512 of 1024 bytes gives 50, and an unknown or zero total
        // gives 0.
        int now = total > 0 ? (int) (read * 100 / total) : 0;
        // Only a changed value reaches the listener, and the starting value of -1 makes the first
        // call always report, even at 0.
        if (now != percent) {
            percent = now;
            listener.accept(now);
        }
    }
}
