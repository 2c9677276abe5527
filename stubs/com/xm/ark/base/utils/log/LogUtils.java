// Stand-in for the ad SDK's log switch: on when the tag "xmark" is loggable at DEBUG.
package com.xm.ark.base.utils.log;

import android.util.Log;

public class LogUtils {
    public static boolean isLogEnable() {
        return Log.isLoggable("xmark", Log.DEBUG);
    }
}
