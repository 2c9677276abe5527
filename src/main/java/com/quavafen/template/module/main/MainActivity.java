/*
 * Builds the five main tabs: addTab puts a title view in the tab bar and a page in the list the
 * ViewPager shows, and bar and pager stay in step, since a tab click moves the pager and a page
 * change marks its tab. A delayed popup check is posted on resume and on every page change,
 * replacing any pending one, until checkDone is set, and it is removed on destroy. getCurrentTab
 * names the page shown.
 */
package com.quavafen.template.module.main;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.keephealth.KeepHealthFragment;
import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.R;
import com.obraren.weather.fragment.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainActivityCheckTask;
import unnamed.PopupController;
import unnamed.ThreadHelper;

/** The app's start: the tabs as pages, and the popup check when it is due. */
public class MainActivity extends AppCompatActivity {
    /**
     * Milliseconds the check waits after its last post.
     */
    public static final long CHECK_DELAY = 1000L;

    /**
     * Once true, postCheck stops posting the check.
     */
    public boolean checkDone;
    public long lastCheckTime;
    public PopupController popup = new PopupController();
    public ViewPager pager;
    /**
     * tabs and pages are filled together by addTab, so one index names a tab and its page.
     */
    public final List<String> tabs = new ArrayList<>();
    public final List<Fragment> pages = new ArrayList<>();
    /**
     * One task instance, so removeMainCallbacks can find and drop a pending post of it.
     */
    private final Runnable check = new MainActivityCheckTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        addTab("weather", R.string.tab_weather, new WeatherFragment());
        AirQualityFragment airQuality = new AirQualityFragment();
        airQuality.setArguments(new Bundle());
        addTab("air", R.string.tab_air_quality, airQuality);
        // The cast throws ClassCastException if the route yields something other than a Fragment.
        addTab("15day", R.string.tab_15day, (Fragment) ARouter.getInstance().build("/weather/fragment/Weather15DayFragmentStyle1").navigation());
        addTab("health", R.string.tab_health, new KeepHealthFragment());
        addTab("more", R.string.tab_more, (Fragment) ARouter.getInstance().build("/weather/fragment/MoreTabFragment").navigation());
        pager = findViewById(R.id.main_pager);
        // Keeps every page alive off screen, so switching tabs does not destroy and rebuild their
        // views.
        pager.setOffscreenPageLimit(pages.size());
        // With BEHAVIOR_SET_USER_VISIBLE_HINT all kept pages resume together, and which one is
        // shown is told through setUserVisibleHint.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Every page change restarts the wait: switches at 0 and 600 ms run the check at
                // 1600 ms.
                postCheck();
            }
        });
        // onPageSelected does not fire for the page shown first, so tab 0 is marked here.
        selectTab(0);
    }

    private void addTab(String name, int title, Fragment page) {
        // The index is taken before adding, so the tab's click opens the page added with it; the
        // third call gets index 2.
        int index = tabs.size();
        tabs.add(name);
        pages.add(page);
        // Inflated against the bar for its layout params but not attached; addView below attaches
        // it.
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, findViewById(R.id.main_tabs), false);
        tab.setText(title);
        tab.setOnClickListener(v -> pager.setCurrentItem(index));
        ((ViewGroup) findViewById(R.id.main_tabs)).addView(tab);
    }

    private void selectTab(int position) {
        ViewGroup bar = findViewById(R.id.main_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        postCheck();
    }

    /** Posts the popup check unless it has run to its end. */
    public void postCheck() {
        if (!checkDone) {
            // Removing first keeps at most one check pending.
            ThreadHelper.removeMainCallbacks(check);
            ThreadHelper.postMainDelayed(check, CHECK_DELAY);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending check keeps it from running after the activity is destroyed.
        ThreadHelper.removeMainCallbacks(check);
        super.onDestroy();
    }

    public String getCurrentTab() {
        // Reports the first tab before pager is set.
        return tabs.get(pager == null ? 0 : pager.getCurrentItem());
    }
}
