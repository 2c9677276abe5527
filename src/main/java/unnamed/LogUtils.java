/*
 * Logs at error level, and String.valueOf turns a null message into the text "null".
 */
package unnamed;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
