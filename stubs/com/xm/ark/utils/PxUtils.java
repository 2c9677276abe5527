// Stand-in for the ad SDK's PxUtils: dp to px, handed on to blankj's SizeUtils.
package com.xm.ark.utils;

import com.blankj.utilcode.util.SizeUtils;

public final class PxUtils {
    private PxUtils() {
    }

    public static int dip2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
