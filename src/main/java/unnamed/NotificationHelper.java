/*
 * Shows and cancels one notification with a fixed id on the tips channel, using the application
 * context from Utils.getApp. A new show replaces the previous notification, and clear removes it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

/** The app's tip notification: one at a time. */
public final class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();
    private static final String CHANNEL = "tips";
    private static final int ID = 1;

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
        NotificationManagerCompat.from(Utils.getApp()).cancel(ID);
    }

    public void show(String title, String text) {
        Context context = Utils.getApp();
        // Notification channels exist only from API 26 on. Creating the channel on every show is
        // allowed, because re-creating an existing channel keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "Tips", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Reusing the same id replaces any visible tip instead of adding a second one.
        NotificationManagerCompat.from(context).notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_location).setContentTitle(title).setContentText(text).build());
    }
}
