package com.obraren.weather.viewmodel

import com.blankj.utilcode.util.Utils
import java.io.File

class VoicePlanModel {
    companion object {
        @JvmStatic
        fun isPlanAvailable(name: String): Boolean = File(Utils.getApp().filesDir, name).isDirectory
    }
}
