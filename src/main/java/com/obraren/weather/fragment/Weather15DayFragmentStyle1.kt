/*
 * Shows a 15-day weather screen with a city title, Trend and Detail tabs, and a ViewPager that
 * holds one detail page. newInstance packs the caller's settings into the arguments Bundle, and
 * onCreate reads them back into fields. lazyFetchData then builds the screen from those fields,
 * except that city and address are re-read from CurrentLocation. setUserVisibleHint refreshes the
 * title from the current location whenever the page becomes visible after onCreate.
 */
package com.obraren.weather.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.databinding.Weather15dayFragmentStyle1Binding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import unnamed.ActivityActionHelper
import unnamed.CityTextHelper
import unnamed.CurrentLocation
import unnamed.DetailTabClickListener
import unnamed.EventLogger
import unnamed.SceneAdManager
import unnamed.StringDecoder
import unnamed.AppConfig
import unnamed.TrendTabClickListener
import unnamed.ViewExt

/**
 * Registers this fragment with the router under this path, so it can be opened by path as well as
 * through newInstance.
 */
@Route(path = "/weather/fragment/Weather15DayFragmentStyle1")
class Weather15DayFragmentStyle1 : LayoutBaseFragment() {

    companion object {
        @JvmField
        val KEY_CITY = StringDecoder.decode("")

        @JvmField
        val KEY_ADDRESS = StringDecoder.decode("")

        @JvmField
        val KEY_SCENE_TAG = StringDecoder.decode("")

        @JvmField
        val KEY_SCENE_NAME = StringDecoder.decode("")

        @JvmField
        val KEY_SHOW_AD = StringDecoder.decode("")

        @JvmField
        val KEY_POSITION = StringDecoder.decode("")

        /**
         * @param cityName 城市名称
         * @param showAd   是否展示广告
         * @return 15天天气Fragment
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            cityName: String,
            address: String,
            sceneTag: String?,
            sceneName: String?,
            showAd: Boolean,
            position: Int
        ): Weather15DayFragmentStyle1 {
            // Passing values through arguments rather than the constructor lets the fragment
            // manager rebuild them after recreation, since onCreate reads the same keys back.
            val fragment = Weather15DayFragmentStyle1()
            val bundle = Bundle()
            bundle.putString(KEY_CITY, cityName)
            bundle.putString(KEY_ADDRESS, address)
            bundle.putString(KEY_SCENE_TAG, sceneTag)
            bundle.putString(KEY_SCENE_NAME, sceneName)
            bundle.putBoolean(KEY_SHOW_AD, showAd)
            bundle.putInt(KEY_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * lateinit, so any access before onViewCreated throws.
     */
    lateinit var binding: Weather15dayFragmentStyle1Binding
    private val fragments = ArrayList<Fragment>()

    private var cityName: String? = null
    private var address: String? = null
    private var sceneTag: String? = null
    private var sceneName: String? = null
    private var showAd = false
    private var ready = false
    private var position = 0

    //适配器
    private var pagerAdapter: MainSectionsPagerAdapter? = null

    /**
     * Keeps a direct reference to the single detail page added to the pager.
     */
    private var dayFragment: Weather15DayFragmentStyle1Item1? = null

    @SuppressLint("SetTextI18n")
    override fun lazyFetchData() {
        val location = CurrentLocation
        // Replaces any city and address from the arguments with the current location's values.
        cityName = location.currentCityName()
        address = location.currentAddress()

        // With a non-empty suffix, a city of "Beijing" and a suffix "X" show as "Beijing X";
        // otherwise only the name is shown.
        val suffix = CityTextHelper.getSuffix(context, cityName)

        if (!TextUtils.isEmpty(suffix)) {
            binding.tvPoiName.text = cityName + " " + suffix
        } else {
            binding.tvPoiName.text = cityName
        }

        // The back button is shown and wired only when showAd is true; a click does nothing unless
        // callback was set first.
        if (showAd) {
            ViewExt.show(binding.ivBack)
            ViewExt.onClick(binding.ivBack) {
                callback?.invoke()
            }
        }
        // Starts with Detail highlighted, matching page 0 set as the current item below.
        binding.tvDetail.isSelected = true
        binding.tvTrend.setOnClickListener(TrendTabClickListener(this))
        binding.tvDetail.setOnClickListener(DetailTabClickListener(this))
        //viewpager切换
        binding.fragmentContainerViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // This position is the page index, which shadows the position field. Page 0 highlights
            // Detail, and any other index highlights Trend.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvTrend.isSelected = false
                    binding.tvDetail.isSelected = true
                } else {
                    binding.tvTrend.isSelected = true
                    binding.tvDetail.isSelected = false
                }
            }
        })
        val sceneName = sceneName
        val sceneTag = sceneTag
        // The ad path is updated only when both scene values are non-empty. If either is null or
        // "", the manager keeps its previous path.
        if (!StringUtils.isEmpty(sceneName) && !StringUtils.isEmpty(sceneTag)) {
            val path = SceneAdPath(sceneName, sceneTag)
            SceneAdManager.getInstance(context)
                .updatePath(path.activityEntrance, path.activitySource)
        }
        // Clearing first stops a repeated call from stacking duplicate pages into the list given
        // to the adapter.
        fragments.clear()
        // Both values must be non-null by now, or the !! operator throws a NullPointerException.
        val cityName = cityName!!
        val address = address!!
        val detailFragment = Weather15DayFragmentStyle1Item1()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), cityName)
        bundle.putString(StringDecoder.decode(""), address)
        bundle.putString(StringDecoder.decode(""), sceneTag)
        bundle.putString(StringDecoder.decode(""), sceneName)
        bundle.putBoolean(StringDecoder.decode(""), showAd)
        bundle.putInt(StringDecoder.decode(""), position)
        detailFragment.arguments = bundle

        dayFragment = detailFragment
        fragments.add(detailFragment)

        // The child fragment manager ties the nested pages to this fragment's lifecycle, not the
        // activity's.
        pagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        pagerAdapter?.setFragments(fragments)
        binding.fragmentContainerViewpager.adapter = pagerAdapter
        binding.fragmentContainerViewpager.currentItem = 0

        EventLogger.log(
            StringDecoder.decode(""),
            *arrayOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                AppConfig.eventSource
            )
        )

        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        ActivityActionHelper.perform(requireActivity(), StringDecoder.decode(""))
    }

    var callback: (()->Unit) ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks onCreate as done so setUserVisibleHint does not refresh the title before the
        // arguments are read.
        ready = true

        val bundle = arguments
        if (bundle != null) {
            // Only non-null strings overwrite the fields, so a missing key leaves the earlier
            // value. Missing boolean and int keys read as false and 0.
            var cityName = bundle.getString(KEY_CITY)
            if (cityName != null) {
                this.cityName = cityName
            }
            var address = bundle.getString(KEY_ADDRESS)
            if (address != null) {
                this.address = address
            }
            var sceneTag = bundle.getString(KEY_SCENE_TAG)
            if (sceneTag != null) {
                this.sceneTag = sceneTag
            }
            var sceneName = bundle.getString(KEY_SCENE_NAME)
            if (sceneName != null) {
                this.sceneName = sceneName
            }
            showAd = bundle.getBoolean(KEY_SHOW_AD)
            position = bundle.getInt(KEY_POSITION)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set before super.onViewCreated, so base-class code reached during that call
        // finds it initialized.
        binding = Weather15dayFragmentStyle1Binding.bind(view)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.weather_15day_fragment_style1
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Unlike lazyFetchData, this refresh shows only the city name, without the suffix.
        if(isVisibleToUser && ready) {
            val location = CurrentLocation
            cityName = location.currentCityName()
            address = location.currentAddress()
            binding.tvPoiName.text = cityName
        }
    }
}
