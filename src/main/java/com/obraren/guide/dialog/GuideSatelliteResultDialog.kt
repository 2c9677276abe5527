/*
 * Shows a full-width dialog that the user cannot cancel. It holds two HTML-formatted descriptions
 * and two tap targets, a close button and an entry to the hourly forecast. Each target logs an
 * event and then calls dismiss(). The overridden dismiss() reports stats after the base class
 * closes the window, so every way of closing the dialog is counted. The binding is only usable
 * once onCreate has bound it.
 */
package com.obraren.guide.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.WindowManager

import com.xm.ark.common.CustomDialog
import com.obraren.weather.R
import com.obraren.weather.databinding.GuideNewWealResultDialogBinding

import unnamed.AppConfig
import unnamed.EventLogger
import unnamed.StatReporter
import unnamed.StringDecoder
import unnamed.ViewClickBinder

class GuideSatelliteResultDialog(context: Context) : CustomDialog(context, R.layout.guide_new_weal_result_dialog) {

    /**
     * Assigned in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideNewWealResultDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            // Fills the screen width, while the height follows the content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Back presses and outside taps are ignored, so the dialog closes only through the two
        // buttons or an explicit dismiss() call.
        setCancelable(false)
        // Binds to mView, so mView must already hold the inflated layout, which is why this comes
        // after super.onCreate.
        binding = GuideNewWealResultDialogBinding.bind(mView)
        binding.run {
            // Html.fromHtml turns markup in the string resources into styled spans instead of
            // literal tags.
            tvDes.text = Html.fromHtml(context.resources.getString(R.string.text_guide_satellite_result_des))
            tvDes2.text = Html.fromHtml(context.resources.getString(R.string.text_guide_satellite_result_des2))

            ViewClickBinder.bindClick(tvClose) {
                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // Goes through the overridden dismiss() below, so closing here also sends the two
                // stat reports.
                dismiss()
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            // Opening the hourly forecast also records the choice in the shared flag
            ViewClickBinder.bindClick(llTo24Hour) {
                // Set before dismiss() so the flag is stored even though the dialog closes right
                // after.
                AppConfig.hourlyGuideClicked = true
                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                dismiss()
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }

        // Runs once per dialog instance, when it is first shown.
        EventLogger.log(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        for (i in 0 until 10) {
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Placed after super.dismiss(), so these reports run for every dismissal path, including
        // both button handlers.
        StatReporter.report(StringDecoder.decode(""), "")
        StatReporter.report(StringDecoder.decode(""), "")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
