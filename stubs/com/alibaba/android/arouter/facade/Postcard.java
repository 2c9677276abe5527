// Stand-in for ARouter's postcard: a path to navigate to.
package com.alibaba.android.arouter.facade;

import android.util.Log;

public class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Object navigation() {
        Log.w("ARouter", "There is no route match the path [" + path + "]");
        return null;
    }
}
