/*
 * Builds a helper bound to a URI string and launches a view intent for it.
 */
package com.obraren.weather.fragment

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils

/** Opens a page by its URI through whichever app on the device views it. */
class UriAgencyHelper private constructor(private val uri: String?) {
    /**
     * Returns a new helper and leaves the receiver unchanged, so chain the result:
     * getAgency().uri(s).jump().
     */
    fun uri(uri: String): UriAgencyHelper = UriAgencyHelper(uri)

    fun jump() {
        val app = Utils.getApp()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null from resolveActivity means no app handles the URI. jump then does nothing instead
        // of throwing ActivityNotFoundException.
        if (intent.resolveActivity(app.packageManager) != null) {
            app.startActivity(intent)
        }
    }

    companion object {
        fun getAgency(): UriAgencyHelper = UriAgencyHelper(null)
    }
}
