/*
 * Static helpers with no state: the picture is one drawable for every city, and the animation path
 * is built from the city code.
 */
package unnamed;

import com.obraren.weather.R;

/** The art of a city page under the city voice plan: its picture, and its animation while the plan is on. */
public final class WeatherBackgroundHelper {
    private WeatherBackgroundHelper() {
    }

    public static int getBackgroundRes(String cityCode, String adCode) {
        return R.drawable.bg_voice_plan_city;
    }

    public static String getAnimationUrl(String cityCode, Boolean voicePlan) {
        // Boolean.TRUE.equals treats a null flag like false, so null gives no animation; code
        // "101" with true gives "voice_plan/101.json".
        return Boolean.TRUE.equals(voicePlan) ? "voice_plan/" + cityCode + ".json" : null;
    }
}
