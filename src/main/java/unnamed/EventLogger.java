/*
 * Logs an event name followed by its properties in brackets: log("open", "a", "b") writes "open
 * [a, b]".
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event, String... properties) {
        Log.i("EventLogger", event + " " + Arrays.toString(properties));
    }
}
