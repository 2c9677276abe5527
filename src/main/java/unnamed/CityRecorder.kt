/*
 * Stores the saved-city list as one JSON array of two-string arrays under a single key. The
 * located city's name and code go under LocationProvider's keys, and the whole place under
 * LocationStore.KEY.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.obraren.database.bean.CityInfo
import com.obraren.location.bean.LocationModel

/** The cities the weather tab pages besides the located one, each [name, adCode], and the located city, in CacheStore. */
object CityRecorder {
    const val CITIES = "saved_cities"
    const val CURRENT_CITY = "current_city"

    /**
     * An absent key reads as an empty string, which becomes "[]" and so an empty list.
     */
    fun getCities(): List<Array<String>> =
        JSON.parseArray(CacheStore.getString(CITIES).ifEmpty { "[]" }, Array<String>::class.java)

    /**
     * Reads, appends and rewrites the whole list with no duplicate check: [["A","1"]] plus B and 2
     * stores [["A","1"],["B","2"]].
     */
    fun addCity(name: String, adCode: String) =
        CacheStore.putString(CITIES, JSON.toJSONString(getCities().plusElement(arrayOf(name, adCode))))

    fun saveLocatedCity(name: String, adCode: String) {
        CacheStore.putString(LocationProvider.CITY_NAME_KEY, name)
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, adCode)
    }

    /** The located place, where LocationStore reads it. */
    fun saveLocation(context: Context, model: LocationModel) = CacheStore.putString(LocationStore.KEY, JSON.toJSONString(model))

    /** The city the weather tab opens on: none for the located city. */
    fun setCurrentCity(context: Context, city: CityInfo?) = CacheStore.putString(CURRENT_CITY, city?.cityCode ?: "")
}
