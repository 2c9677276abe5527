/*
 * Responds only to the end of the guide dialog's animation. It sets the dialog's animating flag to
 * true, runs the dialog's finish step, then reports a statistic built from seven decoded strings.
 * The start, repeat and cancel events leave the dialog untouched.
 */
package unnamed

import android.animation.Animator
import android.os.Build
import com.obraren.guide.dialog.GuideSatelliteDialog

class GuideSatelliteAnimatorListener(@JvmField val dialog: GuideSatelliteDialog) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * The flag is set before onAnimationFinished runs, and the statistic is sent last.
     */
    override fun onAnimationEnd(animation: Animator) {
        GuideSatelliteDialog.setAnimating(dialog, true)
        GuideSatelliteDialog.onAnimationFinished(dialog)
        GuideSatelliteStatistic.finishAnimation(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
