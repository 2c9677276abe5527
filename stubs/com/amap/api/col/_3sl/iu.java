// Stand-in for the AMap SDK's error reporter (obfuscated name): writes to the Android log.
package com.amap.api.col._3sl;

import android.util.Log;

public class iu {
    public static void c(Throwable throwable, String className, String methodName) {
        Log.w("AMap", className + "." + methodName, throwable);
    }
}
