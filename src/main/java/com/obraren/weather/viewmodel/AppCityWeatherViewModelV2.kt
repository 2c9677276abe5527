/*
 * Serves a city's page data, 40-day forecast and a trend list of doubles, each taken either from
 * JSON kept in CacheStore or from ApiClient. Every loader parses the cached JSON, reads a saved
 * timestamp, and returns the cache when the device is offline, or when the cache is younger than a
 * window and useCache is false; otherwise it goes to the network. Page and trend results are
 * written back with a new timestamp. Page results are also posted to pageData, and the first one
 * goes to EventBus. Failed page loads retry up to maxRetry times, and the outcome is reported to
 * EventLogger while retryCount is 0 and fallbackActive is still false.
 */
package com.obraren.weather.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.tools.bus.NullProtectedUnPeekLiveData
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.bean.WPageDataBean
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.ApiCallWrapper
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.CacheStore
import unnamed.DeviceUtils
import unnamed.EventLogger
import unnamed.ParamBuilder
import unnamed.RequestFactory
import unnamed.RuntimeEnv
import unnamed.StringDecoder
import unnamed.validateTwoPairs
import unnamed.WeatherFetchTask

/**
 * App 城市主页天气 ViewModel
 * <p>
 * - 页面数据、40 天预报与趋势列表的拉取、缓存与失败重试
 * - 使用 EventLogger 上报首次加载结果
 * - 提供 fetchForecast/loadPage 等业务方法；保持构造无参
 */
class AppCityWeatherViewModelV2 : ViewModel() {

    /**
     * Each data key is a prefix plus an id, and each data key has a matching time key under its
     * own prefix.
     */
    companion object {
        val DEFAULT_CACHE_KEY = StringDecoder.decode("")
        val PAGE_TIME_KEY_PREFIX = StringDecoder.decode("")
        val PAGE_DATA_KEY_PREFIX = StringDecoder.decode("")
        val FORECAST_TIME_KEY_PREFIX = StringDecoder.decode("")
        val FORECAST_DATA_KEY_PREFIX = StringDecoder.decode("")
        val LIST_TIME_KEY_PREFIX = StringDecoder.decode("")
        val LIST_DATA_KEY_PREFIX = StringDecoder.decode("")
        /**
         * Freshness window for page data and the trend list: 180000 ms (3 minutes) in release and
         * 5000 ms in debug. It is a companion var, so changing it affects every instance.
         */
        var FRESH_DURATION_MS: Int = if (RuntimeEnv.isDebug()) 5000 else 180000
        /**
         * Window used only by fetchForecast: 1800000 ms (30 minutes) in release and 5000 ms in
         * debug.
         */
        var STALE_DURATION_MS = if (RuntimeEnv.isDebug()) 5000 else 1800000
        /**
         * Default source for loadPage. Its hashCode becomes part of the page cache and time keys.
         */
        var DEFAULT_SOURCE = StringDecoder.decode("")

        /**
         * Returns the current value of DEFAULT_SOURCE, which can be reassigned at runtime.
         */
        fun getDefaultSource(): String {
            if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return DEFAULT_SOURCE
        }
    }

    /**
     * Private holder that only loadPage writes, through postValue. It receives cached data,
     * network data, or null once retries run out.
     */
    private val mutablePageData = NullProtectedUnPeekLiveData<WPageDataBean>(true)
    /**
     * Exposes the same holder read-only, so observers cannot post to it.
     */
    val pageData: LiveData<WPageDataBean> get() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return mutablePageData
    }

    /**
     * Formats saved timestamps in the device's default locale.
     */
    val dateFormat = SimpleDateFormat(
        StringDecoder.decode(""), Locale.getDefault()
    )

    /**
     * Starts at -1 and is only read in this class. loadPage reports to EventLogger only while it
     * equals 0, so something else must set it first.
     */
    var retryCount: Int = -1

    @JvmField
    var locationMode: Int = 0

    /**
     * Public, unlike mutablePageData, so code outside this class can post to it. fetchForecast
     * posts only cached forecasts here.
     */
    val mutableForecast = NullProtectedUnPeekLiveData<WForecast40DayWeathersBean>(true)
    fun getForecast(): LiveData<WForecast40DayWeathersBean> {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return mutableForecast
    }

    /**
     * Becomes true after the first EventLogger report in loadPage, on either the success path or
     * the exhausted-retry path, and blocks every later report.
     */
    var fallbackActive: Boolean = false

    /**
     * Once true, loadPage stops posting to EventBus. It is set both by the first successful post
     * and by running out of retries.
     */
    var busSuppressed: Boolean = false
        set(value) {
        field = value
        if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Uses the longer STALE_DURATION_MS window. On a network load, timeoutMs is appended as text
     * to the path given to buildUrl. Network results go to WeatherFetchTask, which receives cb,
     * this view model and cityCode; this method posts only cached results itself.
     */
    fun fetchForecast(
        cityCode: String,
        useCache: Boolean = false,
        timeoutMs: Int,
        cb: ((WForecast40DayWeathersBean?) -> Unit)?
    ) {
        // Cache key is the prefix plus the raw city code. An empty string from CacheStore means
        // nothing is cached, so cached stays null.
        val dataKey = FORECAST_DATA_KEY_PREFIX + cityCode
        val content = CacheStore.getString(dataKey)
        val cached = if (content.isNotEmpty()) JSON.parseObject(
            content, WForecast40DayWeathersBean::class.java
        ) else null

        // The labelled block lets the cached path skip the request with return@block.
        run block@ {
            if (cached != null) {
                val savedAt = readForecastTime(cityCode)
                var age = System.currentTimeMillis() - savedAt
                // A negative age means the saved time is in the future. Age then becomes the
                // current epoch millis, far above any window, and the timestamp is reset to now.
                // For example, savedAt = now + 60000 gives age = -60000, which is replaced by now,
                // so the cache counts as old.
                if (age < 0) {
                    age = System.currentTimeMillis()
                    saveForecastTime(cityCode)
                }
                // && binds before ||. Offline always uses the cache, whatever its age. Online uses
                // it only when age is below 1800000 and useCache is false. For example, at age
                // 600000 with useCache false the cache is used, but with useCache true the request
                // is sent.
                if (!NetworkUtils.isConnected() || age < STALE_DURATION_MS && !useCache) {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    dateFormat.format(savedAt)
                    // The callback runs before the LiveData post, so cb sees the value first.
                    cb?.invoke(cached)
                    mutableForecast.postValue(cached)
                    if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                    return@block
                }
            }
            StringDecoder.decode("")
            StringDecoder.decode("")

            val client = ApiClient.getInstance()
            val task = WeatherFetchTask(cb, this@AppCityWeatherViewModelV2, cityCode)
            val params = ParamBuilder.getInstance()
            // The wrapper pairs the shared client with the task that handles the response.
            val loader = ApiCallWrapper(client, task)
            // Only the first two entries of coords are sent, so buildParams must return at least
            // two.
            val coords = ParamBuilder.buildParams(cityCode)
            RequestFactory.createRequest(
                RequestFactory.buildUrl(
                    StringDecoder.decode("") + timeoutMs
                )
            ).apply {
                addParam(StringDecoder.decode(""), cityCode)
                addParam(StringDecoder.decode(""), StringDecoder.decode(""))
                addParam(StringDecoder.decode(""), coords[0])
                addParam(StringDecoder.decode(""), coords[1])
            }.send(loader)

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }


    /**
     * Follows the same cache-or-network rule as fetchForecast but uses FRESH_DURATION_MS. Results
     * reach only cb; no LiveData is involved.
     */
    fun loadTrendList(
        cityCode: String,
        useCache: Boolean,
        cb: ((List<Double>?) -> Unit)?
    ) {
        val listKey = LIST_DATA_KEY_PREFIX + cityCode
        val listJson = CacheStore.getString(listKey)
        // Parsed with Double's primitive class, so each element comes back as a Double value.
        val list = if (listJson.isNotEmpty()) JSON.parseArray(
            listJson, Double::class.javaPrimitiveType
        ) else null
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        if (list != null) {
            val listTs = readListTime(cityCode)
            var age = System.currentTimeMillis() - listTs
            if (age < 0) {
                age = System.currentTimeMillis()
                saveListTime(cityCode)
            }
            // Same rule as the forecast: offline always serves the cache, and online serves it
            // only when age is below FRESH_DURATION_MS and useCache is false.
            if (!NetworkUtils.isConnected() || age < FRESH_DURATION_MS && !useCache) {
                cb?.invoke(list)
                if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return
            }
        }

        ApiClient.getInstance().fetchTrendList(cityCode, object : IResponse {
            override fun onSuccess(result: Any?) {
                // Unchecked cast: a non-null result that is not a List<Double> fails here or
                // later, when its elements are read.
                val data = result as List<Double>?
                if (data != null) {
                    // Only a non-null list is stored, along with a new timestamp. A null result
                    // leaves the old cache in place but is still passed to cb.
                    saveTrendList(cityCode, data)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
                cb?.invoke(data)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

            // There is no retry on failure. The cache is untouched and cb receives null.
            override fun onFailure(code: String, message: String) {
                validateTwoPairs(
                    "zG7VrptCsBiKnW+1lRlgXQ==", code,
                    "EErdMks1xhY8QFT6lDu11w==", message
                )
                cb?.invoke(null)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }

    /**
     * Unlike the other loaders, it retries on failure and reports its outcome to EventLogger. The
     * source parameter separates cache entries, so different sources for the same city do not
     * overwrite each other.
     */
    fun loadPage(
        cityCode: String,
        useCache: Boolean = false,
        cb: ((WPageDataBean?) -> Unit)? = null,
        maxRetry: Int = 1,
        source: String = DEFAULT_SOURCE
    ) {
        // source.hashCode() is appended as decimal text. For example, city "101" with a hash of 42
        // gives the id "10142".
        val dataKey = PAGE_DATA_KEY_PREFIX + cityCode + source.hashCode()
        val content = CacheStore.getString(dataKey)
        val cached = if (content.isNotEmpty()) JSON.parseObject(
            content, WPageDataBean::class.java
        ) else null
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }

        if (cached != null) {
            // The time key uses the same city-plus-hash id as the data key. This matches what
            // savePageTime receives in onSuccess.
            val savedAt = readPageTime(cityCode + source.hashCode())
            var age = System.currentTimeMillis() - savedAt
            if (age < 0) {
                age = System.currentTimeMillis()
                savePageTime(cityCode + source.hashCode())
            }
            // Same decision as the other loaders, using FRESH_DURATION_MS. Offline always serves
            // the cache.
            if (!NetworkUtils.isConnected() || age < FRESH_DURATION_MS && !useCache) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                dateFormat.format(savedAt)
                cb?.invoke(cached)
                mutablePageData.postValue(cached)
                if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return
            }
        }

        StringDecoder.decode("")
        StringDecoder.decode("")
        ApiClient.getInstance().fetchPage(cityCode, source, object : IResponse {
            override fun onSuccess(result: Any?) {
                // Unchecked cast of the network result. Null is allowed and handled below.
                val data = result as WPageDataBean?
                if (!fallbackActive) {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    if (retryCount == 0) {
                        if (data != null) {
                            val logKey = StringDecoder.decode("")
                            // Index 3 carries AppConfig.channel, and index 7 depends on whether
                            // the app's notifications are enabled.
                            val pairParams = arrayOfNulls<String>(8)
                            pairParams[0] = StringDecoder.decode("")
                            pairParams[1] = StringDecoder.decode("")
                            pairParams[2] = StringDecoder.decode("")
                            pairParams[3] = AppConfig.channel
                            pairParams[4] = StringDecoder.decode("")
                            pairParams[5] = StringDecoder.decode("")
                            pairParams[6] = StringDecoder.decode("")
                            pairParams[7] = StringDecoder.decode(
                                if (DeviceUtils.areNotificationsEnabled(Utils.getApp())) "" else ""
                            )
                            EventLogger.log(
                                logKey, *pairParams
                            )
                        } else {
                            val logKey2 = StringDecoder.decode("")

                            // Same leading layout as the success event, plus two extra trailing
                            // entries.
                            val logArgs = arrayOfNulls<String>(10)
                            logArgs[0] = StringDecoder.decode("")
                            logArgs[1] = StringDecoder.decode("")
                            logArgs[2] = StringDecoder.decode("")
                            logArgs[3] = AppConfig.channel
                            logArgs[4] = StringDecoder.decode("")
                            logArgs[5] = StringDecoder.decode("")
                            logArgs[6] = StringDecoder.decode("")
                            logArgs[7] =
                                StringDecoder.decode(if (DeviceUtils.areNotificationsEnabled(Utils.getApp())) "" else "")

                            logArgs[8] = StringDecoder.decode("")
                            logArgs[9] = StringDecoder.decode("")
                            EventLogger.log(
                                logKey2, *logArgs
                            )
                        }
                        // Setting this after either event means only one report is ever made per
                        // instance, unless the field is reset.
                        fallbackActive = true
                    }
                }
                // Only non-null data is cached. Both the data and the timestamp use the same
                // city-plus-hash id that the cache check reads.
                if (data != null) {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    val key = cityCode + source.hashCode()
                    CacheStore.putString(PAGE_DATA_KEY_PREFIX + key, JSON.toJSONString(data))
                    savePageTime(key)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
                // Order: callback first, then the one-time EventBus post, then LiveData. Null data
                // still reaches all three.
                cb?.invoke(data)
                // Only the first result from this view model reaches EventBus. Later results go
                // only to cb and LiveData.
                if (!busSuppressed) {
                    busSuppressed = true
                    EventBus.getDefault().post(data)
                }
                mutablePageData.postValue(data)
                if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            override fun onFailure(code: String, message: String) {
                validateTwoPairs(
                    "", code,
                    "", message
                )
                // Each retry calls loadPage again with one fewer retry, so it rechecks the cache
                // first. With maxRetry = 1, the first failure calls loadPage(..., 0), and that
                // call's failure takes the else branch, which makes at most two requests.
                if (maxRetry > 0) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + maxRetry
                    loadPage(
                        cityCode, useCache, cb, maxRetry - 1, source
                    )
                } else {
                    // Once retries are exhausted, a failure event is logged under the same gate as
                    // the success events, with the error code as its last entry.
                    if (!fallbackActive) {
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                        if (retryCount == 0) {
                            EventLogger.log(
                                StringDecoder.decode(""),
                                *arrayOf(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    AppConfig.channel,
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(if (DeviceUtils.areNotificationsEnabled(Utils.getApp())) "" else ""),
                                    StringDecoder.decode(""),
                                    code
                                )
                            )
                            fallbackActive = true
                        }
                    }
                    // Observers and cb both get null. busSuppressed is set so that a later success
                    // does not post to EventBus.
                    cb?.invoke(null)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    mutablePageData.postValue(null)
                    busSuppressed = true
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        })
        if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Reads the epoch millis stored by saveListTime for this city code.
     */
    fun readListTime(cityCode: String): Long {
        return CacheStore.getLong(LIST_TIME_KEY_PREFIX + cityCode).also {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
    /**
     * Reads the epoch millis stored by saveForecastTime.
     */
    fun readForecastTime(cityCode: String): Long {
        return CacheStore.getLong(FORECAST_TIME_KEY_PREFIX + cityCode).also {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
    /**
     * Despite the parameter name, callers pass the city code plus source.hashCode(), not the plain
     * code.
     */
    fun readPageTime(cityCode: String): Long {
        return CacheStore.getLong(PAGE_TIME_KEY_PREFIX + cityCode).also {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }

    /**
     * Stamps the current time. fetchForecast calls it only to reset a timestamp that lies in the
     * future.
     */
    fun saveForecastTime(cityCode: String) {
        CacheStore.putLong(FORECAST_TIME_KEY_PREFIX + cityCode, System.currentTimeMillis())
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
    /**
     * Stamps the current time for the trend list. saveTrendList calls it after writing the data.
     */
    fun saveListTime(cityCode: String) {
        CacheStore.putLong(
            LIST_TIME_KEY_PREFIX + cityCode, System.currentTimeMillis()
        )
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Expects the same city-plus-hash id that readPageTime uses, or the age check will not find
     * it.
     */
    fun savePageTime(cityCode: String) {
        CacheStore.putLong(
            PAGE_TIME_KEY_PREFIX + cityCode, System.currentTimeMillis()
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
    /**
     * Writes the list JSON first and its timestamp second, so the stored time is never older than
     * the data it describes.
     */
    fun saveTrendList(cityCode: String, list: List<Double>) {
        CacheStore.putString(
            LIST_DATA_KEY_PREFIX + cityCode, JSON.toJSONString(list)
        )
        if (android.os.Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        saveListTime(cityCode)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
