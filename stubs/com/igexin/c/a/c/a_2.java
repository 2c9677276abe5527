// Stand-in for the Getui push SDK's logger (obfuscated name): writes to the Android log.
package com.igexin.c.a.c;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }
}
