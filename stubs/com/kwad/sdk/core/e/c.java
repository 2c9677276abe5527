// Stand-in for the Kuaishou ad SDK's logger (obfuscated name): writes to the Android log.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c {
    public static void d(String tag, String message) {
        Log.d(String.valueOf(tag), message);
    }
}
