/*
 * Writes each tracked element name to the info log under the ClickTracker tag.
 */
package unnamed;

import android.util.Log;

public final class ClickTracker {
    private ClickTracker() {
    }

    public static void track(String element) {
        Log.i("ClickTracker", element);
    }
}
