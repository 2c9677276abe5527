/*
 * A non-cancelable dialog with no title that spins a satellite image through one full turn when
 * started, then hands over to GuideSatelliteResultDialog. The animator's listener receives this
 * dialog. The companion functions let outside code set the animated flag and end the dialog.
 */
package com.obraren.guide.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.obraren.weather.R
import unnamed.GuideSatelliteAnimatorListener

/** The satellite guide: the satellite turns once, then the result dialog follows. */
class GuideSatelliteDialog(context: Context) : Dialog(context) {
    private var animated = false
    private lateinit var satellite: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        satellite = ImageView(context).apply { setImageResource(R.drawable.guide_satellite) }
        setContentView(satellite)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // Only setAnimating sets animated. Until it is true, every onStart, such as when the
        // screen returns, spins the satellite again.
        if (animated) return
        ObjectAnimator.ofFloat(satellite, View.ROTATION, 0f, 360f).apply {
            // Rotating 0 to 360 degrees in 1500 ms gives one turn in 1.5 seconds.
            duration = 1500
            addListener(GuideSatelliteAnimatorListener(this@GuideSatelliteDialog))
            start()
        }
    }

    companion object {
        @JvmStatic
        fun setAnimating(dialog: GuideSatelliteDialog, animated: Boolean) {
            dialog.animated = animated
        }

        @JvmStatic
        fun onAnimationFinished(dialog: GuideSatelliteDialog) {
            dialog.dismiss()
            GuideSatelliteResultDialog(dialog.context).show()
        }
    }
}
