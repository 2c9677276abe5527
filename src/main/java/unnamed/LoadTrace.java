/*
 * Writes each added loader id to the debug log; no ids are kept.
 */
package unnamed;

import android.util.Log;

/** The debug trace of one ad load: the loaders it made. */
public final class LoadTrace {
    public void add(String adId) {
        Log.d("LoadTrace", "loader " + adId);
    }
}
