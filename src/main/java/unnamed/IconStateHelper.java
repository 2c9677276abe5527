/*
 * Writes the visibility flag to CacheStore under float_icon_visible, replacing the previous value.
 */
package unnamed;

import android.app.Activity;

/** Keeps whether the floating icon shows, for the host screen to restore it. */
public final class IconStateHelper {
    private IconStateHelper() {
    }

    public static void update(Activity activity, boolean visible) {
        CacheStore.putBoolean("float_icon_visible", visible);
    }
}
