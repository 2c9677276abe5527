/*
 * Writes an info log line of the activity's simple class name and the page.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity

object ActivityTracker {
    fun record(activity: FragmentActivity, page: String) {
        Log.i("ActivityTracker", activity.javaClass.simpleName + " " + page)
    }
}
