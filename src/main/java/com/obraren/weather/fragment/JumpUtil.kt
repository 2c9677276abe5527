/*
 * Starts the widget guide screen from the application context, with no activity needed.
 */
package com.obraren.weather.fragment

import android.content.Intent
import com.blankj.utilcode.util.Utils

object JumpUtil {
    /** Opens the guide that shows how to add the app's widgets to the home screen. */
    fun toAddWidget() {
        val app = Utils.getApp()
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the application
        // context, not on an activity.
        app.startActivity(Intent(app, WidgetsCourseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
