/*
 * Reports whether the app was built debuggable, from the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

public final class RuntimeEnv {
    private RuntimeEnv() {
    }

    public static boolean isDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
