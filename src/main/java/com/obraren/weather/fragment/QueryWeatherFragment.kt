/*
 * Shows the weather page for the city held in CityLocation: a list of weather sections over a
 * full-height Lottie background chosen by weather type and night mode. lazyFetchData reads the
 * city and sets up the views. It then observes viewModel.pageData, and each new value ends the
 * refresh, hides the parent WeatherFragment's loading dialog, feeds the adapter and redraws the
 * background. setUserVisibleHint asks the view model to reload once that setup has run.
 */
package com.obraren.weather.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.utils.PxUtils
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fragment.adapter.WeatherQueryAdapter
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.CityLocation
import unnamed.StringDecoder
import unnamed.WeatherAnimations

@Route(path = "/weather/fragment/QueryWeatherFragment")
class QueryWeatherFragment : LayoutBaseFragment() {

    private var contentRecyclerView: RecyclerView? = null
    private var weatherBgAnimation: LottieAnimationView? = null

    private var refreshLayout: SmartRefreshLayout? = null

    private var queryAdapter: WeatherQueryAdapter? = null

    /**
     * Night flag used for the last background; it stays null until the first updateBackground
     * call.
     */
    private var lastNightMode: Boolean? = null

    var pageData: WPageDataBean? = null
    var cityCode: String = ""
    var cityName: String = ""
    val viewModel = AppCityWeatherViewModelV2()

    override fun getLayoutId(): Int {
        return R.layout.weather_query_fragment
    }

    /**
     * Set once lazyFetchData has run; setUserVisibleHint reloads only after that, because cityCode
     * and the views are prepared there.
     */
    private var hasFetched = false

    override fun lazyFetchData() {
        hasFetched = true
        cityCode = CityLocation.cityCode
        cityName = CityLocation.cityName
        contentRecyclerView = rootView.findViewById(R.id.content_recycler_view)

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        // Only pull-to-refresh is used, so loading more is switched off.
        refreshLayout?.setEnableLoadMore(false)
        contentRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        queryAdapter = WeatherQueryAdapter("", requireContext())
        contentRecyclerView?.adapter = queryAdapter

        weatherBgAnimation = rootView.findViewById(R.id.iv_weather_bg)

        viewModel.retryCount = 0

        // The observer reads pageData.value rather than its argument. It runs on the fragment's
        // lifecycleScope and ends the pull-to-refresh before anything else, so a failed load still
        // stops the spinner.
        viewModel.pageData.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                refreshLayout?.finishRefresh()
                val data = viewModel.pageData.value
                if (data == null) {
                    // A null page still dismisses the parent's loading dialog; the cast assumes
                    // that the parent is a WeatherFragment.
                    if (parentFragment != null) {
                        (parentFragment as WeatherFragment).hideLoadingDialog()
                    }
                    return@launch
                }
                finishLoading()
                data.run {
                    queryAdapter?.weather = this
                    queryAdapter?.cityCode = cityCode
                    queryAdapter?.cityName = cityName
                    queryAdapter?.notifyDataSetChanged()

                    // The real-time weather type picks the background animation.
                    val type = realTimeWeather.getWeatherType()
                    updateBackground(type)
                }
                // Stores the displayed city back into CityLocation only after data has arrived.
                CityLocation.updateCityLocation(cityCode, cityName)
            }

        })
    }

    /**
     * 完成加载
     */
    private fun finishLoading() {
        // 隐藏 等待对话框
        if (parentFragment != null) {
            (parentFragment as WeatherFragment?)?.hideLoadingDialog()
            //完结刷新loading
            refreshLayout?.finishRefresh()
        }
    }

    /**
     * Last animation chosen; the new one is compared against it so an unchanged animation is not
     * restarted.
     */
    private var lastAnimationUrl: String? = ""
    private fun updateBackground(type: String) {
        val nightMode = AppConfig.cache[cityName]
        // Skips all work when night mode matches the previous call and pageData already holds the
        // same weather type; a city with no cache entry never skips.
        if (nightMode != null && nightMode == lastNightMode) {
            if (pageData != null && pageData!!.realTimeWeather.getWeatherType() == type) {
                return
            }
        }
        // A missing cache entry counts as day, so null becomes false.
        lastNightMode = nightMode == true
        // 调整背景Anim大小
        var layoutParams = weatherBgAnimation?.layoutParams!!
        // The height is fixed at 800 dp, converted to pixels for the device.
        layoutParams.height = PxUtils.dip2px(800f)
        weatherBgAnimation?.layoutParams = layoutParams

        if (lastAnimationUrl == null) {
            lastAnimationUrl = ""
        }
        val url = WeatherAnimations.animationUrl(type, lastNightMode!!)

        // With no animation for this type and mode, the view is hidden but keeps its layout space.
        if (url == null) {
            // 天气类型错误
            weatherBgAnimation?.visibility = View.INVISIBLE
        } else {
            if (lastAnimationUrl != url) {
                weatherBgAnimation?.cancelAnimation()
                weatherBgAnimation?.visibility = View.VISIBLE
                // 动画资源变更
                try {
                    // Urls containing the StringDecoder value load over the network and others
                    // load as a bundled asset by name; a load failure is only printed.
                    if (url.contains(StringDecoder.decode(""))) {
                        weatherBgAnimation?.setAnimationFromUrl(url)
                    } else {
                        weatherBgAnimation?.setAnimation(url)
                    }
                    weatherBgAnimation?.playAnimation()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        // Recorded even when null, so a later valid url counts as a change.
        lastAnimationUrl = url
    }

    /**
     * Each time the page becomes visible after the first fetch, the current city is reloaded; the
     * callback ends the refresh and hides the loading dialog, and a null result returns without
     * further work.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (hasFetched && isVisibleToUser) {
            viewModel.loadPage(cityCode, false, {
                // 刷新完毕
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                hideLoadingDialog()
                if (it == null) {
                    return@loadPage
                }
            })
        }
    }

}
