/*
 * currentHour stays empty until refresh() is first called; each call formats the local time with
 * the minutes set to 00.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current hour as the hourly forecasts write it; refresh() reads the clock again. */
object TimeUtils {
    var currentHour = ""
        private set

    fun refresh() {
        currentHour = SimpleDateFormat("yyyy-MM-dd HH:00", Locale.US).format(Date())
    }
}
