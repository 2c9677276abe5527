/*
 * Logs an activity_action event with the activity's simple class name and the action.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/** Records that a page performed an action in its activity. */
object ActivityActionHelper {
    fun perform(activity: FragmentActivity, action: String) {
        EventLogger.log("activity_action", activity.javaClass.simpleName, action)
    }
}
