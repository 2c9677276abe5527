/*
 * Handles the response to a 40-day forecast request. On success it converts the JSON result into a
 * forecast bean, caches the bean as a JSON string under the forecast key prefix plus the city
 * code, records the fetch time through the view model, posts the bean to the view model's live
 * data and passes it to the optional callback. On failure the callback gets null, and nothing is
 * cached or posted.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WeatherFetchTask implements IResponse {
    public final Function1<WForecast40DayWeathersBean, Unit> callback;
    public final AppCityWeatherViewModelV2 viewModel;
    public final String cityCode;

    public WeatherFetchTask(Function1<WForecast40DayWeathersBean, Unit> callback, AppCityWeatherViewModelV2 viewModel, String cityCode) {
        this.callback = callback;
        this.viewModel = viewModel;
        this.cityCode = cityCode;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a fastjson JSON value, or this cast throws.
        WForecast40DayWeathersBean forecast = JSON.toJavaObject((JSON) result, WForecast40DayWeathersBean.class);
        CacheStore.putString(AppCityWeatherViewModelV2.Companion.getFORECAST_DATA_KEY_PREFIX() + cityCode, JSON.toJSONString(forecast));
        viewModel.saveForecastTime(cityCode);
        viewModel.getMutableForecast().postValue(forecast);
        if (callback != null) callback.invoke(forecast);
    }

    @Override
    public void onFailure(String code, String message) {
        if (callback != null) callback.invoke(null);
    }
}
