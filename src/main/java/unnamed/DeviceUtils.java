/*
 * Reports whether this app may currently post notifications, as NotificationManagerCompat sees it
 * for the given context.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
