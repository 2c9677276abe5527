/*
 * A started service that cannot be bound. start launches it through startService.
 */
package com.obraren.floatview.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** Keeps the floating weather window's process running while the window is on. */
class ForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY makes the system recreate the service after it is killed, and call this again
     * with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, ForegroundService::class.java))
        }
    }
}
