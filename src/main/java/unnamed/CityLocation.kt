/*
 * Both getters read CacheStore on every access and give an empty string before updateCityLocation
 * has run; that call writes code and name as two separate writes.
 */
package unnamed

/** The city the query page shows, kept in CacheStore. */
object CityLocation {
    val cityCode: String
        get() = CacheStore.getString("query_city_code")
    val cityName: String
        get() = CacheStore.getString("query_city_name")

    fun updateCityLocation(cityCode: String, cityName: String) {
        CacheStore.putString("query_city_code", cityCode)
        CacheStore.putString("query_city_name", cityName)
    }
}
