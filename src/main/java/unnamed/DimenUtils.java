/*
 * Turns a dp size into pixels with SizeUtils, the same way DensityUtil does.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int toPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
