/*
 * Fragment that lists health content in a vertical RecyclerView through KeepHealthAdapter, with
 * pull-to-refresh. onCreate copies city and ad-path values from the arguments. lazyFetchData then
 * replaces the city with the current location, wires the refresh callback, ad path and adapter,
 * shows a loading dialog and calls refreshContent(). refreshContent() only re-renders the adapter,
 * hides the loading dialog and ends the refresh animation. setUserVisibleHint re-reads the
 * location each time the fragment becomes visible, refreshes when the city has changed, and
 * resumes or pauses the adapter's ads.
 */
package com.obraren.keephealth

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.keephealth.adapter.KeepHealthAdapter
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.holder.HomeInsertADHolder

import unnamed.EventLogger
import unnamed.KeepHealthCallback
import unnamed.LocationProvider
import unnamed.SceneAdManager
import unnamed.StringDecoder

class KeepHealthFragment : LayoutBaseFragment() {
    /**
     * Null until lazyFetchData creates it; every use goes through a null check, so calls made
     * earlier do nothing.
     */
    private var adapter: KeepHealthAdapter? = null
    private var currentCity: String? = null
    private var currentCityCode: String? = null
    /**
     * Set in onCreate; setUserVisibleHint can be called before onCreate, and this flag keeps the
     * location recheck from running then.
     */
    private var isInitialized = false
    private val tag = StringDecoder.decode("")
    private var activitySource: String? = null
    private var activityEntrance: String? = null

    companion object {
        @JvmField val ARG_CITY = StringDecoder.decode("")
        private val ARG_CITY_CODE = StringDecoder.decode("")
        private val ARG_ACTIVITY_SOURCE = StringDecoder.decode("")
        private val ARG_ACTIVITY_ENTRANCE = StringDecoder.decode("")
        private val ARG_FLAG = StringDecoder.decode("")
        private val ARG_COUNT = StringDecoder.decode("")
    }

    override fun getLayoutId(): Int {
        val layoutId = R.layout.keep_health_fragment
        for (i in 0 until 10) {
        }
        return layoutId
    }

    override fun lazyFetchData() {
        // Overwrites any city and city code that onCreate took from the arguments.
        currentCity = LocationProvider.getCityName()
        currentCityCode = LocationProvider.getCityCode()

        val refreshLayoutView = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (refreshLayoutView != null) {
            refreshLayoutView.setEnableLoadMore(false)
            // Load-more is off, so pulling down to refresh is the only gesture; the callback
            // receives this fragment.
            refreshLayoutView.mRefreshListener = KeepHealthCallback(this)
        }

        // The path goes to SceneAdManager only when both values are non-empty; otherwise the
        // manager keeps its current path.
        if (!StringUtils.isEmpty(activityEntrance) && !StringUtils.isEmpty(activitySource)) {
            val path = SceneAdPath(activityEntrance, activitySource)
            SceneAdManager.getInstance(context).updatePath(path.activityEntrance, path.activitySource)
        }

        val rv = view?.findViewById<RecyclerView>(R.id.content_recycler_view)
        rv?.run {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            setLayoutManager(layoutManager)
            // Inside run the RecyclerView is the innermost receiver, so this assignment sets the
            // RecyclerView's adapter, and also() stores the same instance in the fragment's field.
            adapter = KeepHealthAdapter(activityEntrance, activitySource, childFragmentManager, activity, currentCity,currentCityCode)
                .also {
                    this@KeepHealthFragment.adapter = it
                }

        }
        // If the RecyclerView is missing, adapter stays null and refreshContent() just hides this
        // loading dialog.
        showLoadingDialog()
        refreshContent()
        for (i in 0 until 10) {
        }
    }


    /**
     * Fetches nothing; it only asks the adapter to rebind its current data and then closes the
     * loading and refresh indicators.
     */
    fun refreshContent() {
        StringDecoder.decode("")
        StringDecoder.decode("")

        val currentAdapter = adapter
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        // Runs even when adapter is null, so the loading dialog opened in lazyFetchData is always
        // closed.
        hideLoadingDialog()

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        for (i in 0 until 10) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitialized = true

        // getString returns null for an absent key, and ?.let then leaves the field unchanged.
        arguments?.let { bundle ->
            bundle.getString(ARG_CITY)?.let { currentCity = it }
            bundle.getString(ARG_CITY_CODE)?.let { currentCityCode = it }
            bundle.getString(ARG_ACTIVITY_SOURCE)?.let { activitySource = it }
            bundle.getString(ARG_ACTIVITY_ENTRANCE)?.let { activityEntrance = it }
            bundle.getBoolean(ARG_FLAG)
            bundle.getInt(ARG_COUNT)
        }
        for (i in 0 until 10) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the adapter pause its content while the fragment is not in the foreground.
        adapter?.pause()
        for (i in 0 until 10) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // Skipped before onCreate; ad holders are still resumed below in that case.
            if (isInitialized) {
                val oldCity = currentCity

                currentCity = LocationProvider.getCityName()
                currentCityCode = LocationProvider.getCityCode()

                // Example: city was "A" and the location now gives "B", so the adapter's cityName
                // is updated and the list is refreshed; a null city both before and after counts
                // as equal, so nothing is refreshed.
                if (oldCity != currentCity) {
                    adapter?.let {
                        it.cityName = currentCity
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                    if (adapter != null && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                    refreshContent()
                    adapter?.notifyDataSetChanged()
                }
                EventLogger.log(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            adapter?.run {
                // Resumes every holder that is a HomeInsertADHolder and skips the others; this
                // runs on each visible hint.
                adHolders.entries.forEach { entry ->
                    val value = entry.value
                    (value as? HomeInsertADHolder)?.apply {
                        resume()
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        } else {
            // Hidden fragments pause the adapter, mirroring onPause.
            adapter?.pause()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
