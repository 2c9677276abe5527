/*
 * Shows air quality details for one city in a scrolling list, under an action bar tinted by the
 * current AQI. The base fragment calls lazyFetchData, which binds views, builds the adapter,
 * starts the page request and hooks up listeners; the network callback then hands the page data to
 * the adapter. The location is read in onAttach and read again in setUserVisibleHint, which
 * refetches only when the city code has changed. setUserVisibleHint, onPause and a bus message
 * turn the adapter's page on or off, and they share the userVisible flag.
 */
package com.obraren.weather;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.adapter.AirQualityAdapter;

import unnamed.ActivityTracker;
import unnamed.ApiClient;
import unnamed.AqiColorUtil;
import unnamed.BackLayoutRunnable;
import unnamed.ClickTracker;
import unnamed.EventLogger;
import unnamed.LiveDataBus;
import unnamed.LocationProvider;
import unnamed.RecyclerItemTouchListener;
import unnamed.RecyclerScrollListener;
import unnamed.StringDecoder;
import unnamed.StringOps;
import unnamed.VisibleAware;

/**
 * 空气质量详情页
 */
public class AirQualityFragment extends LayoutBaseFragment implements VisibleAware {

    public RecyclerView recyclerView;
    /**
     * onAttach also assigns title and cityCode from the location provider.
     */
    @Autowired
    public String title;
    @Autowired
    public String cityCode;
    public AirQualityAdapter adapter;
    public boolean hasLoaded = false;
    public CommonActionBar actionBar;
    public View titleUnderLine;
    public ImageView backButton;
    public NewsLinearLayoutManager layoutManager;
    public RelativeLayout backLayout;
    public TextView backTextView;
    public int pageIndex;
    public String dataKey = StringDecoder.decode("");
    /**
     * Holds the last visibility passed to setUserVisibleHint and is cleared by onPause; the bus
     * observer reads it to choose between show and hide.
     */
    public boolean userVisible = false;
    /**
     * Set once lazyFetchData has found the views. Until then setUserVisibleHint skips the location
     * refresh, which calls actionBar.
     */
    public boolean viewCreated = false;

    static {
        StringDecoder.decode("");
    }

    /**
     * These static getters let code outside this class reach the views and the adapter.
     */
    public static RecyclerView getRecyclerView(AirQualityFragment fragment) {
        return fragment.recyclerView;
    }

    public static CommonActionBar getActionBar(AirQualityFragment fragment) {
        return fragment.actionBar;
    }

    public static TextView getBackTextView(AirQualityFragment fragment) {
        return fragment.backTextView;
    }

    public static AirQualityAdapter getAdapter(AirQualityFragment fragment) {
        return fragment.adapter;
    }

    public static RelativeLayout getBackLayout(AirQualityFragment fragment) {
        return fragment.backLayout;
    }

    @Override
    public void lazyFetchData() {
        // Every view field and the adapter stay null until this method runs, which is why the
        // other callbacks check adapter for null first.
        actionBar = rootView.findViewById(R.id.actionbar);
        backButton = rootView.findViewById(R.id.back_button);
        titleUnderLine = rootView.findViewById(R.id.title_bar_under_line);
        titleUnderLine.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        viewCreated = true;

        actionBar.applyDefaultStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(StringDecoder.decode(""));
        ImageView ivBack = actionBar.getBackButton();
        ivBack.setPadding(0, 0, 0, 0);
        ivBack.setImageResource(R.drawable.ic_arrow_white);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // These margins are raw pixel values, not density-scaled.
        params.leftMargin = 10;
        params.bottomMargin = 10;
        ivBack.setLayoutParams(params);

        recyclerView = rootView.findViewById(R.id.air_quality_recycler_view);
        adapter = new AirQualityAdapter(dataKey, getChildFragmentManager());
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        backLayout = rootView.findViewById(R.id.rl_back);
        backTextView = rootView.findViewById(R.id.tv_back);
        // Posting defers the runnable to the view's message queue, so it runs after this method
        // returns.
        backLayout.post(new BackLayoutRunnable(this));
        // The request has to come after the adapter is built, because its success callback hands
        // data to the adapter.
        fetchAirQualityData();

        actionBar.setTitle(title);
        // Tapping the back text jumps to the top, restores the city title and hides itself again.
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                actionBar.setTitle(title);
                ClickTracker.track(StringDecoder.decode(""));
                backTextView.setVisibility(View.GONE);
            }
        });

        actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        ActivityTracker.INSTANCE.record(requireActivity(), StringDecoder.decode(""));

        // Bus messages drive the adapter's page state. Only a value equal to the decoded key can
        // show the page, and only while userVisible is set. Any other value hides it, and messages
        // that arrive before the adapter exists are ignored.
        LiveDataBus.observe(StringDecoder.decode(""), this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String need = (String) value;
                if (adapter == null) {
                } else if (StringDecoder.decode("").equals(need)) {
                    if (userVisible) {
                        adapter.onPageShow();
                    } else {
                        adapter.onPageHide();
                    }
                } else {
                    adapter.onPageHide();
                }
            }
        });

        EventLogger.log(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigns the current location at attach time, so the first page request in lazyFetchData
        // asks for that city.
        LocationProvider locationProvider = LocationProvider.INSTANCE;
        title = locationProvider.getCityName();
        cityCode = locationProvider.getCityCode();
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The adapter is hidden and userVisible is cleared, so a later bus message hides the page
        // until setUserVisibleHint(true) arrives again.
        if (adapter != null) {
            adapter.onPageHide();
        }
        userVisible = false;
    }

    @Override
    public void onVisible() {
        // Sets the base fragment's visibility flag and rebinds every row of the list.
        isPageVisible = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void fetchAirQualityData() {
        // The dialog is dismissed on success and on failure alike.
        showLoadingDialog();
        ApiClient.getInstance().fetchPage(cityCode, StringDecoder.decode(""), new IResponse() {
            @Override
            public void onSuccess(Object result) {
                WPageDataBean weatherData = (WPageDataBean) result;
                hideLoadingDialog();
                // A null result leaves the bar and the list unchanged. Otherwise the bar
                // background is picked from the real-time AQI, so its tint matches the data given
                // to the adapter.
                if (weatherData != null) {
                    int backgroundRes = AqiColorUtil.getBackgroundRes(weatherData.realTimeWeather.getAqiInt());
                    actionBar.setActionBarBackgroundResource(backgroundRes);
                    // The title goes along so the adapter can label the data with the current city
                    // name.
                    adapter.setWeatherData(weatherData, title);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure only the dialog is dismissed, and the list keeps what it showed.
                hideLoadingDialog();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_air_quality_activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before lazyFetchData has built the adapter are dropped, and
        // userVisible is not updated for them.
        if (adapter != null) {
            StringOps.validateThree("", "", "");
            userVisible = isVisibleToUser;
            if (isVisibleToUser) {
                if (viewCreated) {
                    // An invalid page returns early, so the adapter is not told to show.
                    if (isPageInvalid()) {
                        return;
                    }
                    String lastCityCode = cityCode;
                    LocationProvider locationProvider = LocationProvider.INSTANCE;
                    title = locationProvider.getCityName();
                    cityCode = locationProvider.getCityCode();
                    actionBar.setTitle(title);
                    // The page is refetched only when the location moved to another city. If the
                    // code is the same, only the title is reset and the loaded data stays.
                    if (!lastCityCode.equals(cityCode)) {
                        fetchAirQualityData();
                    }
                }
                adapter.onPageShow();
            } else {
                adapter.onPageHide();
            }
        }
    }
}
