/*
 * Carries three values set once: whether loading is in progress, whether it succeeded, and the
 * page's location mode as an int.
 */
package unnamed;

/** Posted on EventBus when a city page starts or stops loading. */
public class LoadingStateEvent {
    public final boolean loading;
    public final boolean success;
    public final int locationMode;

    public LoadingStateEvent(boolean loading, boolean success, int locationMode) {
        this.loading = loading;
        this.success = success;
        this.locationMode = locationMode;
    }
}
