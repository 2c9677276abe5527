package com.obraren.weather.viewmodel

import com.blankj.utilcode.util.Utils
import com.obraren.weather.R
import java.io.File

class VoicePlanModel {
    companion object {
        const val CITY_PLAN = "city"

        @JvmField
        val INSTANCE = VoicePlanModel()

        @JvmStatic
        fun isPlanAvailable(name: String): Boolean = File(Utils.getApp().filesDir, name).isDirectory

        /** The city pages' background: the city plan's picture while that plan is there, else the plain one. */
        @JvmStatic
        fun getBackgroundRes(): Int =
            if (isPlanAvailable(CITY_PLAN)) R.drawable.bg_voice_plan_city else R.drawable.bg_weather_default
    }
}
