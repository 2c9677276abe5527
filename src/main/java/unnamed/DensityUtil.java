/*
 * Converts a dp size into pixels for the screen density through SizeUtils.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
