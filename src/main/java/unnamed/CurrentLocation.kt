/*
 * Answers only from stored location data; nothing here starts a new fix.
 */
package unnamed

/** The located place: the city name that the location step saved, and the address of the last located place. */
object CurrentLocation {
    fun currentCityName(): String = LocationProvider.getCityName()

    /**
     * The four parts are joined with spaces after nulls are dropped, and with no stored place the
     * result is an empty string.
     */
    fun currentAddress(): String =
        LocationStore.getLocation()?.run { listOfNotNull(province, city, district, street).joinToString(" ") } ?: ""
}
