/*
 * Two view helpers; onClick replaces any click listener set before it.
 */
package unnamed

import android.view.View

object ViewExt {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
