/*
 * getPlanLiveData fetches the shop list once per model and marks each plan by whether its folder
 * exists. downloadZip hands a download to a ZipDownloadRunnable on ThreadHelper. onZipDownloaded
 * unzips a finished file and reports through the callback. The folder checks and DOWNLOAD_DIR live
 * in the companion, so every model shares them.
 */
package com.obraren.weather.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.ServerShopPaidBean
import com.obraren.weather.R
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import unnamed.ApiClient
import unnamed.BooleanCallback
import unnamed.ThreadHelper
import unnamed.ZipDownloadRunnable

/**
 * The voice plans: the shop's list (a plan is selected when its folder is there), and each plan's zip downloaded
 * into [DOWNLOAD_DIR] and unzipped into a folder of the plan's name. A model made for a screen tells the download's
 * progress through [progress]; [INSTANCE] serves the app without a screen.
 */
class VoicePlanModel(private val activity: FragmentActivity?) {
    private val planLiveData = MutableLiveData<ServerShopPaidBean>()
    private var plansAsked = false

    @JvmField
    val progress = MutableLiveData<Int>()

    fun getPlanLiveData(): LiveData<ServerShopPaidBean> {
        // A failure is only logged while the flag stays set, so this model never asks again and
        // its LiveData stays empty.
        if (!plansAsked) {
            plansAsked = true
            ApiClient.getInstance().fetchVoicePlans(object : IResponse {
                override fun onSuccess(result: Any?) {
                    val plans = result as ServerShopPaidBean
                    // Any of the three lists may be null and is then skipped. isSelected reflects
                    // the folder check when the reply arrives, not downloads made later.
                    for (list in listOf(plans.videoList, plans.audioList, plans.dialectList)) {
                        list?.forEach { it.isSelected = isPlanAvailable(it.name) }
                    }
                    planLiveData.value = plans
                }

                override fun onFailure(code: String, message: String) {
                    Log.w("VoicePlanModel", "no voice plans: $code $message")
                }
            })
        }
        return planLiveData
    }

    fun downloadZip(url: String, unzipDirName: String, callback: BooleanCallback?) {
        ThreadHelper.execute(ZipDownloadRunnable(url, unzipDirName, this, callback))
    }

    fun shouldTrackDownload(): Boolean = activity != null

    /**
     * list() gives null for a missing path or a plain file, so both count as not unzipped, as does
     * an empty folder.
     */
    fun isUnzipped(dir: File): Boolean = dir.list()?.isNotEmpty() == true

    /**
     * Writes entries into a folder named unzipDirName beside the zip. With the zip at
     * DOWNLOAD_DIR/city.zip and the name city, an entry city/a.json lands at
     * DOWNLOAD_DIR/city/city/a.json. Existing files are overwritten. An IOException ends the loop,
     * keeps what was already written, and is only logged.
     */
    fun unzip(zip: File, unzipDirName: String) {
        val target = File(zip.parentFile, unzipDirName)
        try {
            ZipInputStream(zip.inputStream()).use { input ->
                while (true) {
                    val entry = input.nextEntry ?: break
                    val file = File(target, entry.name)
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        // Parents are made for each file as well, because a zip need not list its
                        // directory entries, or may list them after their files.
                        file.parentFile?.mkdirs()
                        file.outputStream().use { input.copyTo(it) }
                    }
                }
            }
        } catch (e: IOException) {
            Log.w("VoicePlanModel", "cannot unzip $zip", e)
        }
    }

    companion object {
        const val CITY_PLAN = "city"

        @JvmField
        val INSTANCE = VoicePlanModel(null)

        @JvmField
        val DOWNLOAD_DIR: String = File(Utils.getApp().filesDir, "voice_plan").path

        @JvmStatic
        fun isPlanAvailable(name: String): Boolean = File(DOWNLOAD_DIR, name).isDirectory

        /** The city pages' background: the city plan's picture while that plan is there, else the plain one. */
        @JvmStatic
        fun getBackgroundRes(): Int =
            if (isPlanAvailable(CITY_PLAN)) R.drawable.bg_voice_plan_city else R.drawable.bg_weather_default

        /** After a plan's zip came (or not): unzips it and tells whether the plan's folder is there. */
        @JvmStatic
        fun onZipDownloaded(url: String, model: VoicePlanModel, unzipDirName: String, downloadDir: File,
                            callback: BooleanCallback?, downloaded: Boolean) {
            // Looks one level inside the unzip target, so the result is true only when the zip's
            // entries sit under a top folder that has the same name.
            val unzipDir = File(File(downloadDir, unzipDirName), unzipDirName)
            if (downloaded) {
                // The file name is the URL's last path segment: a URL ending in /plans/city.zip
                // gives city.zip.
                model.unzip(File(downloadDir, url.substringAfterLast('/')), unzipDirName)
            }
            // Runs even when the download failed, and then reports whether an earlier unzip is
            // still there.
            callback?.invoke(model.isUnzipped(unzipDir))
        }
    }
}
