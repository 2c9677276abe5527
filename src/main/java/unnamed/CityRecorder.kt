package unnamed

import com.alibaba.fastjson.JSON

/** The cities the weather tab pages besides the located one, each [name, adCode], and the located city, in CacheStore. */
object CityRecorder {
    const val CITIES = "saved_cities"

    fun getCities(): List<Array<String>> =
        JSON.parseArray(CacheStore.getString(CITIES).ifEmpty { "[]" }, Array<String>::class.java)

    fun saveLocatedCity(name: String, adCode: String) {
        CacheStore.putString(LocationProvider.CITY_NAME_KEY, name)
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, adCode)
    }
}
