/*
 * Makes an activity's status bar transparent, then sets light mode, which gives the bar dark icons
 * for light backgrounds.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBar(Activity activity, boolean lightMode) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }
}
