/*
 * Holds a LiveCalendarActivity reference that is set once in the constructor.
 */
package unnamed;

import com.obraren.calendar.LiveCalendarActivity;

public final class DialogHolder {
    public final LiveCalendarActivity activity;

    public DialogHolder(LiveCalendarActivity activity) {
        this.activity = activity;
    }
}
