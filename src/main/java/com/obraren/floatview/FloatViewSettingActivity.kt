/*
 * A settings screen with two toggles. The float view toggle needs the overlay permission and the
 * desktop-only toggle needs usage-stats access. Tapping a toggle whose permission is missing sets
 * an "asked" flag and starts a background poll in launchMonitor, and onResume later reads the
 * permission back into the view model, starts ForegroundService when the float view ends up on,
 * logs the result and repaints both toggles. When the permission is held, a tap simply flips the
 * setting and repaints it. The volatile flags are shared between the UI thread and the polling
 * thread, and the view model is persisted on every resume and on destroy.
 */
package com.obraren.floatview

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.obraren.floatview.service.ForegroundService
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityFloatViewSettingBinding

import unnamed.EventLogger
import unnamed.RequestFactory
import unnamed.StringDecoder
import unnamed.ThreadHelper
import unnamed.NotificationHelper
import unnamed.PermissionIntents
import unnamed.ViewClickBinder

class FloatViewSettingActivity : AbstractActivity<ActivityFloatViewSettingBinding>() {

    /**
     * One view model instance, read and written both by UI callbacks and by the polling thread
     * started in launchMonitor.
     */
    private val viewModel = FloatViewModel()

    /**
     * Set when a float view tap finds no overlay permission; onResume clears it after applying the
     * result, so later resumes leave the setting alone.
     */
    @Volatile private var floatViewPermissionAsked = false

    @Volatile private var usageAccessAsked = false

    /**
     * Besides marking teardown, this is the stop signal for the launchMonitor loop, which also
     * sets it itself once a permission is granted.
     */
    @Volatile private var destroyed = false

    override fun onDestroy() {
        super.onDestroy()
        // Setting the flag here ends any polling loop still running, so it stops touching the view
        // model after the page is gone.
        destroyed = true

        viewModel.persist()
    }

    override fun onResume() {
        super.onResume()
        if (floatViewPermissionAsked) {
            floatViewPermissionAsked = false
            // The setting follows the permission: granted means enabled and refused means
            // disabled, so returning without granting leaves the toggle off.
            viewModel.setFloatViewEnabled(viewModel.hasOverlayPermission(this))
            if (viewModel.isFloatViewEnabled()) {
                ForegroundService.start(this)
                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (viewModel.isFloatViewEnabled()) "" else "")
            )
        }
        if (usageAccessAsked) {
            usageAccessAsked = false
            viewModel.setDesktopOnlyEnabled(PermissionIntents.hasUsageStatsAccess(this))
            if (viewModel.isDesktopOnlyEnabled()) {
                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (viewModel.isDesktopOnlyEnabled()) "" else "")
            )
        }

        // Both checks are needed so a toggle shows open only while it is enabled and its
        // permission is still held; enabled with the overlay permission revoked in system settings
        // paints it closed.
        binding.clFloatView.setBackgroundResource(
            if (viewModel.hasOverlayPermission(this) && viewModel.isFloatViewEnabled()) R.drawable.wn_btn_open else R.drawable.wn_btn_close
        )

        binding.clDesktopOnly.setBackgroundResource(
            if (PermissionIntents.hasUsageStatsAccess(this) && viewModel.isDesktopOnlyEnabled()) R.drawable.wn_btn_open else R.drawable.wn_btn_close
        )

        // Saves whatever the resume checks above changed.
        viewModel.persist()
    }

    override fun initView() {

        // Logs the entry point using the extra written by start, or an empty string when the
        // activity was launched without it.
        EventLogger.log(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        )

        ViewClickBinder.bindClick(binding.clFloatView) {
            // Without the permission the tap does not flip the setting; it marks the request and
            // starts polling so a grant is picked up even before the user returns.
            if (!viewModel.hasOverlayPermission(this)) {
                floatViewPermissionAsked = true
                viewModel.load()
                viewModel.attach(this)
                launchMonitor()

                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else {
                // With the permission, each tap inverts the stored value and repaints at once; the
                // service is started only when the new value is on.
                viewModel.setFloatViewEnabled(!viewModel.isFloatViewEnabled())
                binding.clFloatView.setBackgroundResource(
                    if (viewModel.isFloatViewEnabled()) R.drawable.wn_btn_open else R.drawable.wn_btn_close
                )

                if (viewModel.isFloatViewEnabled()) {
                    ForegroundService.start(this)
                }

                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(if (viewModel.isFloatViewEnabled()) "" else "")
                )
            }
        }
        ViewClickBinder.bindClick(binding.clDesktopOnly) {
            if (!PermissionIntents.hasUsageStatsAccess(this)) {
                // Clears earlier notifications before showing the hint that embeds the app name,
                // so only this hint remains.
                NotificationHelper.getInstance().clear()
                NotificationHelper.getInstance().show(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + AppUtils.getAppName() + StringDecoder.decode("")
                )

                usageAccessAsked = true
                // Opens a screen by intent action and then follows the same flag-and-poll pattern
                // as the float view toggle.
                startActivity(Intent(StringDecoder.decode("")))
                launchMonitor()

                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else {
                viewModel.setDesktopOnlyEnabled(!viewModel.isDesktopOnlyEnabled())
                binding.clDesktopOnly.setBackgroundResource(
                    if (viewModel.isDesktopOnlyEnabled()) R.drawable.wn_btn_open else R.drawable.wn_btn_close
                )

                EventLogger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(if (viewModel.isDesktopOnlyEnabled()) "" else "")
                )
            }
        }

        RequestFactory.setStatusBarLight(this, true)

        binding.actionbar.applyDefaultStyle()
        binding.actionbar.setUnderLineVisibility(View.GONE)
        binding.actionbar.backButton.visibility = View.VISIBLE

        // For one particular current package the status bar and back icon switch to the dark
        // variant, overriding the light setting above.
        if (ViewClickBinder.getInstance().currentPackage() == StringDecoder.decode("")) {
            RequestFactory.setStatusBarLight(this, false)
            binding.backButton.setImageResource(R.drawable.icon_common_back_black)
        }

        ViewClickBinder.bindClick(binding.backButton) {
            finish()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater): ActivityFloatViewSettingBinding {
        return ActivityFloatViewSettingBinding.inflate(inflater)
    }

    override fun initData() {
    }

    // Polls the permission state until it is granted or the page is destroyed
    private fun launchMonitor() {
        // The reset is needed because an earlier poll that succeeded left this true, and without
        // it the new loop would exit at once; the loop spins without pausing until a requested
        // permission is granted or the page is destroyed.
        destroyed = false
        ThreadHelper.execute {
            while (!destroyed) {
                if (floatViewPermissionAsked) {
                    viewModel.setFloatViewEnabled(viewModel.hasOverlayPermission(this))

                    if (viewModel.isFloatViewEnabled()) {
                        // The loop ends before starting the service, so it starts it once;
                        // onResume can start it again because the asked flag is still set there.
                        destroyed = true
                        ForegroundService.start(this)
                    }
                }

                if (usageAccessAsked) {
                    viewModel.setDesktopOnlyEnabled(PermissionIntents.hasUsageStatsAccess(this))

                    if (viewModel.isDesktopOnlyEnabled()) {
                        destroyed = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Launch helper that stores method as the extra which initView logs.
         */
        fun start(context: Context, method: String) {
            val intent = Intent(context, FloatViewSettingActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), method)
            context.startActivity(intent)
        }
    }
}
