/*
 * On click, calls the fragment's updateVoicePlan with the fragment's cityCode, read at click time
 * rather than when the listener was made.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.CityWeatherFragment;

/** The debug button applies the page's weather background again. */
public final class ChangeWeatherClickListener implements View.OnClickListener {
    public final CityWeatherFragment fragment;

    public ChangeWeatherClickListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateVoicePlan(fragment.cityCode);
    }
}
