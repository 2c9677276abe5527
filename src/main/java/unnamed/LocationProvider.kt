/*
 * Both getters read CacheStore on every call, so they always return the latest saved values under
 * the two fixed keys.
 */
package unnamed

/** The located city, as the location step saved it. */
object LocationProvider {
    const val CITY_NAME_KEY = "located_city_name"
    const val CITY_CODE_KEY = "located_city_code"

    fun getCityName(): String = CacheStore.getString(CITY_NAME_KEY)

    fun getCityCode(): String = CacheStore.getString(CITY_CODE_KEY)
}
