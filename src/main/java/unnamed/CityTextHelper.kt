/*
 * Gives the 15-day suffix resource, or null for a null context or a null or empty name.
 */
package unnamed

import android.content.Context
import com.obraren.weather.R

/** The text that follows a city's name in the 15-day page's title. */
object CityTextHelper {
    fun getSuffix(context: Context?, cityName: String?): String? =
        if (context == null || cityName.isNullOrEmpty()) null else context.getString(R.string.weather_15day_suffix)
}
