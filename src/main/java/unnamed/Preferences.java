/*
 * Names the dialog_prefs file and its keys. setLastShowTime writes the time under last_show_time
 * with apply, which saves in the background and returns at once.
 */
package unnamed;

import android.content.Context;

public final class Preferences {
    public static final String PREF_NAME = "dialog_prefs";
    public static final String KEY_LAST_SHOW_TIME = "last_show_time";
    public static final String KEY_SHOWN = "notify_push_shown";

    private Preferences() {
    }

    public static void setLastShowTime(Context context, long time) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_SHOW_TIME, time).apply();
    }
}
