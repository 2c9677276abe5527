/*
 * Fills the voice weather fragment's views each time a new page of weather data arrives. It marks
 * the data as loaded and picks an animation for the second day of the 15-day forecast. It plays
 * that animation in two views, replays a pending footer click once and refreshes the fragment's
 * other views. It then builds a horizontal hourly list whose adapter holds the 24-hour forecast,
 * the sunrise and sunset times and the hourly temperature range. It reads and writes the
 * fragment's fields directly, so the fragment's binding must be set when data arrives.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.adapter.Weather24HourListen110556Adapter;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.bean.JsonType;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherPageObserver implements Observer {
    public final WeatherVoiceFragment110556 fragment;

    @Override
    public final void onChanged(Object value) {
        // The cast expects the observed value to be a page data bean, and any other type throws
        // ClassCastException.
        WPageDataBean pageData = (WPageDataBean) value;
        // This is set first, so it stays true even if a later binding check throws.
        fragment.dataLoaded = true;
        // Uses entry 1 of the 15-day list with the summer type, so the list needs at least two
        // entries or get(1) throws.
        String animation = fragment.viewModel.getAnimationPath(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherType(), JsonType.SUMMER);
        // A path with this prefix is loaded as a URL and any other path is loaded as an asset
        // name; both views get the same source.
        if (animation.startsWith(StringDecoder.decode(""))) {
            WeatherVoiceHolderListenweatherBinding urlThreeBinding = fragment.binding;
            // Every binding access repeats this check, and a null binding throws instead of
            // returning, so the fragment's views must still exist when data arrives.
            if (urlThreeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            urlThreeBinding.animThree.setAnimationFromUrl(animation);
            WeatherVoiceHolderListenweatherBinding urlFourBinding = fragment.binding;
            if (urlFourBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            urlFourBinding.animFour.setAnimationFromUrl(animation);
        } else {
            WeatherVoiceHolderListenweatherBinding assetThreeBinding = fragment.binding;
            if (assetThreeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            assetThreeBinding.animThree.setAnimation(animation);
            WeatherVoiceHolderListenweatherBinding assetFourBinding = fragment.binding;
            if (assetFourBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            assetFourBinding.animFour.setAnimation(animation);
        }
        WeatherVoiceHolderListenweatherBinding playThreeBinding = fragment.binding;
        if (playThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // Both animations are started before their views are made visible.
        playThreeBinding.animThree.playAnimation();
        WeatherVoiceHolderListenweatherBinding showThreeBinding = fragment.binding;
        if (showThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        ViewClickBinder.visible(showThreeBinding.animThree);
        WeatherVoiceHolderListenweatherBinding playFourBinding = fragment.binding;
        if (playFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        playFourBinding.animFour.playAnimation();
        WeatherVoiceHolderListenweatherBinding showFourBinding = fragment.binding;
        if (showFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        ViewClickBinder.visible(showFourBinding.animFour);
        // The flag is cleared before the click, so the pending click is replayed at most once.
        if (fragment.pendingAutoClick) {
            fragment.pendingAutoClick = false;
            WeatherVoiceHolderListenweatherBinding footerBinding = fragment.binding;
            if (footerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            footerBinding.footerLeft.performClick();
        }
        fragment.updateViews();
        WeatherVoiceHolderListenweatherBinding layoutBinding = fragment.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // HORIZONTAL with reverseLayout false places the hourly items from left to right.
        layoutBinding.listView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        Weather24HourListen110556Adapter adapter = new Weather24HourListen110556Adapter();
        List<WForecast24HourBean> list = pageData.forecast24HourWeather.forecast24HourWeathers;
        TimeUtils.INSTANCE.refresh();
        String sunriseTime = pageData.realTimeWeather.getSunriseTime();
        String sunsetTime = pageData.realTimeWeather.getSunsetTime();
        adapter.dataList = list;
        adapter.count = list.size();
        // These are seeds for the scan below. The max starts at the smallest int so the first hour
        // raises it, and the min starts at 99, so only hours below 99 lower it. For example, hours
        // at 18, 25 and 21 give a max of 25 and a min of 18, and an empty list leaves both seeds
        // unchanged.
        adapter.maxTemperature = Integer.MIN_VALUE;
        adapter.minTemperature = 99;
        // These fields are static, so all adapter instances share the times from the most recent
        // page.
        Weather24HourListen110556Adapter.sunriseTime = sunriseTime;
        Weather24HourListen110556Adapter.sunsetTime = sunsetTime;
        Iterator<WForecast24HourBean> iterator = adapter.dataList.iterator();
        while (iterator.hasNext()) {
            WForecast24HourBean hour = iterator.next();
            if (hour.getTemperature() > adapter.maxTemperature) {
                adapter.maxTemperature = hour.getTemperature();
            }
            if (hour.getTemperature() < adapter.minTemperature) {
                adapter.minTemperature = hour.getTemperature();
            }
        }
        // The adapter is notified before it is attached, with its list, count and range already
        // set.
        adapter.notifyDataSetChanged();
        int s = Build.VERSION.SDK_INT;
        long nowTime =  System.currentTimeMillis();
        if (nowTime < s){
            System.out.println("i am a java");
        }

        WeatherVoiceHolderListenweatherBinding adapterBinding = fragment.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // The adapter is attached only after its data and temperature range are filled in.
        adapterBinding.listView.setAdapter(adapter);
        // The text is shown only with more than three pairs, and then it is the third pair's; with
        // three or fewer, nothing is shown.
        if (fragment.viewModel.getPairs().size() > 3) {
            fragment.showPairText(fragment.viewModel.getPairs().get(2).getText());
        }
    }

    /**
     * Holds the fragment whose fields and binding this observer reads and writes on every change.
     */
    public WeatherPageObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }


}
