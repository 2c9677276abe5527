/*
 * Reacts to each page data value: it copies the data and its city into the fragment, updates the
 * adapter, asks the view model for the trend, and then refreshes the weather and the warning
 * dialog.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.adapter.CityWeatherAdapter;

import kotlin.Unit;

/** Shows a city page's data as it comes, then asks for its temperature trend; on no data it ends the loading. */
public final class PageDataObserver implements Observer<WPageDataBean> {
    public final CityWeatherFragment fragment;

    public PageDataObserver(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WPageDataBean data) {
        // A null value only ends the loading state, and the fragment keeps its previous data.
        if (data == null) {
            fragment.hideLoadingState();
            return;
        }
        fragment.pageData = data;
        fragment.cityCode = data.cityCode;
        fragment.cityName = data.cityName;
        CityWeatherAdapter adapter = CityWeatherFragment.accessAdapter(fragment);
        adapter.weather = data;
        // The adapter's voice click forwards to the fragment's voice text view, so both run the
        // same click handler.
        adapter.voiceClick = view -> fragment.voiceTextView.performClick();
        adapter.notifyDataSetChanged();
        // The trend arrives later through this lambda; until then the adapter keeps whatever trend
        // it held before, and it redraws once the new one is set.
        fragment.appViewModel.loadTrendList(data.cityCode, false, trend -> {
            adapter.trend = trend;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        // These calls run right after the trend request is made and do not wait for the trend.
        fragment.refreshWeather();
        fragment.showEarlyWarningDialog();
    }
}
