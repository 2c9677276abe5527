/*
 * Runs the weather tab as a pager of city pages. onViewCreated builds the page list, with a
 * located page first when a stored location exists, then one page per saved city, and hands the
 * list to a pager adapter. onResume appends pages for cities saved since then. Child pages call
 * back into this fragment to set the title, ask for their first refresh, move the pager and tint
 * the top bar. Pages must be added through addPage so that each page's index stays equal to its
 * list position.
 */
package com.obraren.weather.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obraren.location.bean.LocationModel;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.quavafen.template.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AppConfig;
import unnamed.AutoLocationManager;
import unnamed.CityRecorder;
import unnamed.IconStateHelper;
import unnamed.LocationProvider;
import unnamed.LocationStore;

/** The weather tab: a page for each city, the located city first, under a top bar that names the page's city. */
public class WeatherFragment extends LayoutBaseFragment {
    /**
     * Static, so every instance shares it. It is reset to 0 on each view creation and updated
     * whenever a page is selected.
     */
    public static int currentPage;
    /**
     * The adapter serves items straight from this list, so the list's order is the pager's order.
     */
    public final List<CityWeatherFragment> pages = new ArrayList<>();
    public View topBar;
    public TextView cityTitle;
    public View primaryIcon;
    public View secondaryIcon;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.weather_fragment;
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topBar = view.findViewById(R.id.top_bar);
        cityTitle = view.findViewById(R.id.tv_city_title);
        primaryIcon = view.findViewById(R.id.tv_primary_icon);
        secondaryIcon = view.findViewById(R.id.tv_secondary_icon);
        // Opens city search. When it returns, onResume picks up any city saved there.
        secondaryIcon.setOnClickListener(v -> startActivity(new Intent(v.getContext(), CitySearchActivity.class)));
        // A recreated view rebuilds the pages from scratch rather than appending to the old list.
        pages.clear();
        LocationModel location = LocationStore.getLocation();
        if (location != null) {
            addPage(location.getDistrict() + " " + location.getPoiName(), location.getAdCode(), 0);
        } else if (LocationProvider.INSTANCE.getCityCode().isEmpty()) {
            AutoLocationManager.Companion.create().requestLocation(requireActivity(), 1, model -> {
                CityRecorder.INSTANCE.saveLocation(view.getContext(), model);
                addPage(model.getDistrict() + " " + model.getPoiName(), model.getAdCode(), 0);
                viewPager.getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }
        // At this point no saved-city page exists yet, so every saved city gets a page.
        addSavedCities();
        currentPage = 0;
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
    }

    /** Pages the saved cities that have none yet, as a city added in the city search comes back. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first view creation. That call adds nothing, because
        // every saved city already has a page, so no notify happens.
        int count = pages.size();
        addSavedCities();
        if (pages.size() != count) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Counts the pages already made for saved cities and adds pages only for the cities after that
     * count. This relies on the recorder keeping earlier cities in place and appending new ones.
     * Example: 2 saved-city pages and 3 recorded cities give subList(2, 3), which adds one page.
     */
    private void addSavedCities() {
        int paged = 0;
        for (CityWeatherFragment page : pages) {
            if (page.locationMode == 1) {
                paged++;
            }
        }
        List<String[]> cities = CityRecorder.INSTANCE.getCities();
        for (String[] city : cities.subList(paged, cities.size())) {
            // city[0] becomes the page's name and city[1] its adCode.
            addPage(city[0], city[1], 1);
        }
    }

    private void addPage(String locationName, String adCode, int locationMode) {
        CityWeatherFragment page = new CityWeatherFragment();
        page.locationName = locationName;
        page.adCode = adCode;
        page.locationMode = locationMode;
        // Set to the size before the add, so it equals the page's position in the list.
        page.pageIndex = pages.size();
        pages.add(page);
    }

    public void updateCityInfo(String locationName, String adCode, String regionName, String cityName, String cityCode, int locationMode) {
        // A located page (mode 0) shows its location name. Any other mode shows cityName.
        cityTitle.setText(locationMode == 0 ? locationName : cityName);
    }

    /** A page shows for the first time: it asks for its weather under the loading dialog. */
    public void onChildVisible(int pageIndex) {
        showLoadingDialog();
        // TRUE is handed to the page's requestRefresh for this first load.
        pages.get(pageIndex).requestRefresh(Boolean.TRUE);
    }

    public void onChildPageChanged(int pageIndex) {
        // Moves the pager only when it is on another page.
        if (viewPager.getCurrentItem() != pageIndex) {
            viewPager.setCurrentItem(pageIndex);
        }
    }

    public void onChildScrollChanged(int offset) {
        // One color when the page is scrolled past its top (offset above 0), the other when it is
        // at the top.
        topBar.setBackgroundColor(offset > 0 ? Color.parseColor("#1565C0") : Color.parseColor("#1976D2"));
    }

    public void restoreTopBar() {
        primaryIcon.setVisibility(View.GONE);
        secondaryIcon.setVisibility(View.VISIBLE);
        // Sets the shared flag to false, then passes false to IconStateHelper for the host
        // activity.
        AppConfig.floatIconVisible = false;
        IconStateHelper.update(getHostActivity(), false);
    }

    /** Shows the main screen's calendar tab, where it has one. */
    public void onTabCalendar() {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        MainActivity main = (MainActivity) requireActivity();
        // indexOf returns -1 when there is no "calendar" tab, and then nothing changes.
        int calendar = main.tabs.indexOf("calendar");
        if (calendar >= 0) {
            main.pager.setCurrentItem(calendar);
        }
    }
}
