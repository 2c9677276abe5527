/*
 * Runs as a task that finishes NotifyPushSwitchActivity and closes that screen; it does not check
 * the notification setting itself.
 */
package unnamed;

import com.obraren.weather.NotifyPushSwitchActivity;

/** Notifications are on: the prompt to turn them on closes. */
public final class NotificationCheckTask implements Runnable {
    public final NotifyPushSwitchActivity activity;

    public NotificationCheckTask(NotifyPushSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
