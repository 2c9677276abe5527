/*
 * Loads a city's page with the default source and turns it into ordered broadcast parts. It builds
 * asset paths for the voice animations and hands the joined text of the parts to VoicePlayer.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.bean.JsonType
import java.util.Locale
import unnamed.ApiClient
import unnamed.VoicePlayer

/** The voice broadcast pages' data: the city's page, its broadcast in parts, and the broadcast itself. */
class VoiceViewModelV2 : ViewModel() {
    private val pageData = MutableLiveData<WPageDataBean>()
    private var pairs: List<PairBean> = emptyList()

    fun getPageData(): LiveData<WPageDataBean> = pageData

    fun getPairs(): List<PairBean> = pairs

    fun loadPage(cityCode: String) {
        ApiClient.getInstance().fetchPage(cityCode, AppCityWeatherViewModelV2.getDefaultSource(), object : IResponse {
            override fun onSuccess(result: Any?) {
                val page = result as WPageDataBean
                // pairs is replaced before the LiveData is set, so an observer that reads getPairs
                // sees the parts of the new page. A failure leaves both unchanged.
                pairs = pairsOf(page)
                pageData.value = page
            }

            override fun onFailure(code: String, message: String) {
            }
        })
    }

    fun getAnimationPath(weatherType: String, type: JsonType): String =
        "voice/${type.name.lowercase(Locale.ROOT)}/$weatherType.json"

    /** Reads the city's broadcast: the listener hears it start, then complete, or stop when another one starts. */
    fun loadVoice(listener: VoicePlayer.Listener) {
        // Does nothing until a page has loaded.
        val page = pageData.value ?: return
        VoicePlayer.getInstance().start(page.cityCode, listener)
        VoicePlayer.getInstance().play(page.cityCode, pairs.joinToString(", ") { it.text })
    }

    private fun pairsOf(page: WPageDataBean): List<PairBean> {
        val now = page.realTimeWeather
        val today = page.forecast15DayWeathers?.forecast15DayWeathers?.firstOrNull()?.temperature
        // The parts are always in the order city, weather, today, wind, aqi. listOfNotNull drops
        // today when the forecast is missing or empty, and the text then reads, for example, Sunny
        // 25°, Wind level 3, AQI 42.
        return listOfNotNull(
            PairBean("city", page.cityName),
            PairBean("weather", "${now.weatherType} ${now.temperature}°"),
            today?.let { PairBean("today", "High ${it.max}° Low ${it.min}°") },
            PairBean("wind", "Wind level ${now.windLevel}"),
            PairBean("aqi", "AQI ${now.aqiInt}"),
        )
    }
}
