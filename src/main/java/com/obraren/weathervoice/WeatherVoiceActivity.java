/*
 * Builds the seven voice pages once, puts them in a ViewPager in array order, and opens on the int
 * extra of the launching intent, 0 when absent. It also observes the voice model's page data for
 * as long as the activity lives.
 */
package com.obraren.weathervoice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.StringDecoder;
import unnamed.WeatherListObserver;

/** The voice broadcast screen: the voice pages of the located city, opened on the page that the intent names. */
public class WeatherVoiceActivity extends BaseLoadingActivity {
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_voice);
        // Array order is page order; the intent's index counts from 0 into it, so the first page
        // is 0 and the last is 6.
        Fragment[] pages = {new WeatherVoiceFragment110556(), new WeatherVoiceFragment2(), new WeatherVoiceFragment3(),
                new WeatherVoiceFragment4(), new WeatherVoiceFragment5(), new WeatherVoiceFragment6(), new WeatherVoiceSummerFragment()};
        pager = findViewById(R.id.voice_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT the off-screen pages stop at STARTED, so only
        // the visible page reaches onResume, and pages that reload in onResume do so as they come
        // into view.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same instances each time; FragmentPagerAdapter calls this only when
                // it holds no fragment for the position yet.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The extra is read under the key that StringDecoder returns; ViewPager clamps an index
        // past either end to the first or last page.
        pager.setCurrentItem(getIntent().getIntExtra(StringDecoder.decode(""), 0));
        AbstractActivity.getActivityViewModel(this, VoiceViewModelV2.class).getPageData().observe(this, WeatherListObserver.INSTANCE);
    }
}
