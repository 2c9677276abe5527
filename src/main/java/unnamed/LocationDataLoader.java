/*
 * create picks the mode, and enqueue answers the handler synchronously, on the calling thread,
 * with either the stored place or null.
 */
package unnamed;

/** Loads the place located last: the stored one when the cache may answer, else none, so that a new fix is taken. */
public final class LocationDataLoader {
    private final boolean useCache;

    private LocationDataLoader(boolean useCache) {
        this.useCache = useCache;
    }

    public static LocationDataLoader create(boolean useCache) {
        return new LocationDataLoader(useCache);
    }

    public void enqueue(LocateResultHandler handler) {
        // If the cache is allowed but nothing is stored, getLocation also gives null, so the
        // handler asks for a new fix in that case too.
        handler.onLoaded(useCache ? LocationStore.getLocation() : null);
    }
}
