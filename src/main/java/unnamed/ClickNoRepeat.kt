/*
 * Drops clicks that come within 500 ms of the last one taken, timed by elapsedRealtime; a null
 * view gets no listener.
 */
package unnamed

import android.os.SystemClock
import android.view.View

fun View?.clickNoRepeat(action: (View) -> Unit) {
    var lastClick = 0L
    this?.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}
