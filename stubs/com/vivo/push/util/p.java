// Stand-in for vivo push's logger (obfuscated name): writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public class p {
    public static void a(String tag, String message) {
        Log.d(String.valueOf(tag), message);
    }
}
