/*
 * Exercises AppCityWeatherViewModelV2 against the test weather server: loadPage posting to
 * pageData and calling back, its retries on a missing city, and the trend and 40-day forecast
 * loaders. LiveData is watched with observeForever, which needs no lifecycle owner. Each step
 * waits with await() because the answers come from a background thread.
 */
package com.obraren.weather.viewmodel

import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.WeatherServerRule
import com.obraren.weather.WeatherServerRule.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppCityWeatherViewModelV2Test {
    @get:Rule
    val weather = WeatherServerRule()

    @Test
    fun loadPagePostsTheCitysPageAndCallsBack() {
        weather.city("101010100", "Beijing", 12, 55)
        weather.city("101020100", "Shanghai", 18, 80)
        val model = AppCityWeatherViewModelV2()
        val posted = ArrayList<WPageDataBean?>()
        // Every post is kept, nulls included, so the number of posts shows how many loads have
        // finished.
        model.pageData.observeForever { posted.add(it) }
        var answered: WPageDataBean? = null
        model.loadPage("101020100", cb = { answered = it })
        await { posted.size == 1 }
        assertEquals("18", posted[0]!!.realTimeWeather.temperature)
        // The bean keeps the temperature as the string written by city(), while aqiInt gives the
        // number.
        assertEquals(80, answered!!.realTimeWeather.aqiInt)

        // The hidden cache keys are all "": the page's time is stored under its JSON's key, so the
        // second call finds no cached page and asks the server again.
        model.loadPage("101020100")
        await { posted.size == 2 }
        assertEquals(2, weather.server.requests.get())
    }

    @Test
    fun loadPageRetriesThenPostsNull() {
        val model = AppCityWeatherViewModelV2()
        val posted = ArrayList<WPageDataBean?>()
        model.pageData.observeForever { posted.add(it) }
        var calls = 0
        // No file exists for this code, so every request fails. One try plus maxRetry 2 makes the
        // three requests counted below, followed by a single null post and one callback.
        model.loadPage("000000000", cb = { calls++ }, maxRetry = 2)
        await { posted.size == 1 }
        assertNull(posted[0])
        assertEquals(1, calls)
        assertEquals(3, weather.server.requests.get())
    }

    @Test
    fun trendListAndForecastDeliverTheCitysLists() {
        weather.city("101010100", "Beijing", 12, 55)
        val model = AppCityWeatherViewModelV2()
        var trend: List<Double>? = null
        model.loadTrendList("101010100", false) { trend = it }
        await { trend != null }
        // There is one value per 15-day entry. With base 12, city() gives entry 1 an avg of 13,
        // which is the value expected at index 1.
        assertEquals(15, trend!!.size)
        assertEquals(13.0, trend!![1], 0.0)

        val forecasts = ArrayList<WForecast40DayWeathersBean>()
        model.getForecast().observeForever { forecasts.add(it) }
        var answered: WForecast40DayWeathersBean? = null
        model.fetchForecast("101010100", false, 40) { answered = it }
        await { forecasts.isNotEmpty() && answered != null }
        assertEquals(40, forecasts[0].forecast40DayWeathers.size)
        // Order is kept, so the last of city()'s 40 entries carries "day39".
        assertEquals("day39", forecasts[0].forecast40DayWeathers[39].dayWeatherCustomDesc)
    }
}
