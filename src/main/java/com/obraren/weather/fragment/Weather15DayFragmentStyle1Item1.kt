/*
 * Fetches the page data for the current city code and fills a vertical list with one text row per
 * forecast day.
 */
package com.obraren.weather.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import unnamed.ApiClient
import unnamed.LocationProvider

/** The 15-day page's day list: each of the located city's 15 days from its page data. */
class Weather15DayFragmentStyle1Item1 : Fragment(R.layout.weather_15day_item1) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.day_list)
        // The result arrives through a callback after this method returns. The list starts empty
        // until onSuccess runs.
        ApiClient.getInstance().fetchPage(LocationProvider.getCityCode(), "15day", object : IResponse {
            override fun onSuccess(result: Any?) {
                // Clears old rows first, so a second successful result replaces the list instead
                // of appending to it.
                list.removeAllViews()
                // The result must be a WPageDataBean or the cast throws. A null outer or inner
                // forecast gives no rows, thanks to the safe call and orEmpty.
                for (day in (result as WPageDataBean).forecast15DayWeathers?.forecast15DayWeathers.orEmpty()) {
                    val row = TextView(list.context)
                    // setPadding takes pixels, so the row spacing does not scale with screen
                    // density.
                    row.setPadding(0, 12, 0, 12)
                    row.text = list.context.getString(R.string.weather_15day_row, day.date, day.dayWeatherType,
                        day.temperature.min, day.temperature.max)
                    list.addView(row)
                }
            }

            // On failure the list keeps whatever rows it already had.
            override fun onFailure(code: String?, message: String?) {}
        })
    }
}
