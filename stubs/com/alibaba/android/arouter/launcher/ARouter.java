// Stand-in for ARouter's launcher: builds postcards for paths or uris.
package com.alibaba.android.arouter.launcher;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        return build(uri == null ? null : uri.getPath());
    }
}
