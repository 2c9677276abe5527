/*
 * Static holder of a single Runnable; a new setListener replaces the old one without running it.
 */
package unnamed;

/** The listener of the running reward session: clear() ends the session and tells it. */
public final class RewardSessionManager {
    private static Runnable listener;

    private RewardSessionManager() {
    }

    public static void setListener(Runnable sessionListener) {
        listener = sessionListener;
    }

    public static void clear() {
        // Cleared before running, so a clear() from inside the listener, or a second call, runs
        // nothing.
        Runnable ended = listener;
        listener = null;
        if (ended != null) {
            ended.run();
        }
    }
}
