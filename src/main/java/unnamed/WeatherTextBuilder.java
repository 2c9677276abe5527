/*
 * Appends the realtime weather type and the end character to the caller's builder, changing it,
 * and returns the whole text: "Now: " with ',' gives "Now: Sunny," for a Sunny type.
 */
package unnamed;

import com.obraren.tools.bean.WRealtimeBean;

public final class WeatherTextBuilder {
    private WeatherTextBuilder() {
    }

    public static String appendWeather(WRealtimeBean weather, StringBuilder text, char end) {
        return text.append(weather.getWeatherType()).append(end).toString();
    }
}
