/*
 * Writes statistics as info lines under the StatReporter log tag: the code or key, a colon, then
 * the value.
 */
package unnamed;

import android.util.Log;

public final class StatReporter {
    private StatReporter() {
    }

    public static void report(int code, String value) {
        Log.i("StatReporter", code + ": " + value);
    }

    public static void report(String key, String value) {
        Log.i("StatReporter", key + ": " + value);
    }
}
