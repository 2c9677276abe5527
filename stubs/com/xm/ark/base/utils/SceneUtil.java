// Stand-in for the ad SDK's id helper: a new random id.
package com.xm.ark.base.utils;

import java.util.Random;

public class SceneUtil {
    private static final Random RANDOM = new Random();

    public static int newRandomIdInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
