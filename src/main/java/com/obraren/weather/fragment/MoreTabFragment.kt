/*
 * Builds the "More" tab: an action bar, a four-column grid of function shortcuts, two
 * widget-related buttons, a settings button and a paged preview of widgets with a dot indicator.
 * lazyFetchData does all the setup. It wires the grid's click listener, which routes each item's
 * uri either to the parent WeatherFragment, to WeatherRankActivity or to UriAgencyHelper. It then
 * fills fragments and calls initViewPager. That call order matters because initViewPager hands
 * fragments to the adapter and sizes the indicator from it.
 */
package com.obraren.weather.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.obraren.common.view.CommonActionBar
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.fragment.adapter.TabFunctionAdapter
import com.obraren.weather.setting.WidgetViewItemFragment
import unnamed.EventLogger
import unnamed.StringDecoder

/**
 * 描述: tab【更多】
 */
@Route(path = "/weather/fragment/MoreTabFragment")
class MoreTabFragment : LayoutBaseFragment() {

    private var viewPager: ViewPager? = null
    private var indicatorLayout : LinearLayout? = null
    private var actionBar: CommonActionBar? = null
    private lateinit var sectionsPagerAdapter: MainSectionsPagerAdapter

    /**
     * Pages of the widget ViewPager, filled in lazyFetchData before initViewPager hands them to
     * the adapter; onPageSelected indexes it by page position, so its order is the page order.
     */
    private var fragments = ArrayList<Fragment>()

    private var functionList: RecyclerView? = null
    private var functionAdapter: TabFunctionAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_tab
    }

    override fun lazyFetchData() {
        val decorView = view

        initActionBar(decorView)

        functionList = decorView?.findViewById(R.id.rv_function_list)
        // Four columns per row, so the items wrap after every fourth entry.
        functionList?.layoutManager = GridLayoutManager(context, 4)
        functionAdapter = TabFunctionAdapter()
        functionList?.adapter = functionAdapter

        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))


        decorView?.findViewById<TextView>(R.id.tv_widgetsCourse)?.setOnClickListener {
            // The callback given to interceptAddWidget walks up the parentFragment chain and
            // starts the course screen from the first WeatherFragment it finds, so the result for
            // REQUEST_ADD_WIDGET_CODE is delivered to that fragment; if no ancestor is a
            // WeatherFragment, nothing starts.
            InterceptUtils.interceptAddWidget(AppConstants.CaipiaoProductPage, callback = {
                var ancestor = parentFragment
                while (ancestor != null) {
                    if (ancestor is WeatherFragment) {
                        ancestor.startActivityForResult(
                            Intent(context, WidgetsCourseActivity::class.java),
                            REQUEST_ADD_WIDGET_CODE
                        )
                        break
                    }
                    ancestor = ancestor.parentFragment
                }
            })
        }

        decorView?.findViewById<TextView>(R.id.tv_addWidget_tab)?.setOnClickListener {
            JumpUtil.toAddWidget()
        }

        //功能点击监听
        functionAdapter?.onItemClickListener = OnItemClickListener { baseQuickAdapter, view, position ->
            var url = functionAdapter?.data?.get(position)?.uri
            // Items without a uri are ignored.
            if (url.isNullOrEmpty()) {
                return@OnItemClickListener
            }
            // Uris are matched by substring in this order, so the first matching branch wins;
            // tab.moreTab matches but does nothing, which keeps it from reaching the generic jump
            // at the end.
            if (url.contains("tab.calendar")) {
                // Only a direct parent WeatherFragment is told to switch to the calendar; unlike
                // the widget-course handler, fragments further up are not searched.
                val fragment = parentFragment
                if (fragment is WeatherFragment) {
                    fragment.onTabCalendar()
                }
            } else if (url.contains("tab.moreTab")) {

            } else if (url.contains("xm://weather/openPage/cpdaily")) { //顺序列出4个跳排行榜的xm  uri
                // The four ranking uris map to degrees 0 to 3, for example the comfort uri opens
                // the rank screen with degree 1.
                openRankActivity(requireContext(),0)
            } else if (url.contains("xm://weather/openPage/comfort")) {
                openRankActivity(requireContext(),1)
            } else if (url.contains("xm://weather/openPage/selfie")) {
                openRankActivity(requireContext(),2)
            } else if (url.contains("xm://weather/openPage/clothes")) {
                openRankActivity(requireContext(),3)
            } else {
                // Any other uri goes to the agency's jump; if getAgency() returns null, the tap
                // does nothing.
                UriAgencyHelper.getAgency()?.uri(url)?.jump()
            }

        }

        decorView?.findViewById<ImageView>(R.id.iv_setting)?.setOnClickListener {
            it.context.startActivity(Intent(it.context, SettingActivity::class.java))
        }


        // Five pages, one per widget id; the first id, 25, matches the initial selectedWidgetId
        // and initialIndex 0.
        fragments.add(WidgetViewItemFragment.newInstance(25))
        fragments.add(WidgetViewItemFragment.newInstance(22))
        fragments.add(WidgetViewItemFragment.newInstance(14))
        fragments.add(WidgetViewItemFragment.newInstance(21))
        fragments.add(WidgetViewItemFragment.newInstance(24))
        initViewPager()
    }



    /**
     * 保存选择的页面
     */
    private var selectedWidgetId = 25

    /**
     * 默认展示的页面下标
     */
    private val initialIndex = 0

    /**
     * 初始化ViewPage适配器
     */
    private fun initViewPager() {
        val decorView = view
        indicatorLayout = decorView?.findViewById(R.id.ll_indicator)
        viewPager = decorView?.findViewById(R.id.fragment_container_viewpager)
        viewPager?.visibility = View.VISIBLE
        indicatorLayout?.visibility = View.VISIBLE
        // The pages are children of this fragment, hence childFragmentManager.
        sectionsPagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        sectionsPagerAdapter.setFragments(fragments)
        viewPager?.adapter = sectionsPagerAdapter
        viewPager?.currentItem = initialIndex
        // Draws one dot per page with the initial page highlighted, so five pages give five dots
        // with the first one marked.
        updateIndicator(fragments.size,initialIndex)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The cast holds because only WidgetViewItemFragment pages are added, and
                // selectedWidgetId then follows the widget of the visible page.
                selectedWidgetId = (fragments[position] as WidgetViewItemFragment).getWidgetId()
                selectIndicator(position)
            }
        })
    }

    /**
     * Rebuilds the dot row from scratch, and a count of 0 or 1 leaves it empty. Each dot is a
     * cpt_5dp square with a right margin of 1.6 times that size, so 10 px dots sit 16 px apart.
     */
    private fun updateIndicator(count: Int, selectedIndex: Int) {
        indicatorLayout?.removeAllViews()
        if (count <= 1) {
            return
        }
        val dimen = context?.resources!!.getDimensionPixelSize(R.dimen.cpt_5dp)
        var layoutParams = LinearLayout.LayoutParams(dimen, dimen)
        layoutParams.rightMargin = (dimen * 1.6).toInt()
        val context = context ?: return
        for (index in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(
                if (index == selectedIndex)
                    R.drawable.corner_12_solid_ff159dff
                else
                    R.drawable.corner_12_solid_1a000000
            )
            indicatorLayout?.addView(view, layoutParams)
        }
    }

    /**
     * Recolors the existing dots in place when the position is inside the row; a position at or
     * past childCount instead rebuilds the row through updateIndicator, passing the position as
     * both count and selection.
     */
    private fun selectIndicator(selectedIndex: Int) {
        indicatorLayout?.run {
            if (selectedIndex >= childCount) {
                updateIndicator(selectedIndex, selectedIndex)
                return
            }
            val childCount = childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    indicatorLayout!!.getChildAt(index).setBackgroundResource(
                        if (index == selectedIndex)
                            R.drawable.corner_12_solid_ff159dff
                        else
                            R.drawable.corner_12_solid_1a000000)
                }
            }
        }
    }


    /**
     * Starts WeatherRankActivity with degree as an int extra; the click handler passes 0 to 3.
     */
    private fun openRankActivity(context: Context, degree: Int) {
        context.startActivity(Intent(context, WeatherRankActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), degree)
        })
    }

    /**
     * The cast is non-nullable, so a null view or a missing actionbar view throws here; the bar is
     * kept in actionBar, then styled and titled.
     */
    private fun initActionBar(decorView: View?) {
        val bar = decorView?.findViewById<View>(R.id.actionbar) as CommonActionBar
        actionBar = bar
        bar.applyDefaultStyle()
        bar.setTitle(StringDecoder.decode(""))
    }
}
