/*
 * Waits for the rain reminder's ad. When it loads, the ad is shown over the dialog's activity. A
 * failure is only logged, with the scene and the message.
 */
package unnamed

import com.xm.ark.adcore.core.AdWorker

class RainRemindAdListener(
    private val dialog: RainRemindDialog,
    private val adWorker: AdWorker,
    private val scene: String
) : SimpleAdListener() {
    override fun onAdLoaded() {
        adWorker.show(dialog.activity)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("rain_remind_ad_fail", scene, msg.toString())
    }
}
