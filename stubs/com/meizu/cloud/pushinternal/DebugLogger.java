// Stand-in for Meizu push's logger: writes to the Android log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    public static void e(String tag, String message) {
        Log.e(String.valueOf(tag), message);
    }
}
