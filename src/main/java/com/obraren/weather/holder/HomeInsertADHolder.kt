/*
 * Keeps a resumed flag that the list's page flips through resume and pause.
 */
package com.obraren.weather.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list's insert-ad row; the ad shows while the list's page is resumed. */
class HomeInsertADHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts false, so a new row counts as paused until resume is called.
     */
    var resumed = false

    fun resume() {
        resumed = true
    }

    fun pause() {
        resumed = false
    }
}
