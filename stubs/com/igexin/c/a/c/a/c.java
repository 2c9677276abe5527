// Stand-in for the Getui push SDK's error reporter (obfuscated name): writes to the Android log.
package com.igexin.c.a.c.a;

import android.util.Log;

public class c {
    public void a(String message) {
        Log.e("Getui", message);
    }
}
