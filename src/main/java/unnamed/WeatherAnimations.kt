/*
 * Matching is case-sensitive, so "rain" or an unlisted type such as "Storm" returns null.
 */
package unnamed

/** The background animation (a Lottie asset) of each weather type, by day or night; null for an unknown type. */
object WeatherAnimations {
    private val types = setOf("Sunny", "Cloudy", "Overcast", "Rain", "Snow", "Fog", "Haze")

    /**
     * ("Rain", true) gives "weather/rain_night.json"; ("Rain", false) gives "weather/rain.json".
     */
    fun animationUrl(type: String, night: Boolean): String? =
        if (type in types) "weather/" + type.lowercase() + (if (night) "_night" else "") + ".json" else null
}
